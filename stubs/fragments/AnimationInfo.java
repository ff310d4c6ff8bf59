// Stand-in for fragment's DefaultSpecialEffectsController.AnimationInfo.
package fragments;

public class AnimationInfo extends SpecialEffectsInfo {
    public AnimationInfo(Operation operation, Object signal) {
        super(operation, signal);
    }
}
