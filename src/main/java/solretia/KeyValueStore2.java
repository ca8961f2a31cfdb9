/*
 * Stores AsnValue entries by ObjectIdentifier and enumerates the stored keys.
 */
package solretia;

import java.util.Enumeration;

public interface KeyValueStore2 {

    AsnValue get(ObjectIdentifier oid);

    void put(ObjectIdentifier oid, AsnValue value);

    Enumeration keys();
}
