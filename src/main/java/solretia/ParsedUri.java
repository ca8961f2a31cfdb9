package solretia;

/** A tel: result: the number, the full tel: URI and an optional title. */
public final class ParsedUri extends ScanResult {

    private final String number;
    private final String telUri;
    private final String title;

    ParsedUri(String number, String telUri, String title) {
        super(ScanResultType.TEL);
        this.number = number;
        this.telUri = telUri;
        this.title = title;
    }

    /** The number, and the title on a second line when there is one. */
    @Override
    public String describe() {
        StringBuilder result = new StringBuilder(number);
        if (title != null && !title.isEmpty()) {
            result.append('\n').append(title);
        }
        return result.toString();
    }
}
