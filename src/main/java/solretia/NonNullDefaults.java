/*
 * Memberless interface annotated for must-check return values and non-null parameters by default.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
interface NonNullDefaults {}
