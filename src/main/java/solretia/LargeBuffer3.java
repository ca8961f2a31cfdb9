/*
 * A CloneableDigest whose constructor passes 512 to the superclass; it adds no other behaviour.
 */
package solretia;

public class LargeBuffer3 extends CloneableDigest {
	public LargeBuffer3() {
		super(512);
	}
}
