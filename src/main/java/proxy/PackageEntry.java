// BORROWED from issue 8 (screens): the fields ServiceStateLambda reads.
package proxy;

public final class PackageEntry {
    public String packageName;
    public boolean selected;
}
