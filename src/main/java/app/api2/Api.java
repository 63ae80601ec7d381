package app.api2;

import wa.b_2;

/**
 * Declares no members; everything comes from the inherited interface.
 */
public interface Api extends b_2
{
    /**
     * Adds nothing; it only gives the inherited result type a name here.
     */
    interface ApiResult extends b_2.a_2
    {
    }
}
