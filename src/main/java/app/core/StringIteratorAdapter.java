/*
 * Presents a Java Iterator of strings to libbox as a StringIterator. It is built either from an
 * existing iterator (kind 0, null-checked) or from an ArrayList's own iterator (kind 1), and both
 * kinds forward hasNext and next the same way.
 */
package app.core;

import io.nekohasekai.libbox.StringIterator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class StringIteratorAdapter implements StringIterator {

    public final Iterator iterator;
    public final int kind;

    public StringIteratorAdapter(Iterator iterator) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    public StringIteratorAdapter(ArrayList list) {
        this.kind = 1;
        this.iterator = list.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final int len() {
        // len reports 0 for any contents, for example a list of three strings; only hasNext tells
        // whether elements remain.
        return 0;
    }

    @Override
    public final String next() {
        switch (this.kind) {
            case 0:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }
}
