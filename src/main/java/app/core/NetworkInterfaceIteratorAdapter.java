/*
 * Exposes a plain Java Iterator to libbox as a NetworkInterfaceIterator by forwarding hasNext and
 * next. Each element must be a libbox NetworkInterface, or next throws ClassCastException.
 */
package app.core;

import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInterfaceIteratorAdapter implements NetworkInterfaceIterator {
    public final Iterator iterator;

    public NetworkInterfaceIteratorAdapter(Iterator iterator2) {
        // A null iterator is rejected here at construction instead of on first use.
        Intrinsics.checkNotNullParameter(iterator2, "iterator");
        this.iterator = iterator2;
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // io.nekohasekai.libbox.NetworkInterfaceIterator
    public final NetworkInterface next() {
        return (NetworkInterface) this.iterator.next();
    }
}
