package solretia;

/** Builds sequences from element lists. */
final class Sequences {

    private Sequences() {
    }

    static CachedDERSet fromList(ElementList elements) {
        return new CachedDERSet(elements);
    }
}
