/*
 * Marker type annotated so parameters default to non-null and return values must be used.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface NullabilityMarker {}
