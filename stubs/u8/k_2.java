// Stand-in for kotlin.sequences.SequencesKt under its renamed name: L0 = generateSequence(seed, next).
package u8;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {

    public static h_2 L0(Object seed, Function1 next) {
        Sequence sequence = SequencesKt.generateSequence(seed, next);
        return sequence::iterator;
    }
}
