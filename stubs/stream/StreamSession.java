// Stand-in for a merged stream library's session under its renamed name: its tag and controller.
package stream;

public class StreamSession {
    public String tag;
    public final StreamController controller = new StreamController();
}
