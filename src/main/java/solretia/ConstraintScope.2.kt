/*
 * Records deferred constraint changes for one layout element and replays them on a
 * ConstraintLayout State. Property setters and link methods only append closures to operations,
 * and nothing touches a State until applyTo runs them in insertion order. The anchor objects and
 * the chain source are given this same list. The list is never cleared, so each applyTo call
 * replays every recorded change.
 */
package solretia

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

/**
 * Collects the constraint changes for one layout element and applies them to a [State].
 */
@LayoutScopeMarker
class ConstraintScope(val id: Any) {

    /**
     * Ordered queue of changes, so a later entry for the same property runs after an earlier one
     * and can override it.
     */
    val operations: MutableList<(State) -> Unit> = ArrayList()

    val parentRef: IdHandles = IdHandles(LayoutIds.PARENT)

    /**
     * Each anchor gets this scope's id, a side index and the shared operations list.
     */
    val startAnchor: VerticalLink = VerticalAnchorLink(id, -2, operations)
    val leftAnchor: VerticalLink = VerticalAnchorLink(id, 0, operations)
    val topAnchor: HorizontalLink = HorizontalAnchorLink(id, 0, operations)
    val endAnchor: VerticalLink = VerticalAnchorLink(id, -1, operations)
    val rightAnchor: VerticalLink = VerticalAnchorLink(id, 1, operations)
    val bottomAnchor: HorizontalLink = HorizontalAnchorLink(id, 1, operations)
    val chainAnchor: TaskSource = AnchoredTaskList(id, operations)

    /**
     * Initial values are assigned without running the setter, so defaults queue nothing; only
     * explicit assignments record a task, and assigning the same value twice records it twice.
     */
    var widthDimension: AppDefaults = AppDefaults.DEFAULT_THEME
        set(value) {
            field = value
            operations.add(WidthTask(this, value))
        }

    var heightDimension: AppDefaults = AppDefaults.DEFAULT_THEME
        set(value) {
            field = value
            operations.add(HeightTask(this, value))
        }

    var visibility: ViewVisibility = ViewVisibility.DEFAULT
        set(value) {
            field = value
            operations.add(VisibilityTask(this, value))
        }

    /**
     * Alpha and the transform properties below go through addOperation, which binds the change to
     * this scope via ConstraintBlock.
     */
    var alpha: Float = 1.0f
        set(value) {
            field = value
            addOperation(AlphaTask(this, value))
        }

    var scaleX: Float = 1.0f
        set(value) {
            field = value
            addOperation(ScaleXTask(value))
        }

    var scaleY: Float = 1.0f
        set(value) {
            field = value
            addOperation(ScaleYTask(value))
        }

    var rotationX: Float = 0f
        set(value) {
            field = value
            addOperation(RotationXTask(value))
        }

    var rotationY: Float = 0f
        set(value) {
            field = value
            addOperation(RotationYTask(value))
        }

    var rotationZ: Float = 0f
        set(value) {
            field = value
            addOperation(TransformLambda(value))
        }

    /**
     * Dp translations are passed with their update function to ConstraintsLambda rather than
     * converted here.
     */
    var translationX: Dp = 0.dp
        set(value) {
            field = value
            addFloatOperation(value, TranslationXUpdate)
        }

    var translationY: Dp = 0.dp
        set(value) {
            field = value
            addFloatOperation(value, TranslationYUpdate)
        }

    var translationZ: Dp = 0.dp
        set(value) {
            field = value
            addFloatOperation(value, TranslationZUpdate)
        }

    var pivotX: Float = 0.5f
        set(value) {
            field = value
            addOperation(PivotXTask(value))
        }

    var pivotY: Float = 0.5f
        set(value) {
            field = value
            addOperation(PivotYTask(value))
        }

    var horizontalWeight: Float = Float.NaN
        set(value) {
            field = value
            operations.add(HorizontalWeightTask(this, value))
        }

    var verticalWeight: Float = Float.NaN
        set(value) {
            field = value
            operations.add(VerticalWeightTask(this, value))
        }

    /**
     * Runs every queued change against state in the order it was added; calling it again reruns
     * the whole list.
     */
    fun applyTo(state: State) {
        operations.forEach { it(state) }
    }

