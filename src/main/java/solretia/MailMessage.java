package solretia;

/** A mailto: (or bare e-mail address) result: recipients, subject and body. */
public final class MailMessage extends ScanResult {

    private final String[] tos;
    private final String[] ccs;
    private final String[] bccs;
    private final String subject;
    private final String body;

    MailMessage(String to) {
        this(new String[] {to}, null, null, null, null);
    }

    MailMessage(String[] tos, String[] ccs, String[] bccs, String subject, String body) {
        super(ScanResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    /** The recipients, copies, blind copies, subject and body that are set, one a line. */
    @Override
    public String describe() {
        StringBuilder result = new StringBuilder(30);
        appendAll(tos, result);
        appendAll(ccs, result);
        appendAll(bccs, result);
        append(subject, result);
        append(body, result);
        return result.toString();
    }

    private static void appendAll(String[] values, StringBuilder result) {
        if (values != null) {
            for (String value : values) {
                append(value, result);
            }
        }
    }

    private static void append(String value, StringBuilder result) {
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append('\n');
            }
            result.append(value);
        }
    }
}
