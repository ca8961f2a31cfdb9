/*
 * Companion-style holder whose serializer() returns the shared ListWrapperSerializer instance for
 * ListWrapper values.
 */
package solretia

import kotlin.jvm.internal.DefaultConstructorMarker

class ListWrapperCompanion private constructor() {
    fun serializer(): ValueSerializer<ListWrapper> {
        return ListWrapperSerializer.`instance`
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
