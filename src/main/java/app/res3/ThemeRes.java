/*
 * Exposes one fixed integer resource identifier as a compile-time constant.
 */
package app.res3;

public abstract class ThemeRes {

    public static final int value = 2131166058;
}
