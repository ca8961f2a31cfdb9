/*
 * Single-method interface that combines two strings into one result.
 */
package solretia;

public interface StringMerger {
    String merge(String one, String two);
}
