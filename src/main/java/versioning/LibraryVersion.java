/*
 * Holds an immutable pair of library name and version string, with equality, hash code and text
 * form all built from both fields. Only the version is checked for null at construction.
 */
package versioning;


public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) o;
            String str = libraryVersion.libraryName;
            // Two versions are equal only when both the name and the version string match.
            return !this.libraryName.equals(str) || !this.version.equals(libraryVersion.version) ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the 1000003 multiplier, so objects that are equal by equals
        // always get the same hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // For example, name "core" and version "1.2" print as LibraryVersion{libraryName=core,
        // version=1.2}.
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }
}
