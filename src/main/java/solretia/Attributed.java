package solretia;

import java.util.Map;

/**
 * Exposes two separate string-keyed maps of objects.
 */
public interface Attributed {

	/**
	 * Gets a map of the attributes.
	 */
	Map<String, Object> getAttributes();

	/**
	 * Gets a map of "extras".
	 */
	Map<String, Object> getExtras();
}
