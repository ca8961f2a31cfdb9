package solretia;

/**
 * An interface for filtering text.
 */
public interface TextFilter {
    /**
     * Filters the source text.
     *
     * @param source
     *            the text to filter.
     *
     * @return the output <code>CharSequence</code> to replace the source.
     */
    public CharSequence filter(CharSequence source);
}
