/*
 * Exposes one fixed integer resource identifier as a compile-time constant.
 */
package app.res3;

public abstract class ConfigRes {

    public static final int value = 2130969732;
}
