package app.channel;

import solretia.Status3;

public final class ViewHandle {
	private final Status3 handle;
	private final int index;

	public ViewHandle(Status3 handle, int index) {
		this.handle = handle;
		this.index = index;
	}

	public final int getIndex() {
		return this.index;
	}

	// The call router of the obfuscated callers (solretia.SessionHandle.getHandle): its one route reads the status
	// of the handle in args[0]; the keys and the identity hash select nothing.
	public static Object dispatch(Object[] args, int first, int second, int hash) {
		return ((ViewHandle) args[0]).handle;
	}

	public final Status3 getHandleValue() {
		return this.handle;
	}
}
