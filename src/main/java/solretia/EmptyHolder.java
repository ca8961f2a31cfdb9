package solretia;

/**
 * Used only as a type. The no-argument constructor is private, so callers outside the class must
 * use the marker constructor.
 */
class EmptyHolder {
    private EmptyHolder() {
    }

    // The marker is never read; it only selects this constructor.
    EmptyHolder(Constants8 marker) {
        this();
    }
}
