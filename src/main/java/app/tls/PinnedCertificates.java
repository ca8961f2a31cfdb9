package app.tls;

// The pinned server certificates (PEM text) with, per certificate, the expected common name and the pinned value, which
// TlsConnector reads for pinned connections. The tree lacks this table, so it is empty here: nothing is decoded or
// put in its place.
final class PinnedCertificates {
    static final String[] certificates = new String[0];
    static final String[] keyHashes = new String[0];
    static final String[] users = new String[0];

    private PinnedCertificates() {
    }
}
