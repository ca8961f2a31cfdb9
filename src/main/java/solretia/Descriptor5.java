/*
 * Declares read access to a source algorithm, a payload object, an integer code and a label.
 */
package solretia;

public interface Descriptor5 {
    Algorithm getSource();

    Object getPayload();

    int getCode();

    String getLabel();
}
