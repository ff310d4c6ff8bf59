// Stand-in for dexlib2's BaseArrayEncodedValue under its renamed name: b() is getValue().
package w9;

import java.util.List;
import org.jf.dexlib2.iface.value.EncodedValue;

public abstract class b_2 {
    public abstract List<? extends EncodedValue> b();
}
