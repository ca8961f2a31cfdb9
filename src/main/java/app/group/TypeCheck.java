/*
 * Reports whether an EntitlementManager is also a ConfigNode.
 */
package app.group;

import app.encoding.ConfigNode;
import app.license.EntitlementManager;

public final class TypeCheck {
	private static int flowState = 1;
	private static int flowMirror;

	TypeCheck() {
	}

	public static boolean isConfigNode(EntitlementManager entitlementManager) {
		int state = flowState;
		int i = (state ^ 37) + ((state & 37) << 1);
		flowMirror = i % 128;
		int i2 = i % 2 != 0 ? 48 : 28;
		// instanceof yields false for null, so a null manager returns false.
		boolean z = entitlementManager instanceof ConfigNode;
		if (i2 != 28) {
			((Object) null).hashCode();
			throw null;
		}
		return z;
	}
}
