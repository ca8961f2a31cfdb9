/*
 * A two-value enum that pairs each constant with a boolean. fromBoolean maps true to ENABLED and
 * false to DISABLED.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public enum Toggle {
   DISABLED(false),
   ENABLED(true);

   final boolean enabled;

   private Toggle(boolean enabled) {
      this.enabled = enabled;
   }

   static Toggle fromBoolean(boolean enabled) {
      return enabled ? ENABLED : DISABLED;
   }

}
