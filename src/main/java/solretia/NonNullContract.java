/*
 * Empty marker type: its annotations request return-value checks and default parameters to
 * non-null.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface NonNullContract {
}
