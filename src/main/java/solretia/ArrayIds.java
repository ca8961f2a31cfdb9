package solretia;

/** Array resource identifiers. */
public final class ArrayIds {
    /** The bank's helplines: each entry names a string array of title, subtitle, hotline and mail. */
    public static int helpline_entries = R.array.helpline_entries;

    private ArrayIds() {
    }
}
