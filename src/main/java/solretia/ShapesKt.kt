/*
 * Builds Compose shapes and a modifier that draws a fading, brush-filled outline over content.
 * animatedBorder animates an alpha toward 1 or 0. After the content is drawn, it asks its Shape
 * for an outline at the current size and passes it to the BrushAnimation draw helper. The shape
 * factories wrap path builders in GenericShape and remember each builder against its inputs, so
 * recompositions reuse it. Each builder fills the Path when the shape is measured at a size, and
 * textBorder joins the two by sizing bars from a text style's line height.
 */
package solretia

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import solretia.BadgeLocals.localState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.floor

/**
 * composed gives each modified element its own animation state. The outline is recreated on every
 * draw, so it follows size changes, and nothing is drawn over the content once alpha reaches 0.
 */
public fun Modifier.animatedBorder(
	visible: Boolean,
	shape: Shape = ThemeOverrides.shape(),
	ia: BrushAnimation = BrushAnimation.shimmer(ThemeOverrides.color(), infiniteRepeatable(tween(1000))),
	color: Color? = null): Modifier {
	return composed {
		val alpha by animateFloatAsState(if (visible) 1f else 0f)
		drawWithContent {
			drawContent()
			if (alpha > 0f) {
				val outline = shape.createOutline(size, layoutDirection, this)
				ia.draw(this, outline, color, alpha)
			}
		}
	}
}

/**
 * Draws the outline over the content: filled with color when one is given, then with the
 * animation's brush, both at alpha. alpha also stands as the brush's progress, so the highlight
 * spreads as the border fades in.
 */
private fun BrushAnimation.draw(scope: DrawScope, outline: Outline, color: Color?, alpha: Float) {
	if (color != null) {
		scope.drawOutline(outline, color = color, alpha = alpha)
	}
	scope.drawOutline(outline, brush = createBrush(alpha, scope.size), alpha = alpha)
}

/**
 * When the caller omits visible, it is read from localState at the call site.
 */
@Composable
public fun Modifier.textBorder(style: TextStyle, visible: Boolean = localState.current.visible): Modifier {

	return composed {
		val shape = rememberTextShape(style)
		animatedBorder(visible, shape)
	}
}


/**
 * Bar height comes from the style's line height in px. The gap is a tenth of that height and is
 * used both below each bar and at the right edge, so a 20px line gives a 2px gap.
 */
@Composable
private fun rememberTextShape(
	style: TextStyle = LocalTextStyle.current,
	size: CornerSize = ThemeOverrides.cornerSize()
): Shape {
	val density = LocalDensity.current
	val lineHeight = with(density) { style.lineHeight.toPx() }
	val spaceY = lineHeight * 0.1f
	// spaceY appears twice in the key because it feeds both spacing arguments.
	return GenericShape(remember(lineHeight, spaceY, spaceY, size, density) {
		ShapesTiledRoundRectDrawer(lineHeight, spaceY, spaceY, size, density)
	})
}

/**
 * Every corner gets the theme corner size plus radius.
 */
@Composable
public fun roundedShape(radius: Dp): Shape {
	return cornerShape(radius, radius, radius, radius)
}

/**
 * Each corner radius is the CornerSize resolved against the shape's size plus that corner's own
 * Dp. With a 4px theme corner and tl of 2dp at density 2, the top-left radius is 8px.
 */
@Composable
public fun cornerShape(tl: Dp, tr: Dp, bl: Dp, br: Dp, shape: CornerSize = ThemeOverrides.cornerSize()): Shape {
	val density = LocalDensity.current
	return GenericShape(remember(density, tr, tl, br, bl, shape) {
		ShapesRoundRectPathBuilder(density, tr, tl, br, bl, shape)
	})
}

/**
 * The builder is keyed only on the px value, so a density change that yields the same px reuses
 * it.
 */
