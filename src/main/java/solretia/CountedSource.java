/*
 * A ByteStream subtype that also reports an int count through getCount.
 */
package solretia;

public interface CountedSource extends ByteStream {

	int getCount();
}
