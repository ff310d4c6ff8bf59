// Stand-in for a dex parser's class definition, over dexlib2's ClassDef.
package dex;

import org.jf.dexlib2.iface.ClassDef;

public final class DexClass {
    private final ClassDef def;

    public DexClass(ClassDef def) {
        this.def = def;
    }

    /** The type descriptor, like "Lcom/a/B$C;". */
    public String getType() {
        return def.getType();
    }
}
