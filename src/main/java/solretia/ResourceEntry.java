package solretia;

// The passcode prompt's texts, written from its callers: app.auth.ShortRangeState builds a passcode.PasscodePrompt
// from it, with the first text as title and the second as message (null: the prompt's default texts), the label
// provider giving the message shown after a wrong passcode for the number of attempts left (null: the prompt's
// default message), and extra telling whether the entered passcode is handed back as it is instead of being
// checked by the session.
public final class ResourceEntry extends BasePair {
    private final String first;
    private final String second;
    private final LabelProvider labelProvider;
    private final boolean extra;

    public interface LabelProvider {
        String getLabel(int remaining);
    }

    public ResourceEntry(String first, String second, LabelProvider labelProvider, boolean extra) {
        this.first = first;
        this.second = second;
        this.labelProvider = labelProvider;
        this.extra = extra;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    public final LabelProvider getLabelProvider() {
        return labelProvider;
    }

    public final boolean getExtra() {
        return extra;
    }
}
