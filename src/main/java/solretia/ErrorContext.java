package solretia;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Labelled values attached to an exception (commons-lang's ExceptionContext, under the names
 * ContextualException and KeyValueList use). A label may hold several values, kept in the order
 * they were added.
 */
public interface ErrorContext {

    /** Adds a value under the label, keeping values already there. */
    ErrorContext add(String label, Object value);

    /** Sets the label's value, dropping any values it had. */
    ErrorContext put(String label, Object value);

    /** Every value under the label, in the order added. */
    List<Object> getAll(String label);

    /** The first value under the label, or null. */
    Object get(String label);

    /** The labels in use. */
    Set<String> keySet();

    /** Every label and value pair, in the order added. */
    List<Pair<String, Object>> entryList();

    /** The message with the labelled values appended after it. */
    String formatWithPrefix(String prefix);
}
