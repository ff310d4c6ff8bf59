// Stand-in for fragment's DefaultSpecialEffectsController.SpecialEffectsInfo: completeSpecialEffect() completes its effect.
package fragments;

public class SpecialEffectsInfo {
    public final Operation operation;
    public final Object signal;

    public SpecialEffectsInfo(Operation operation, Object signal) {
        this.operation = operation;
        this.signal = signal;
        operation.effects.add(signal);
    }

    /**
     * Only removes the signal, whereas fragment's Operation also completes itself once its last
     * effect is removed.
     */
    public void completeSpecialEffect() {
        operation.effects.remove(signal);
    }
}