@Composable
public fun pixelShape(size: Dp): Shape {
	val density = LocalDensity.current
	val px = with(density) { size.toPx() }
	return GenericShape(remember(px) {
		PixelShapeBuilder(px)
	})
}


@Composable
@Preview
private fun previewShapesImpl(): Unit {
	ThemedSurface {
		Box(modifier = Modifier.size(width = 256.dp, height = 30.dp).animatedBorder(true))
	}
}

/**
 * Same box as the other preview, but with roundedShape(15.dp), so each corner is 15dp on top of
 * the theme corner size.
 */
@Composable
@Preview
private fun previewShapesAltImpl(): Unit {
	ThemedSurface {
		Box(modifier = Modifier.size(width = 256.dp, height = 30.dp).animatedBorder(true, shape = roundedShape(15.dp)))
	}
}

/**
 * Stacks rounded bars from the top edge. Each bar spans from the left edge to the width minus
 * spaceWidth, is blockHeight scaled by cos(45f) tall, and the next bar starts spaceHeight below
 * it. The corner radius resolves against the whole shape size, not a single bar.
 */
private class ShapesTiledRoundRectDrawer(private val blockHeight: Float, private val spaceHeight: Float, private val spaceWidth: Float, private val borderStyleX: CornerSize, private val density: Density): (Path, Size, LayoutDirection) -> Unit {
	override fun invoke(
		path: Path,
		size: Size,
		layoutDirection: LayoutDirection
	) {
		val bv = cos(45f) * blockHeight
		val height = bv + spaceHeight
		val maxWidth = size.width - spaceWidth
		val maxHeight = size.height - spaceHeight
		val r = borderStyleX.toPx(size, density)
		var y = 0.0f
		// one rounded bar per text line; a zero row height would never advance
		while (height > 0f && y < maxHeight-spaceHeight) {
			val rect = Rect(0.0f, y, maxWidth, y+bv)
			val rrect = RoundRect(rect, CornerRadius(r, r))
			path.addRoundRect(rrect)
			y += height
		}
	}
}
/**
 * Adds a single rounded rectangle covering the full size. Its fields are declared in tr, tl, br,
 * bl order, and cornerShape passes them in that same order.
 */
private open class ShapesRoundRectPathBuilder(
	private val density: Density,
	private val tr: Dp,
	private val tl: Dp,
	private val br: Dp,
	private val bl: Dp,
	private val size: CornerSize
): (Path, Size, LayoutDirection) -> Unit {
	override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
		val radius = this.size.toPx(size, density)
		with(density) {
			path.addRoundRect(
				RoundRect(
					rect = Rect(0.0f, 0.0f, size.width, size.height),
					topLeft = CornerRadius(radius + tl.toPx()),
					topRight = CornerRadius(radius + tr.toPx()),
					bottomRight = CornerRadius(radius + br.toPx()),
					bottomLeft = CornerRadius(radius + bl.toPx())
				)
			)
		}
	}
}
/**
 * The density field holds the step in px from pixelShape. gap is the number of whole steps that
 * fit the shorter side, less one, times the step. For a minDimension of 50 and a step of 4,
 * floor(12.5) is 12, so gap is 44.
 */
private class PixelShapeBuilder(private val density: Float): (Path, Size, LayoutDirection) -> Unit {
	override fun invoke(
		path: Path,
		size: Size,
		layoutDirection: LayoutDirection
	) {
		val gap = (floor(size.minDimension / density) - 1f) * density
		val center = size.center
		// The closed polygon starts one step above the top edge and returns to a point one step
		// outside the top-left corner.
		path.moveTo(center.x - density, -density)
		path.lineTo(center.x + density, -density)
		path.lineTo(center.x + density, gap)
		path.lineTo(gap + density, gap + density)
		path.lineTo(gap + density, center.y - density)
		path.lineTo(-density, center.y + density)
		path.lineTo(-density, -density)
		path.close()
	}
}
