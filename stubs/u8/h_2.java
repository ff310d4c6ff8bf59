// Stand-in for kotlin.sequences.Sequence under its renamed name.
package u8;

import kotlin.sequences.Sequence;

public interface h_2 extends Sequence {
}
