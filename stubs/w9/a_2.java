// Stand-in for dexlib2's BaseAnnotationEncodedValue under its renamed name: b() is getElements().
package w9;

import java.util.Set;
import org.jf.dexlib2.iface.AnnotationElement;

public abstract class a_2 {
    public abstract Set<? extends AnnotationElement> b();
}
