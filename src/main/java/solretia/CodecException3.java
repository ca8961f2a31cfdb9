/*
 * Checked IOException for codec failures; the constructors that take a cause attach it through
 * initCause.
 */
package solretia;

import java.io.IOException;

public class CodecException3 extends IOException {
	private static final long serialVersionUID = 1L;

	public CodecException3() {
	}

	public CodecException3(String message) {
		super(message);
	}

	public CodecException3(Throwable cause) {
		initCause(cause);
	}

	public CodecException3(String message, Throwable cause) {
		super(message);
		initCause(cause);
	}
}
