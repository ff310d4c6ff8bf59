// Stand-in for a library widget type with numbered states.
package widgets;

public interface StateHolder {
    void changeState(int state);
}
