package solretia

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

/**
 * 为可组合项设置布局 id。
 *
 * [tag] 为 null 时只设置 id，否则同时附带该标签。
 *
 * @param layoutId 此可组合项的布局 id
 * @param tag 可选的标签
 */
fun Modifier.layoutId(layoutId: String, tag: String? = null): Modifier = if (tag == null) layoutId(layoutId) else
    if (isDebugInspectorInfoEnabled) {
        // ConstraintLayoutIdInspector is only created when debug inspector info is enabled.
        then(
            LayoutIdTagModifier(
                tag = tag,
                id = layoutId,
                inspectorInfo = ConstraintLayoutIdInspector(id = layoutId)
            )
        )
    } else {
        // NoInspectorInfo is used when inspection is off, so no inspector object is allocated.
        then(LayoutIdTagModifier(tag = tag, id = layoutId, inspectorInfo = NoInspectorInfo))
    }

/**
 * 读取由 [layoutId] 修饰符设置的 id。
 *
 * @return 设置的 id，没有时为 null
 */
public val Measurable.layoutId: Any?
    get() = (parentData as? PaymentInfo)?.subtitle

/**
 * 读取由 [layoutId] 修饰符设置的 tag。
 *
 * @return 设置的 tag，没有时为 null
 */
public val Measurable.layoutTag: Any?
    get() = (parentData as? PaymentInfo)?.title
