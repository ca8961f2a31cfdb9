package app.error;

// How an entry was loaded, written from its caller (LoadKindOrdinalMap), in the order of its cases.
public enum LoadKind {
    FULL,
    PARTIAL,
    CACHED,
    REMOTE,
    LOCAL
}
