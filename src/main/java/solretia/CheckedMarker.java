/*
 * Marker interface that declares no members; it only carries the return-value and
 * nonnull-parameter annotations.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface CheckedMarker {}
