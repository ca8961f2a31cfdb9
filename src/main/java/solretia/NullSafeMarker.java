/*
 * Empty interface carrying only the CheckReturnValue and ParametersAreNonnullByDefault
 * annotations.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface NullSafeMarker {
}
