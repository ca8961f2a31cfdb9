/*
 * Composable factories that build a TextFieldController for list flinging, kept with remember so
 * that a new controller is created only when a key changes. The first overload takes a custom
 * target-index function. The second plugs in FlingBehaviorDefaults.snapIndex and delegates to the
 * first. The deprecated third passes a maximum-distance lambda to the controller's
 * maxFlingDistance parameter instead. The decay default calls rememberSplineBasedDecay, which is
 * itself composable.
 */
package solretia

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * 创建并记住一个 [TextFieldController]，任一参数变化时重新创建。
 *
 * @param listState 列表的当前状态
 * @param decayAnimationSpec 惯性滑动使用的 [DecayAnimationSpec]，默认使用基于样条线的衰减
 * @param springAnimationSpec 弹簧动画使用的 [AnimationSpec]
 * @param calculateEndPosition 计算目标位置的函数
 */
@Composable
fun createFlingBehavior(
    listState: ListFlingState,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    springAnimationSpec: AnimationSpec<Float> = FlingBehaviorDefaults.springAnimationSpec,
    calculateEndPosition: TriFunction<ListFlingState, Int, Int, Int>,
): TextFieldController = remember(
    listState,
    decayAnimationSpec,
    springAnimationSpec,
    calculateEndPosition
) {
    // calculateEndPosition is a remember key, so passing a new lambda on every recomposition
    // rebuilds the controller each time, while a stable reference keeps the existing one.
    TextFieldController(
        listState = listState,
        decayAnimationSpec = decayAnimationSpec,
        springAnimationSpec = springAnimationSpec,
        calculateIndexToFling = calculateEndPosition
    )
}

/**
 * 使用默认的目标位置计算方式创建 [TextFieldController]。
 *
 * @param listState 列表的当前状态
 * @param decayAnimationSpec 惯性滑动使用的 [DecayAnimationSpec]，默认使用基于样条线的衰减
 * @param springAnimationSpec 弹簧动画使用的 [AnimationSpec]
 */
@Composable
fun createFlingBehavior(
    listState: ListFlingState,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    springAnimationSpec: AnimationSpec<Float> = FlingBehaviorDefaults.springAnimationSpec,
): TextFieldController =
    createFlingBehavior(
        listState,
        decayAnimationSpec,
        springAnimationSpec,
        FlingBehaviorDefaults.snapIndex
    )


/**
 * 按最大惯性距离创建 [TextFieldController]，该方式已被 snapIndex 取代。
 */
@Composable
@Deprecated(message = "The maximumFlingDistance parameter has been replaced with snapIndex")
fun createFlingBehavior(
    listState: ListFlingState,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    springAnimationSpec: AnimationSpec<Float> = FlingBehaviorDefaults.springAnimationSpec,
    maximumFlingDistance: (ListFlingState) -> Float = FlingBehaviorDefaults.maximumFlingDistance
): TextFieldController = remember(
    listState,
    decayAnimationSpec,
    springAnimationSpec,
    maximumFlingDistance
) {
    // The same remember keying applies here, with maximumFlingDistance as the fourth key, and it
    // replaces calculateIndexToFling.
    TextFieldController(
        listState = listState,
        decayAnimationSpec = decayAnimationSpec,
        springAnimationSpec = springAnimationSpec,
        maxFlingDistance = maximumFlingDistance
    )
}
