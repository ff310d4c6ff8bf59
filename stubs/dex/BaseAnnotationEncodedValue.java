// Stand-in for dexlib2's BaseAnnotationEncodedValue, whose callers read its elements only.
package dex;

import java.util.Set;
import org.jf.dexlib2.iface.AnnotationElement;

public abstract class BaseAnnotationEncodedValue {
    public abstract Set<? extends AnnotationElement> getElements();
}
