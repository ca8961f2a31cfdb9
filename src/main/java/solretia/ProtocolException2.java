/*
 * Unchecked Gson JsonParseException subclass whose three constructors, taking a message, a cause,
 * or both, pass straight to the parent.
 */
package solretia;

import com.google.gson.JsonParseException;

public final class ProtocolException2 extends JsonParseException {

	private static final long serialVersionUID = 1L;

	public ProtocolException2(String s) {
		super(s);
	}

	public ProtocolException2(String s, Throwable cause) {
		super(s, cause);
	}

	public ProtocolException2(Throwable cause) {
		super(cause);
	}

}
