/*
 * Contract for objects exposing a hash and a stream reader.
 */
package app.tokens;

import net.dortavo.StreamSource;

public interface TokenSource {
    String getHash();

    StreamSource createReader();

}
