// Stand-in for the VPN engine's (libbox) iterator over strings handed across the binding.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();

    int len();

    String next();
}
