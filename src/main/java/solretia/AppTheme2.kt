/*
 * Supplies a Jetpack Compose theme. Theme chooses a colour scheme from the system dark-mode
 * setting unless a caller passes one. It builds typography from two font families and sets fixed
 * corner shapes, then passes all of these, the dimensions and a StateHolder2 in ItemMode.SECOND to
 * ThemedSurface.render, which draws the content. darkColors and lightColors fill every ColorScheme
 * slot from ColorPalette2 getters and one colour resource. Both are composable, so they run only
 * inside composition, including when Theme evaluates its default parameters.
 */
package solretia

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * Holds no mutable state; its only fields are the two font families, built once when the object is
 * initialised.
 */
object AppTheme2 {

	/**
	 * Default parameters are evaluated left to right, so colors can read darkTheme. Passing
	 * darkTheme alone switches schemes, but once colors is passed, darkTheme has no other effect
	 * here. Typography gives medium and bold text the same heading family. Shapes use 4dp for
	 * xsmall and 8dp for both small and large. The StateHolder2 is built inside the body rather
	 * than taken as a parameter, so callers cannot choose its mode.
	 */
	@Composable
	fun Theme(
		darkTheme: Boolean = isSystemInDarkTheme(),
		colors: ColorScheme = if(darkTheme) darkColors() else lightColors(),
		typography: Typography2 = buildTypographyStyles(
			fontFamilyMedium = headingFontFamily,
			fontFamilyRegular = textFontFamily,
			fontFamilyBold = headingFontFamily
		),
		shapes: ShapeScheme = ShapeScheme(
			xsmall = RoundedCornerShape(4.dp),
			small = RoundedCornerShape(8.dp),
			large = RoundedCornerShape(8.dp)
		),
		dimensions: DimensionSet = ThemeLocals.getDimensions(),
		content: @Composable () -> Unit
	) {
		// night mode flag and ripple are left at their defaults
		ThemedSurface.render(
			colors = colors,
			typography = typography,
			shapes = shapes,
			dimensions = dimensions,
			stateHolder = StateHolder2(ItemMode.SECOND),
			content = content
		)
	}

