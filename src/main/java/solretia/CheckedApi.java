/*
 * Empty interface carrying the check-return-value and non-null-parameter annotations.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface CheckedApi {}
