/*
 * Declares lookups between ObjectIdentifier keys, their string forms, SchemaEntry arrays and
 * AsnObject types.
 */
package solretia;

public interface SchemaResolver {
    ObjectIdentifier parseKey(String key);

    boolean isSameType(AsnObject left, AsnObject right);

    SchemaEntry[] lookupEntries(String key);

    String nameOf(AsnObject type);

    AsnValue resolveEntry(ObjectIdentifier key, String name);

    int indexOf(AsnObject type);

    String keyToString(ObjectIdentifier key);

    String[] keyToStrings(ObjectIdentifier key);
}
