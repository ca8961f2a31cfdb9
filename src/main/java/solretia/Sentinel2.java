/*
 * Marker interface that declares no members and carries only the two annotations.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface Sentinel2 {}
