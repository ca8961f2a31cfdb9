/*
 * A mutable builder for Envelope2. It is filled through chained setters or from an existing
 * envelope's name, timestamp and payload, and build then passes the builder itself to the
 * Envelope2 constructor.
 */
package solretia;

public final class TokenBuilder {
    String subject;
    long expiry;
    byte[] signature;

    public TokenBuilder() {
    }

    public TokenBuilder(Envelope2 envelope2) {
        this.subject = envelope2.name;
        this.expiry = envelope2.timestamp;
        this.signature = envelope2.payload;
    }

    public TokenBuilder setExpiry(long expiry) {
        this.expiry = expiry;
        return this;
    }

    public TokenBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public TokenBuilder setSignature(byte[] signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Fields never set reach Envelope2 as null, or as 0 for expiry.
     */
    public Envelope2 build() {
        return new Envelope2(this);
    }
}
