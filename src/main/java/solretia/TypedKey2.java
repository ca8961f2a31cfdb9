package solretia;

import java.security.Key;

/**
 * Tagging interface for keys.
 */
interface MarkerKey
    extends Key {

}
