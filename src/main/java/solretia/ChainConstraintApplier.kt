package solretia

import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.helpers.HorizontalChainReference

/**
 * Helper để áp dụng HorizontalChain constraint cho danh sách view ID.
 */
internal class ChainConstraintApplier(
    private val id: Int,
    private val references: Array<IdHandles>,
    private val options: SpanStyleSpec
) : (State) -> Unit {

    override fun invoke(state: State) {
        applyState(state)
    }

    /**
     * Adds the ids in array order, applies the style, then sets the size on the first reference.
     */
    fun applyState(state: State) {
        // Lấy constraint chain từ state
        val chain = state.helper(
            id,
            ListCallback.HORIZONTAL_CHAIN
        ) as HorizontalChainReference
        // Gán chuỗi các id theo thứ tự truyền vào
        val ids = references.map { it.getIdentifier() }.toTypedArray()
        // The chain order follows the references array order.
        chain.add(*ids)
        // Áp dụng style
        chain.style(options.getStyle())
        chain.apply()
        // Gán giá trị cho phần tử đầu tiên của chuỗi nếu được truyền
        val size = options.getSize()
        // references[0] is read here, so a non-null size with an empty array throws.
        if (size != null) {
            state.constraints(references[0].getIdentifier()).j(size.toFloat())
        }
    }
}
