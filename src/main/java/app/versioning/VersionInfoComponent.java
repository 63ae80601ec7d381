/*
 * Provides a LibraryInfoProvider whose describe text lists libraries as name/version pairs
 * separated by spaces. createComponent makes it depend on the set of all LibraryVersion entries;
 * the container hands that set to the constructor, which formats it once, while LibrarySource's
 * libraries are formatted again on each describe call.
 */
package app.versioning;

import app.eventbus.Component;
import app.eventbus.ComponentContainer;
import app.eventbus.Dependency;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoComponent implements LibraryInfoProvider {

    private final String libraryList;
    private final LibrarySource source;

    VersionInfoComponent(Set allLibraries, LibrarySource source) {
        this.libraryList = formatLibraries(allLibraries);
        this.source = source;
    }

    public static Component createComponent() {
        return Component.builder(LibraryInfoProvider.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(VersionInfoComponent::createFromContainer)
                .build();
    }

    private static LibraryInfoProvider createFromContainer(ComponentContainer container) {
        return new VersionInfoComponent(container.getSet(LibraryVersion.class), LibrarySource.getInstance());
    }

    /**
     * For a set holding a/1 and b/2 this gives "a/1 b/2": a space goes only between entries, in
     * the set's iteration order, and an empty set gives an empty string.
     */
    private static String formatLibraries(Set libraries) {
        StringBuilder builder = new StringBuilder();
        for (Iterator it = libraries.iterator(); it.hasNext(); ) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            builder.append(libraryVersion.getLibraryName());
            builder.append('/');
            builder.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        // When the source has no libraries the cached list is returned unchanged, with no trailing
        // space.
        if (source.getLibraries().isEmpty()) {
            return libraryList;
        } else {
            return libraryList + " " + formatLibraries(source.getLibraries());
        }
    }
}
