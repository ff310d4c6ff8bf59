package proxy;

// BORROWED (part B owns it).
public final class PackageEntry {
    public String packageName;
    public boolean selected;
}
