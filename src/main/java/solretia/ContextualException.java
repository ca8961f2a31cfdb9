/*
 * A runtime exception that carries an ErrorContext of named values and forwards every context
 * operation to it, so callers can chain add and put on the exception itself. Each constructor that
 * takes no context gets a fresh KeyValueList, and the last constructor also falls back to one when
 * it is given null. getMessage passes the superclass message through the context's
 * formatWithPrefix, while getRawMessage returns that message unchanged.
 */
package solretia;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

public class ContextualException extends RuntimeException implements ErrorContext {

	private static final long serialVersionUID = 20110706L;

	private final ErrorContext attributes;

	public ContextualException() {
		super();
		this.attributes = new KeyValueList();
	}

	public ContextualException(final String message) {
		super(message);
		this.attributes = new KeyValueList();
	}

	public ContextualException(final Throwable cause) {
		super(cause);
		this.attributes = new KeyValueList();
	}

	public ContextualException(final String message, final Throwable cause) {
		super(message, cause);
		this.attributes = new KeyValueList();
	}
	
	public ContextualException(final String message,
	                           final Throwable cause,
	                           final ErrorContext attributes) {
		super(message, cause);
		this.attributes = (attributes == null) ? new KeyValueList() : attributes;
	}

	@Override
	public ContextualException add(final String name, final Object value) {
		attributes.add(name, value);
		// Returning this instead of the context's own result keeps a chain typed as the exception,
		// so the chain can end in a throw.
		return this;
	}

	@Override
	public ContextualException put(final String name, final Object value) {
		attributes.put(name, value);
		return this;
	}

	@Override
	public List<Object> getAll(final String name) {
		return attributes.getAll(name);
	}

	@Override
	public Object get(final String name) {
		return attributes.get(name);
	}

	@Override
	public List<Pair<String, Object>> entryList() {
		return attributes.entryList();
	}

	@Override
	public Set<String> keySet() {
		return attributes.keySet();
	}

	@Override
	public String getMessage() {
		String message = super.getMessage();
		// A null message is passed on as the prefix; what comes back depends wholly on the
		// context's formatting.
		return formatWithPrefix(message);
	}

	public String getRawMessage() {
		return super.getMessage();
	}
	
	@Override
	public String formatWithPrefix(final String prefix) {
		return attributes.formatWithPrefix(prefix);
	}

}
