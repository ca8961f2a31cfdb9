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

	public final Status3 getHandleValue() {
		return this.handle;
	}
}
