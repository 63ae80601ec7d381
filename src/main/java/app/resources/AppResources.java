/*
 * Holds a single fixed resource id in a static constant.
 */
package app.resources;

public abstract class AppResources {
    public static final int resourceId;

    static {
        resourceId = 2132017179;
    }
}
