package app.versioning;

import android.content.Context;

import app.eventbus.Component;
import app.eventbus.ComponentContainer;
import app.eventbus.Dependency;

/**
 * Factory methods for library version components.
 */
public abstract class VersionComponents {

    /**
     * Creates a component that reports the specified version for the specified library.
     * Unlike {@link #createVersionComponent(String, VersionFormatter)}, it provides the version as is
     * instead of computing it from the context.
     */
    public static Component createLibraryComponent(String libraryName, String version) {
        // The version is fixed when this is called, and no Context or other dependency is needed.
        LibraryVersion libraryVersion = LibraryVersion.create(libraryName, version);
        return Component.intoSetBuilder(LibraryVersion.class)
                .factory(container -> libraryVersion)
                .build();
    }

    /**
     * Creates a component that reports a library version computed from the application context.
     */
    public static Component createVersionComponent(String libraryName, VersionFormatter formatter) {
        // The formatter runs when the container builds this component, not here, and it gets its
        // Context from the container.
        return Component.intoSetBuilder(LibraryVersion.class)
                .add(Dependency.required(Context.class))
                .factory(container -> buildVersion(libraryName, formatter, container))
                .build();
    }

    private static LibraryVersion buildVersion(
            String libraryName, VersionFormatter formatter, ComponentContainer container) {

        // Whatever format returns becomes the reported version string.
        return LibraryVersion.create(
                libraryName, formatter.format(container.get(Context.class)));
    }

    /**
     * A function that maps an application context to a version string.
     */
    public interface VersionFormatter {

        /**
         * Receives the Context from the container, typed as Object.
         */
        String format(Object androidContext);
    }
}
