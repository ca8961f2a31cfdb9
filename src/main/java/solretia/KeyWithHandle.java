/*
 * A java.security.Key that also exposes an associated NamedSpec.
 */
package solretia;

import java.security.Key;

public interface KeyWithHandle extends Key {
	NamedSpec getHandle();
}
