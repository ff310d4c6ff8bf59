// Stand-in for a merged stream library's controller under its renamed name: when marked dirty, refresh() tells its listener once.
package stream;

public class StreamController {
    public final Registry registry = new Registry();
    public boolean dirty;
    public Runnable onChange;

    public void refresh() {
        if (dirty && onChange != null) {
            dirty = false;
            onChange.run();
        }
    }
}
