// Stand-in for a merged stream library's message writer under its renamed name: an output and the owner it writes for.
package stream;

import java.io.OutputStream;

public class StreamWriter {
    public static class Owner {
        public boolean closed;
        public Object handler;
    }

    public final OutputStream output;
    public final Owner owner;

    public StreamWriter(OutputStream output, Owner owner) {
        this.output = output;
        this.owner = owner;
    }
}
