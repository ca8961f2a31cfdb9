/*
 * Holds no members; its public constructor takes a marker it ignores and delegates to the private
 * no-argument one.
 */
package solretia

import kotlin.jvm.internal.DefaultConstructorMarker

class UtilityHolder11 private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
