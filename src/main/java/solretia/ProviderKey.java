/*
 * A java.security Key that can also turn itself into a KeyParameterSpec.
 */
package solretia;

import java.security.Key;

public interface ProviderKey extends Key {
public KeyParameterSpec toKeyData();
}
