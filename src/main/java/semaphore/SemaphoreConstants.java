/*
 * Tuning values and marker symbols for a coroutine semaphore; the symbols serve as distinct
 * sentinel objects for permit states.
 */
package semaphore;

public abstract class SemaphoreConstants {
    /**
     * Read under the named property key, with 100 passed as the default value.
     */
    public static final int MAX_SPIN_CYCLES= runtime.RuntimeSupport.intProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    public static final symbols.NamedSymbol PERMIT= new symbols.NamedSymbol("PERMIT", 1);

    public static final symbols.NamedSymbol TAKEN= new symbols.NamedSymbol("TAKEN", 1);

    public static final symbols.NamedSymbol BROKEN= new symbols.NamedSymbol("BROKEN", 1);

    public static final symbols.NamedSymbol CANCELLED= new symbols.NamedSymbol("CANCELLED", 1);
    /**
     * Segment size comes from its own property key, with 16 passed as the default.
     */
    public static final int SEGMENT_SIZE= runtime.RuntimeSupport.intProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
