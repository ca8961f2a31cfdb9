package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class Guards {
	/** private construct to prevent this class from creation. **/
	private Guards() {
	}

	/**
	 * Performs no checks, so any registry passes, including null.
	 */
	public static void validate(ExtensionRegistryLite registry) {
	}
}
