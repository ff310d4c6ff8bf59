// Stand-in for an Iterable view over the class definitions of a parsed dex file.
package common;

import dex.DexClass;
import dex.DexFile;
import java.util.Iterator;
import org.jf.dexlib2.iface.ClassDef;

public final class DexClassIterable implements Iterable<DexClass> {
    private final DexFile file;

    public DexClassIterable(DexFile file) {
        this.file = file;
    }

    @Override
    public Iterator<DexClass> iterator() {
        Iterator<? extends ClassDef> classes = file.getClasses().iterator();
        return new Iterator<DexClass>() {
            @Override
            public boolean hasNext() {
                return classes.hasNext();
            }

            @Override
            public DexClass next() {
                return new DexClass(classes.next());
            }
        };
    }
}
