/*
 * Accepts a biometric session only when its options appear in the configured list, with the
 * null-list case handled separately, and never rejects anything.
 */
package app.session7;

import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.codec8.Converter2;

import java.util.List;

public final class GroupFilter extends app.auth.RuleChecker{

		private final List<AuthMethod> groups;

		GroupFilter(final Converter2 rate, final List<AuthMethod> groups) {
			super(rate);
			this.groups = groups;
		}

		@Override
		public final boolean accepts(final BiometricSession item, final app.error.UserProfile user) {
			if (null == groups) {
				// Without groups only a missing item is accepted.
				if (null == item) {
					return true;
				}
				return false;
			}
			if (null == item) {
				return false;
			}
			// Membership is tested with List.contains, so a match depends on the options' equals
			// method.
			if (groups.contains(item.getOptions())) {
				return true;
			}
			return false;
		}

		@Override
		public final boolean rejects(final BiometricSession item, final app.error.UserProfile user) {
			return false;
		}

}
