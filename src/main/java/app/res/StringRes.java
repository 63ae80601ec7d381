/*
 * Holds a single fixed integer, resId, as a compile-time constant that callers read statically.
 */
package app.res;

public abstract class StringRes {

    public static final int resId = 2132084283;

}