    /**
     * Wraps a change that needs only the reference target into a ConstraintBlock bound to this
     * scope.
     */
    private fun addOperation(operation: (ReferenceTarget) -> Unit): Boolean =
        operations.add(ConstraintBlock(operation, this))

    private fun addFloatOperation(value: Dp, operation: (ReferenceTarget, Float) -> Unit): Boolean =
        operations.add(ConstraintsLambda(operation, this, value))

    fun linkHorizontal(
        start: Anchor,
        end: Anchor,
        startMargin: Dp = 0.dp,
        endMargin: Dp = 0.dp,
        startGoneMargin: Dp = 0.dp,
        endGoneMargin: Dp = 0.dp,
        bias: Float = 0.5f
    ) {
        // Start and end are handed to their anchors before the bias task is queued; with defaults,
        // a call passes 0.dp margins and a bias of 0.5.
        startAnchor.onOffsetChanged(start, startMargin, startGoneMargin)
        endAnchor.onOffsetChanged(end, endMargin, endGoneMargin)
        operations.add(HorizontalBiasTask(bias, this))
    }

    fun linkVertical(
        top: HorizontalAnchor,
        bottom: HorizontalAnchor,
        topMargin: Dp = 0.dp,
        bottomMargin: Dp = 0.dp,
        topGoneMargin: Dp = 0.dp,
        bottomGoneMargin: Dp = 0.dp,
        bias: Float = 0.5f
    ) {
        topAnchor.onScrolled(top, topMargin, topGoneMargin)
        bottomAnchor.onScrolled(bottom, bottomMargin, bottomGoneMargin)
        operations.add(VerticalBiasTask(this, bias))
    }

    fun linkAll(
        start: Anchor,
        top: HorizontalAnchor,
        end: Anchor,
        bottom: HorizontalAnchor,
        startMargin: Dp = 0.dp,
        topMargin: Dp = 0.dp,
        endMargin: Dp = 0.dp,
        bottomMargin: Dp = 0.dp,
        startGoneMargin: Dp = 0.dp,
        topGoneMargin: Dp = 0.dp,
        endGoneMargin: Dp = 0.dp,
        bottomGoneMargin: Dp = 0.dp,
        horizontalBias: Float = 0.5f,
        verticalBias: Float = 0.5f
    ) {
        // Horizontal links are made before vertical ones, so the horizontal bias task is queued
        // first.
        linkHorizontal(start, end, startMargin, endMargin, startGoneMargin, endGoneMargin, horizontalBias)
        linkVertical(top, bottom, topMargin, bottomMargin, topGoneMargin, bottomGoneMargin, verticalBias)
    }

    fun constrainToAll(other: IdHandles) {
        // Uses the other element's four edges with zero margins and biases of 0.5.
        linkAll(other.start, other.top, other.end, other.bottom)
    }

    fun centerHorizontallyTo(other: IdHandles, bias: Float = 0.5f) {
        linkHorizontal(other.start, other.end, bias = bias)
    }

    fun centerVerticallyTo(other: IdHandles, bias: Float = 0.5f) {
        linkVertical(other.top, other.bottom, bias = bias)
    }

    fun constrainHorizontalTo(anchor: Anchor) {
        // Ties both sides to the same anchor with the default bias of 0.5.
        linkHorizontal(anchor, anchor)
    }

    fun constrainVerticalTo(anchor: HorizontalAnchor) {
        linkVertical(anchor, anchor)
    }

    fun constrainTo(other: IdHandles, margin: Float, gone: Float) {
        // Queues one reference link with raw Float margin and gone margin, unlike the Dp margins
        // of the link methods.
        operations.add(ReferenceLinkTask(this, other, margin, gone))
    }

    fun linkToParentCenter() {
        // Each parent helper queues a single task bound to this scope; none of them reads
        // parentRef.
        operations.add(ParentCenterTask(this))
    }

    fun linkToParentTop() {
        operations.add(ParentTopTask(this))
    }

    fun linkToParentStart() {
        operations.add(ParentStartTask(this))
    }

    fun linkToParentBottom() {
        operations.add(ParentBottomTask(this))
    }

    fun linkToParentEnd() {
        operations.add(ParentEndTask(this))
    }
}
