package app.api2;

import dagger.android.AndroidInjector;

/**
 * Declares no members; everything comes from the inherited interface.
 */
public interface Api extends AndroidInjector
{
    /**
     * Adds nothing; it only gives the inherited result type a name here.
     */
    interface ApiResult extends AndroidInjector.Factory
    {
    }
}
