/*
 * Records an access-based expiry duration and unit on a CacheSpec, failing if one was already
 * recorded.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public class ExpireAfterAccessSpec extends SpecSetter {
 @Override
 public void apply(CacheSpec spec, long duration, TimeUnit unit) {
  // A non-null accessUnit marks an earlier call, so the check runs before anything is overwritten.
  Preconditions5.checkArgument(
    spec.accessUnit == null, "expireAfterAccess already set");
  spec.accessDuration = duration;
  spec.accessUnit = unit;
 }
}
