/*
 * Reports a modifier to Compose inspector tools under the name constraintLayoutId, with the layout
 * id as its value.
 */
package solretia

import androidx.compose.ui.platform.InspectorInfo

class ConstraintLayoutIdInspector(
        private val layoutId: String
) : Function1<InspectorInfo, Unit> {

        override fun invoke(p1: InspectorInfo): Unit = p1.run {
            name = "constraintLayoutId"
            value = layoutId
        }
}
