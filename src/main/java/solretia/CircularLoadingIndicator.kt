/*
 * Draws an endlessly animated circular loading spinner with Compose: a full track ring plus an arc
 * that grows, shrinks and turns. LoadingIndicator creates one infinite transition and drives four
 * values from it: a step counter, a steady rotation, and head and tail angles from keyframes. Its
 * draw lambda combines these into a start angle and a sweep for drawIndicator, which paints the
 * ring and the arc inside the stroke inset. The constants below set every timing and angle, and
 * StrokeCap2 is mapped to Compose's StrokeCap when the stroke is built.
 */
package solretia

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    trackColor: Color = ThemeLocals.colors.primary,
    indicatorColor: Color = ThemeLocals.colors.secondary,
    strokeWidth: Dp = 4.dp,
    strokeCap: StrokeCap2 = StrokeCap2.ROUND,
) {
    val density = LocalDensity.current
    // The stroke width is converted to pixels with the density read during composition, so the
    // same Stroke serves every draw.
    val stroke = with(density) {
        Stroke(width = strokeWidth.toPx(), cap = strokeCap.toStrokeCap())
    }
    // All four values come from this one transition, so their cycles share a clock and stay in
    // phase.
    val transition = rememberInfiniteTransition()
    val currentStep by animateStepIndex(transition)
    val rotateArc by animateSweep(transition)
    val sweep by animateHeadKeyframes(transition)
    val tailOffset by animateTailKeyframes(transition)
    // Each step adds 216° modulo 360, so successive cycles start at 0, 216, 72, 288, 144 and then
    // 0 again. The start angle is the tail plus that offset, the linear rotation and -90° (angle 0
    // in drawArc points right). The sweep is head minus tail.
    Canvas(
        modifier = modifier
            .progressSemantics()
            .size(INDICATOR_SIZE)
            .focusable(),
        onDraw = {
            val rotationOffset = (ROTATION_OFFSET * currentStep) % FULL_CIRCLE
            val offset = START_ANGLE + rotateArc + rotationOffset
            drawIndicator(
                scope = this,
                offset = tailOffset + offset,
                arcAngle = sweep - tailOffset,
                trackColor = trackColor,
                indicatorColor = indicatorColor,
                stroke = stroke,
            )
        },
    )
}

/**
 * Counts linearly from 0 to 5 over 6660 ms, so the integer advances about once per 1332 ms cycle.
 */
@Composable
private fun animateStepIndex(transition: InfiniteTransition) =
    transition.animateValue(
        0,
        STEP_COUNT,
        Int.VectorConverter,
        infiniteRepeatable(
            tween(
                durationMillis = ROTATION_DURATION * STEP_COUNT,
                easing = LinearEasing,
            )
        ),
    )

/**
 * Turns steadily from 0 to 286° every 1332 ms, then restarts at 0.
 */
@Composable
private fun animateSweep(transition: InfiniteTransition) =
    transition.animateFloat(
        initialValue = ZERO_OFFSET,
        targetValue = SWEEP_MAX,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = ROTATION_DURATION, easing = LinearEasing)
        ),
    )

/**
 * The head eases from 0 to 290° in the first 666 ms, then holds at 290° until the 1332 ms cycle
 * ends.
 */
@Composable
private fun animateHeadKeyframes(transition: InfiniteTransition) =
    transition.animateFloat(
        initialValue = ZERO_OFFSET,
        targetValue = SWEEP_HEAD,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = HEAD_TAIL_DURATION + HEAD_TAIL_DELAY
                ZERO_OFFSET at 0 with EASING
                SWEEP_HEAD at HEAD_TAIL_DURATION
            }
        ),
    )

/**
 * The tail stays at 0 for 666 ms, then eases to 290° by 1332 ms, so head minus tail rises from 0
 * to 290° and falls back to 0.
 */
@Composable
private fun animateTailKeyframes(transition: InfiniteTransition) =
    transition.animateFloat(
        initialValue = ZERO_OFFSET,
        targetValue = SWEEP_HEAD,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = HEAD_TAIL_DURATION + HEAD_TAIL_DELAY
                ZERO_OFFSET at HEAD_TAIL_DELAY with EASING
                SWEEP_HEAD at durationMillis
            }
        ),
    )

/**
 * The curve starts slowly and ends slowly, giving each growth or shrink phase a smooth start and
 * stop.
 */
internal val EASING = CubicBezierEasing(
    EASING_X1,
    ZERO_OFFSET,
    EASING_X2,
    FULL_SCALE,
)
private val INDICATOR_SIZE = 40.dp
private const val SWEEP_HEAD = 290f
private const val SWEEP_MAX = 286f
private const val EASING_X1 = 0.4f
private const val EASING_X2 = 0.2f
private const val HEAD_TAIL_DURATION = 666
private const val HEAD_TAIL_DELAY = 666
private const val ROTATION_DURATION = 1332
private const val START_ANGLE = -90f
private const val FULL_CIRCLE = 360f
private const val STEP_COUNT = 5
private const val ROTATION_OFFSET = 216f
private const val ZERO_OFFSET = 0f
/**
 * Lower bound in degrees for the sweep, so a short arc stays visible when head and tail meet.
 */
private const val MIN_STROKE_FRACTION = 0.1f
private const val FULL_SCALE = 1f

// Draws the full track circle and the indicator arc on top of it.
private fun drawIndicator(
    scope: DrawScope,
    offset: Float,
    arcAngle: Float,
    trackColor: Color,
    indicatorColor: Color,
    stroke: Stroke,
) = with(scope) {
    // A half-stroke inset keeps the stroke inside the canvas: with a 40 px canvas and a 4 px
    // stroke, the inset is 2, the diameter 36, the radius 18 and the center (20, 20).
    val inset = stroke.width / 2f
    val diameter = size.width - 2 * inset
    val radius = diameter / 2f
    val center = Offset(size.width / 2f, radius + inset)
    drawCircle(
        color = trackColor,
        radius = radius,
        center = center,
        style = stroke,
    )
    // The arc uses the same inset square as the circle, so it lies exactly on the track.
    drawArc(
        color = indicatorColor,
        startAngle = offset,
        sweepAngle = max(arcAngle, MIN_STROKE_FRACTION),
        useCenter = false,
        topLeft = Offset(inset, inset),
        size = Size(diameter, diameter),
        style = stroke,
    )
}

/**
 * The when covers every StrokeCap2 value, so it needs no else branch.
 */
private fun StrokeCap2.toStrokeCap(): StrokeCap = when (this) {
    StrokeCap2.BUTT -> StrokeCap.Butt
    StrokeCap2.ROUND -> StrokeCap.Round
    StrokeCap2.SQUARE -> StrokeCap.Square
}
