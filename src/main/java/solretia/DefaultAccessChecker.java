package solretia;

import java.lang.reflect.AccessibleObject;

/**
 * The access checker used when the runtime has no {@code AccessibleObject.canAccess(Object)} (before Java 9, and on
 * Android): there every member counts as accessible, so reflection is tried as before.
 */
final class DefaultAccessChecker extends AccessChecker2 {
    @Override
    public boolean canAccess(AccessibleObject accessibleObject, Object instance) {
        return true;
    }
}
