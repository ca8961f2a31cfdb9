package solretia

/**
 * What a [SerializersLookup] hands its registered serializers to (kotlinx-serialization's SerializersModuleCollector);
 * the code calls none of its members.
 */
interface eiK
