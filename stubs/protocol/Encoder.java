// Stand-in for socket.io's packet encoder: the logger that packet encoding writes to.
package protocol;

import java.util.logging.Logger;

public final class Encoder {
    public static final Logger logger = Logger.getLogger(Encoder.class.getName());
}
