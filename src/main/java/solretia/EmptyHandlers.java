/*
 * Offers a static hook that receives an extension registry and registers nothing in it.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmptyHandlers{

	private EmptyHandlers(){}

	public static void ignore(ExtensionRegistryLite extensionRegistry){
		// Do nothing.
	}

}
