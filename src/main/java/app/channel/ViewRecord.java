/*
 * Immutable holder that pairs a byte array with at most one kind of extra payload. The payload is
 * a biometric session list, a mode source, a user profile with a handle, or a response type with
 * an optional handle. Each constructor sets the fields it takes and leaves the rest null. Getters
 * other than getHandle are package-private.
 */
package app.channel;

import app.auth.BiometricSession;
import app.channel.Response.ResponseType;
import app.error.UserProfile;
import app.flow.Mode;
import java.util.List;

public final class ViewRecord {
	private final List<BiometricSession> items;
	private final UserProfile layout;
	private final Mode source;
	private final byte[] data;
	private final ResponseType mode;
	private final ViewHandle handle;

	/**
	 * Constructors that take no ResponseType default mode to ECHO, except the bytes-only
	 * constructor.
	 */
	public ViewRecord(byte[] bytes, List<BiometricSession> items) {
		this.data = bytes;
		this.items = items;
		this.mode = ResponseType.ECHO;
		this.source = null;
		this.layout = null;
		this.handle = null;
	}

	public ViewRecord(byte[] bytes, Mode src) {
		this.data = bytes;
		this.source = src;
		this.mode = ResponseType.ECHO;
		this.items = null;
		this.layout = null;
		this.handle = null;
	}

	public ViewRecord(byte[] data, UserProfile layout, ViewHandle handle) {
		this.data = data;
		this.source = null;
		this.mode = ResponseType.ECHO;
		this.items = null;
		this.layout = layout;
		this.handle = handle;
	}

	/**
	 * The ResponseType argument becomes mode, whatever its parameter name suggests.
	 */
	public ViewRecord(byte[] data, ResponseType sessionId) {
		this.data = data;
		this.source = null;
		this.mode = sessionId;
		this.items = null;
		this.layout = null;
		this.handle = null;
	}

	public ViewRecord(byte[] data, ResponseType sessionId, ViewHandle handle) {
		this.data = data;
		this.source = null;
		this.mode = sessionId;
		this.items = null;
		this.layout = null;
		this.handle = handle;
	}

	/**
	 * Only constructor that leaves mode null, so getModeValue can return null.
	 */
	public ViewRecord(byte[] parts) {
		this.data = parts;
		this.source = null;
		this.mode = null;
		this.items = null;
		this.layout = null;
		this.handle = null;
	}

	/**
	 * Non-null only for records built with one of the two constructors that take a ViewHandle.
	 */
	public final ViewHandle getHandle() {
		return this.handle;
	}

	final List<BiometricSession> getItems() {
		return this.items;
	}

	final UserProfile getLayoutValue() {
		return this.layout;
	}

	final byte[] getData() {
		return this.data;
	}

	final Mode getSource() {
		return this.source;
	}

	final ResponseType getModeValue() {
		return this.mode;
	}
}
