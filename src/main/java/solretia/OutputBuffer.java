/*
 * EncodingOutput that adds nothing and only passes the stream up.
 */
package solretia;

import java.io.OutputStream;

class OutputBuffer extends EncodingOutput {

	public OutputBuffer(OutputStream os) {
		super(os);
	}
	
}
