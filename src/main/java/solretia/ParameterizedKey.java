/*
 * A java.security.Key that also exposes its KeyParameterSpec through getParameters.
 */
package solretia;

import java.security.Key;

public interface ParameterizedKey extends Key {

    KeyParameterSpec getParameters();
}