	/**
	 * Composable because colorResource resolves the theme colour through the current composition's
	 * resources. In each vertical gradient, the spread arrayOf passes (offset to colour) pairs as
	 * colour stops from top (0.0) to bottom (1.0), and alpha is blended between neighbouring
	 * stops. In heroGradient, alpha is 0 at the top and 0.8 at 70% of the height, so at 35% it is
	 * about 0.4 before reaching full opacity at the bottom. primaryButtonBackground stays color15
	 * over the top 90% and blends into the fixed literal only in the last 10%. tabActive holds
	 * alpha 0.07 down to 15%, rises to 0.1 at 90% and reaches 0.2 at the bottom.
	 */
	@Composable
	fun darkColors(): ColorScheme {
		// Several slots share a getter, such as surface and surface4 on color10 and height9 and
		// height10 on color10. Each slot makes its own call, so changing one slot's getter leaves
		// the others alone. The dark hero gradient ends in color10, while heroBackground is
		// color1, so the bottom of the gradient does not match the hero background here.
		return ColorScheme(
			background = ColorPalette2.getColor1(),
			shadow = ColorPalette2.getColor11(),
			surface = ColorPalette2.getColor10(),
			surface2 = ColorPalette2.getColor9(),
			surface3 = ColorPalette2.getColor9(),
			surface4 = ColorPalette2.getColor10(),
			textStandard = ColorPalette2.getColor15(),
			themeColor = colorResource(ColorIds.themeColor),
			textHighlight = ColorPalette2.getColor46(),
			textSecondary = ColorPalette2.getColor25(),
			textHint = ColorPalette2.getColor32(),
			textInactive = ColorPalette2.getColor39(),
			linkPressed = ColorPalette2.getColor18(),
			highlightColor = ColorPalette2.getColor10(),
			highlightColorLight = ColorPalette2.getColor6().copy(alpha = 0.12f),
			highlightColorDark = ColorPalette2.getColor6().copy(alpha = 0.4f),
			splashBackground = ColorPalette2.getColor11().copy(alpha = 0.7f),
			heroBackground = ColorPalette2.getColor1(),
			heroDefautOverlay = Color.Transparent,
			heroGradient = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor10().copy(alpha = 0f),
					0.70f to ColorPalette2.getColor10().copy(alpha = 0.8f),
					1.00f to ColorPalette2.getColor10()
				)
			),
			recGirdOverlay = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor11().copy(alpha = 0f),
					0.70f to ColorPalette2.getColor11().copy(alpha = 0.8f),
					1.00f to ColorPalette2.getColor11()
				)
			),
			bestAnswerBackground = ColorPalette2.getColor1(),
			bestAnswerCardBorder = ColorPalette2.getColor5(),
			bestAnswerLabelText = ColorPalette2.getColor6(),
			boxBackground = ColorPalette2.getColor15(),
			boxActiveBackground = ColorPalette2.getColor15(),
			boxInactiveBackground = ColorPalette2.getColor41(),
			boxBorder = ColorPalette2.getColor19(),
			boxDarkerBorder = ColorPalette2.getColor12(),
			boxStatic = ColorPalette2.getColor27(),
			boxFloating = ColorPalette2.getColor34(),
			height8 = ColorPalette2.getColor1(),
			height9 = ColorPalette2.getColor10(),
			height10 = ColorPalette2.getColor10(),
			height11 = ColorPalette2.getColor1(),
			height12 = ColorPalette2.getColor11(),
			height13 = ColorPalette2.getColor7(),
			iconPrimary = ColorPalette2.getColor15(),
			iconHint = ColorPalette2.getColor42(),
			iconInactive = ColorPalette2.getColor21(),
			iconSecondary = ColorPalette2.getColor27(),
			iconStatic = ColorPalette2.getColor36(),
			iconStandard = ColorPalette2.getColor15(),
			iconUnchecked = ColorPalette2.getColor10(),
			iconCheckedBackground = ColorPalette2.getColor6().copy(alpha = 0.24f),
			iconCheckedIcon = ColorPalette2.getColor6().copy(alpha = 0.1f),
			inputBorder = ColorPalette2.getColor14(),
			inputHoverBorder = ColorPalette2.getColor42().copy(alpha = 0.4f),
			primaryButtonBackground = Brush.verticalGradient(
				*arrayOf(
					0.90f to ColorPalette2.getColor15(),
					1.00f to Color(0xFF007AFF)
				)
			),
			borderListActive = SolidColor(ColorPalette2.getColor6().copy(alpha = 0.3f)),
			bg5 = ColorPalette2.getColor6().copy(alpha = 0.3f),
			bg6 = ColorPalette2.getColor6().copy(alpha = 0.6f),
			tabActive = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor1().copy(alpha = 0.07f),
					0.15f to ColorPalette2.getColor1().copy(alpha = 0.07f),
					0.90f to ColorPalette2.getColor1().copy(alpha = 0.1f),
					1.00f to ColorPalette2.getColor1().copy(alpha = 0.2f)
				)
			),
			tabDeactive = SolidColor(ColorPalette2.getColor10().copy(alpha = 0f)),
			textBallon2P = ColorPalette2.getColor15(),
			textBallon2X = ColorPalette2.getColor15(),
			iconClose = ColorPalette2.getColor11().copy(alpha = 0.7f),
			lyrics0 = ColorPalette2.getColor47(),
			grey0 = ColorPalette2.getColor48(),
			purple0 = ColorPalette2.getColor49(),
			darkRed0 = ColorPalette2.getColor50(),
			red0 = ColorPalette2.getColor51(),
			squashRed0 = ColorPalette2.getColor52(),
			gold0 = ColorPalette2.getColor53(),
			yellow0 = ColorPalette2.getColor54(),
			cement0 = ColorPalette2.getColor55(),
			cement1 = ColorPalette2.getColor56(),
			darkEmerald0 = ColorPalette2.getColor57(),
			emerald0 = ColorPalette2.getColor58(),
			emerald1 = ColorPalette2.getColor59(),
			emerald2 = ColorPalette2.getColor60(),
			blue0 = ColorPalette2.getColor61(),
			navy0 = ColorPalette2.getColor62(),
			orchid0 = ColorPalette2.getColor63(),
			violet0 = ColorPalette2.getColor64(),
			violet1 = ColorPalette2.getColor65(),
			carmine0 = ColorPalette2.getColor66(),
			jazzberryJam0 = ColorPalette2.getColor67(),
			oak0 = ColorPalette2.getColor68(),
			silver0 = ColorPalette2.getColor69(),
			background0 = ColorPalette2.getColor70(),
			isDark = true,
			placeholderColor = Color(0xD9131416)
		)
	}

	/**
	 * Largely swaps the dark roles: background becomes color11 and surface becomes color1, where
	 * dark mode uses color1 and color10. Height8 to height12 all take color1, so those levels do
	 * not differ from each other in light mode. highlightColorDark is an opaque colour1 instead of
	 * a translucent colour6. iconClose uses colour6 at 0.3 alpha instead of colour11 at 0.7. The
	 * named accents from lyrics0 to background0 use the same getters, 47 to 70, in both schemes,
	 * so they do not change with the mode.
	 */
	@Composable
	fun lightColors(): ColorScheme {
		// heroGradient fades into color1, which is also heroBackground in this scheme, so the
		// bottom of the gradient blends into the hero background. recGirdOverlay fades into
		// color2, the same getter used for shadow and surface2. placeholderColor and the button
		// gradient's last stop are fixed literals, not palette lookups, so changing the palette
		// does not affect them.
		return ColorScheme(
			background = ColorPalette2.getColor11(),
			shadow = ColorPalette2.getColor2(),
			surface = ColorPalette2.getColor1(),
			surface2 = ColorPalette2.getColor2(),
			surface3 = ColorPalette2.getColor1(),
			surface4 = ColorPalette2.getColor1(),
			textStandard = ColorPalette2.getColor15(),
			themeColor = colorResource(ColorIds.themeColor),
			textHighlight = ColorPalette2.getColor40(),
			textSecondary = ColorPalette2.getColor19(),
			textHint = ColorPalette2.getColor26(),
			textInactive = ColorPalette2.getColor44(),
			linkPressed = ColorPalette2.getColor12(),
			highlightColor = ColorPalette2.getColor1(),
			highlightColorLight = ColorPalette2.getColor6().copy(alpha = 0.12f),
			highlightColorDark = ColorPalette2.getColor1(),
			splashBackground = ColorPalette2.getColor11().copy(alpha = 0.5f),
			heroBackground = ColorPalette2.getColor1(),
			heroDefautOverlay = Color.Transparent,
			heroGradient = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor1().copy(alpha = 0f),
					0.70f to ColorPalette2.getColor1().copy(alpha = 0.8f),
					1.00f to ColorPalette2.getColor1()
				)
			),
			recGirdOverlay = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor2().copy(alpha = 0f),
					0.70f to ColorPalette2.getColor2().copy(alpha = 0.8f),
					1.00f to ColorPalette2.getColor2()
				)
			),
			bestAnswerBackground = ColorPalette2.getColor10(),
			bestAnswerCardBorder = ColorPalette2.getColor7(),
			bestAnswerLabelText = ColorPalette2.getColor6(),
			boxBackground = ColorPalette2.getColor15(),
			boxActiveBackground = ColorPalette2.getColor15(),
			boxInactiveBackground = ColorPalette2.getColor45(),
			boxBorder = ColorPalette2.getColor24(),
			boxDarkerBorder = ColorPalette2.getColor18(),
			boxStatic = ColorPalette2.getColor32(),
			boxFloating = ColorPalette2.getColor38(),
			height8 = ColorPalette2.getColor1(),
			height9 = ColorPalette2.getColor1(),
			height10 = ColorPalette2.getColor1(),
			height11 = ColorPalette2.getColor1(),
			height12 = ColorPalette2.getColor1(),
			height13 = ColorPalette2.getColor5(),
			iconPrimary = ColorPalette2.getColor15(),
			iconHint = ColorPalette2.getColor43(),
			iconInactive = ColorPalette2.getColor22(),
			iconSecondary = ColorPalette2.getColor27(),
			iconStatic = ColorPalette2.getColor36(),
			iconStandard = ColorPalette2.getColor15(),
			iconUnchecked = ColorPalette2.getColor10(),
			iconCheckedBackground = ColorPalette2.getColor6().copy(alpha = 0.24f),
			iconCheckedIcon = ColorPalette2.getColor6().copy(alpha = 0.1f),
			inputBorder = ColorPalette2.getColor16(),
			inputHoverBorder = ColorPalette2.getColor42().copy(alpha = 0.4f),
			primaryButtonBackground = Brush.verticalGradient(
				*arrayOf(
					0.90f to ColorPalette2.getColor15(),
					1.00f to Color(0xFF007AFF)
				)
			),
			borderListActive = SolidColor(ColorPalette2.getColor6().copy(alpha = 0.3f)),
			bg5 = ColorPalette2.getColor6().copy(alpha = 0.3f),
			bg6 = ColorPalette2.getColor6().copy(alpha = 0.6f),
			tabActive = Brush.verticalGradient(
				*arrayOf(
					0.00f to ColorPalette2.getColor11().copy(alpha = 0.1f),
					0.15f to ColorPalette2.getColor11().copy(alpha = 0.1f),
					0.90f to ColorPalette2.getColor11().copy(alpha = 0.1f),
					1.00f to ColorPalette2.getColor11().copy(alpha = 0.2f)
				)
			),
			tabDeactive = SolidColor(ColorPalette2.getColor1().copy(alpha = 0f)),
			textBallon2P = ColorPalette2.getColor15(),
			textBallon2X = ColorPalette2.getColor15(),
			iconClose = ColorPalette2.getColor6().copy(alpha = 0.3f),
			lyrics0 = ColorPalette2.getColor47(),
			grey0 = ColorPalette2.getColor48(),
			purple0 = ColorPalette2.getColor49(),
			darkRed0 = ColorPalette2.getColor50(),
			red0 = ColorPalette2.getColor51(),
			squashRed0 = ColorPalette2.getColor52(),
			gold0 = ColorPalette2.getColor53(),
			yellow0 = ColorPalette2.getColor54(),
			cement0 = ColorPalette2.getColor55(),
			cement1 = ColorPalette2.getColor56(),
			darkEmerald0 = ColorPalette2.getColor57(),
			emerald0 = ColorPalette2.getColor58(),
			emerald1 = ColorPalette2.getColor59(),
			emerald2 = ColorPalette2.getColor60(),
			blue0 = ColorPalette2.getColor61(),
			navy0 = ColorPalette2.getColor62(),
			orchid0 = ColorPalette2.getColor63(),
			violet0 = ColorPalette2.getColor64(),
			violet1 = ColorPalette2.getColor65(),
			carmine0 = ColorPalette2.getColor66(),
			jazzberryJam0 = ColorPalette2.getColor67(),
			oak0 = ColorPalette2.getColor68(),
			silver0 = ColorPalette2.getColor69(),
			background0 = ColorPalette2.getColor70(),
			isDark = false,
			placeholderColor = Color(0x4D131416)
		)
	}

	/**
	 * Built once from the medium font resource, and used for both the medium and bold slots of the
	 * default typography.
	 */
	private val headingFontFamily = FontFamily(Font(FontResources.medium))
	/**
	 * Built once from the regular font resource; in Theme's default typography it is the only
	 * family used for regular text.
	 */
	private val textFontFamily = FontFamily(Font(FontResources.regular))

}
