/*
 * A java.security Key that also reports an int length.
 */
package solretia;

import java.security.Key;

public interface KeyWithLength extends Key {

    int getLength();

}
