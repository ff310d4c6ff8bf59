/*
 * Pairs a package name with a selection flag; the flag can change later, but the name cannot.
 */
package proxy;

/**
 * One row of the per-app proxy list: an installed package and whether it is selected.
 */
public final class PackageEntry {
    public final String packageName;
    public boolean selected;

    public PackageEntry(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}
