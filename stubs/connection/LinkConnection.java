// Stand-in for OkHttp's RealConnection: a connection that keeps its TLS handshake once one is done.
package connection;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public class LinkConnection {
    /** Null until a TLS handshake is done. */
    public Handshake handshake;

    public void handshakeDone(SSLSession session) throws SSLPeerUnverifiedException {
        handshake = new Handshake(Arrays.asList(session.getPeerCertificates()));
    }

    public static final class Handshake {
        private final List<Certificate> peerCertificates;

        public Handshake(List<Certificate> peerCertificates) {
            this.peerCertificates = peerCertificates;
        }

        public List<Certificate> peerCertificates() {
            return peerCertificates;
        }
    }
}
