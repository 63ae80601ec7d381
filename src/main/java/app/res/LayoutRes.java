/*
 * Holds a single fixed integer, resId, as a compile-time constant that callers read statically.
 */
package app.res;

public abstract class LayoutRes {

    public static final int resId = 2130968925;

}
