package app.config6;

public final class NamedValue extends BaseValue {

    private final String label;

    public NamedValue(boolean z, String str) {
        super(z);
        this.label = str;
    }
}
