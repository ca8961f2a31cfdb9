package solretia;

/**
 * HorizontalKeyValueTextView's layout attributes (declare-styleable HorizontalKeyValueTextView): the
 * key's text and whether the hairline under the row shows.
 */
public final class KeyValueStyleable {
    public static int[] styleables = R.styleable.HorizontalKeyValueTextView;
    public static int keyTextAttr = R.styleable.HorizontalKeyValueTextView_keyText;
    public static int hairlineVisibleAttr = R.styleable.HorizontalKeyValueTextView_hairlineVisible;

    private KeyValueStyleable() {
    }
}
