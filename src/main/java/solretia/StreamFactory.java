/*
 * Static helpers that expose a MessageDigest, Signature or Mac as an OutputStream, so data written
 * to the stream is fed to that engine.
 */
package solretia;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Signature;

import javax.crypto.Mac;

public class StreamFactory {

    public static OutputStream digestStream(MessageDigest digest) {
        return new DigestingOutputStream(digest);
    }

    
    public static OutputStream signatureStream(Signature signature) {
        return new SignatureOutputStream(signature);
    }

    
    public static OutputStream macStream(Mac mac) {
        return new MacOutputStream(mac);
    }
}
