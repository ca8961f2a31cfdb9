package app.access2;

// Holder of the access modes, written from its caller (EnumOrdinalMap), which names only the nested Mode.
public final class Access {
    private Access() {
    }

    public enum Mode {
        PRIMARY,
        SECONDARY
    }
}
