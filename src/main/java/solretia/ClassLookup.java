/*
 * Looks up a Snapshot4 by class or tests whether one exists; callers must not ignore the results.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public interface ClassLookup {
   Snapshot4 getService(Class<?> type);
   boolean hasService(Class<?> type);
}
