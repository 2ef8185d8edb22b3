/*
 * Flattens a set of LibraryVersion pairs into a single text once, at construction, and keeps it
 * beside an ActionHandler that the class itself never reads. Later changes to the set do not
 * update the stored text.
 */
package versioning;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {

    public final String versionString;
    public final ActionHandler holder;

    public LibraryVersions(Set<LibraryVersion> versions, ActionHandler holder) {
        this.versionString = formatVersions(versions);
        this.holder = holder;
    }

    /** Joins the versions as "name/version" entries separated by spaces. */
    public static String formatVersions(Set<LibraryVersion> versions) {
        StringBuilder formatted = new StringBuilder();

        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            formatted.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);

            // The separator goes only between entries, so {core 1.2, ui 3} gives "core/1.2 ui/3"
            // in the set's iteration order, with no trailing space, and an empty set gives "".
            if (iterator.hasNext()) {
                formatted.append(' ');
            }
        }

        return formatted.toString();
    }
}
