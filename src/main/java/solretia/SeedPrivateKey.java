/*
 * Declares a private key type that exposes a timestamp, a counter and derive(int), which returns
 * another such key.
 */
package solretia;

import java.security.PrivateKey;

public interface SeedPrivateKey extends KeyWithLength, PrivateKey {

    long getTimestamp();

    SeedPrivateKey derive(int i);

    long getCounter();
}
