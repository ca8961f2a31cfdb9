/*
 * Declares an encode and decode pair mapping strings to strings.
 */
package solretia;

public interface StringCodec {
	String encode(String was);

	String decode(String s);
}
