// Stand-in for a merged stream library's source handle under its renamed name: reaches the session through its host.
package stream;

public class SourceHandle {
    public static class Host {
        public StreamSession session;
    }

    public final Host host = new Host();
}
