package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's sizes as callers read them through ThemeLocals.dimensions. Every size is kept in
 * Compose state, so copyFrom (used by ProvideDimensions) updates readers in place. The defaults
 * are plain dp values.
 */
class DimensionSet {
    var elevation: Dp by mutableStateOf(2.dp)
    @JvmName("elevationOf")
    fun getElevation(): Dp = elevation

    var avatarIconSize: Dp by mutableStateOf(24.dp)
    fun avatarIconSize(): Dp = avatarIconSize
    var avatarSize: Dp by mutableStateOf(8.dp)
    fun avatarSize(): Dp = avatarSize
    var badgeSpacing: Dp by mutableStateOf(8.dp)
    fun badgeSpacing(): Dp = badgeSpacing
    var barHeight: Dp by mutableStateOf(48.dp)
    fun barHeight(): Dp = barHeight
    var barPadding: Dp by mutableStateOf(16.dp)
    var boxHeight: Dp by mutableStateOf(8.dp)
    fun boxHeight(): Dp = boxHeight
    var boxSize: Dp by mutableStateOf(8.dp)
    fun boxSize(): Dp = boxSize
    var boxWidth: Dp by mutableStateOf(8.dp)
    fun boxWidth(): Dp = boxWidth
    var buttonHorizontalPadding: Dp by mutableStateOf(16.dp)
    fun buttonHorizontalPadding(): Dp = buttonHorizontalPadding
    var captionSpacing: Dp by mutableStateOf(8.dp)
    fun captionSpacing(): Dp = captionSpacing
    var cardHorizontalPadding: Dp by mutableStateOf(16.dp)
    var cardMinHeight: Dp by mutableStateOf(48.dp)
    var cardPadding: Dp by mutableStateOf(16.dp)
    fun cardPadding(): Dp = cardPadding
    var cardVerticalPadding: Dp by mutableStateOf(16.dp)
    var contentHeight: Dp by mutableStateOf(16.dp)
    var contentPadding: Dp by mutableStateOf(16.dp)
    fun contentPadding(): Dp = contentPadding
    var contentPaddingWide: Dp by mutableStateOf(16.dp)
    var cornerRadius: Dp by mutableStateOf(8.dp)
    fun cornerRadius(): Dp = cornerRadius
    var defaultImageSize: Dp by mutableStateOf(56.dp)
    fun defaultImageSize(): Dp = defaultImageSize
    var defaultSpacing: Dp by mutableStateOf(8.dp)
    var dividerHeight: Dp by mutableStateOf(1.dp)
    var dividerSpacing: Dp by mutableStateOf(8.dp)
    var edgeSpacing: Dp by mutableStateOf(16.dp)
    fun edgeSpacing(): Dp = edgeSpacing
    var endPadding: Dp by mutableStateOf(8.dp)
    fun endPadding(): Dp = endPadding
    var gap: Dp by mutableStateOf(8.dp)
    var headerSpacing: Dp by mutableStateOf(8.dp)
    fun headerSpacing(): Dp = headerSpacing
    var horizontal: Dp by mutableStateOf(16.dp)
    var horizontalPadding: Dp by mutableStateOf(16.dp)
    fun horizontalPadding(): Dp = horizontalPadding
    var horizontalSpacing: Dp by mutableStateOf(16.dp)
    fun horizontalSpacing(): Dp = horizontalSpacing
    var hugeInner8dp: Dp by mutableStateOf(8.dp)
    fun hugeInner8dp(): Dp = hugeInner8dp
    var iconHeight: Dp by mutableStateOf(24.dp)
    fun iconHeight(): Dp = iconHeight
    var iconInset: Dp by mutableStateOf(8.dp)
    fun iconInset(): Dp = iconInset
    var iconPadding: Dp by mutableStateOf(8.dp)
    fun iconPadding(): Dp = iconPadding
    var iconSize: Dp by mutableStateOf(24.dp)
    fun iconSize(): Dp = iconSize
    var iconSmall: Dp by mutableStateOf(4.dp)
    var iconSpacing: Dp by mutableStateOf(8.dp)
    fun iconSpacing(): Dp = iconSpacing
    var iconWidth: Dp by mutableStateOf(24.dp)
    fun iconWidth(): Dp = iconWidth
    var imageSize: Dp by mutableStateOf(56.dp)
    fun imageSize(): Dp = imageSize
    var indicatorSpacing: Dp by mutableStateOf(8.dp)
    fun indicatorSpacing(): Dp = indicatorSpacing
    var innerPadding: Dp by mutableStateOf(8.dp)
    var inset: Dp by mutableStateOf(8.dp)
    fun inset(): Dp = inset
    var itemHorizontalPadding: Dp by mutableStateOf(16.dp)
    fun itemHorizontalPadding(): Dp = itemHorizontalPadding
    var itemSpacing: Dp by mutableStateOf(8.dp)
    fun itemSpacing(): Dp = itemSpacing
    var itemVerticalPadding: Dp by mutableStateOf(8.dp)
    fun itemVerticalPadding(): Dp = itemVerticalPadding
    var labelPadding: Dp by mutableStateOf(8.dp)
    fun labelPadding(): Dp = labelPadding
    var labelSpacing: Dp by mutableStateOf(8.dp)
    fun labelSpacing(): Dp = labelSpacing
    var large: Dp by mutableStateOf(24.dp)
    fun large(): Dp = large
    var largePadding: Dp by mutableStateOf(24.dp)
    var largeSpacing: Dp by mutableStateOf(24.dp)
    fun largeSpacing(): Dp = largeSpacing
    var medium: Dp by mutableStateOf(12.dp)
    fun medium(): Dp = medium
    var mediumInner12dp: Dp by mutableStateOf(12.dp)
    fun mediumInner12dp(): Dp = mediumInner12dp
    var mediumPadding: Dp by mutableStateOf(12.dp)
    fun mediumPadding(): Dp = mediumPadding
    var mediumSpacing: Dp by mutableStateOf(12.dp)
    fun mediumSpacing(): Dp = mediumSpacing
    var minHeight: Dp by mutableStateOf(48.dp)
    fun minHeight(): Dp = minHeight
    var minSize: Dp by mutableStateOf(8.dp)
    var padding: Dp by mutableStateOf(8.dp)
    fun padding(): Dp = padding
    var paddingBottom: Dp by mutableStateOf(8.dp)
    var paddingHorizontal: Dp by mutableStateOf(16.dp)
    var paddingSmall: Dp by mutableStateOf(4.dp)
    var paddingTop: Dp by mutableStateOf(8.dp)
    var placeholderIconSize: Dp by mutableStateOf(24.dp)
    var rippleRadius: Dp by mutableStateOf(20.dp)
    fun rippleRadius(): Dp = rippleRadius
    var screenPadding: Dp by mutableStateOf(16.dp)
    fun screenPadding(): Dp = screenPadding
    var sectionSpacing: Dp by mutableStateOf(8.dp)
    var size: Dp by mutableStateOf(8.dp)
    var small: Dp by mutableStateOf(4.dp)
    fun small(): Dp = small
    var smallPadding: Dp by mutableStateOf(4.dp)
    fun smallPadding(): Dp = smallPadding
    var smallSpacing: Dp by mutableStateOf(4.dp)
    fun smallSpacing(): Dp = smallSpacing
    var spaceY: Dp by mutableStateOf(8.dp)
    var spacerHeight: Dp by mutableStateOf(8.dp)
    var spacerSize: Dp by mutableStateOf(8.dp)
    fun spacerSize(): Dp = spacerSize
    var spacing: Dp by mutableStateOf(8.dp)
    fun spacing(): Dp = spacing
    var spacing10: Dp by mutableStateOf(10.dp)
    var spacing12: Dp by mutableStateOf(12.dp)
    var spacing16: Dp by mutableStateOf(16.dp)
    var spacing20: Dp by mutableStateOf(20.dp)
    var spacing24: Dp by mutableStateOf(24.dp)
    var spacing32: Dp by mutableStateOf(32.dp)
    var spacing4: Dp by mutableStateOf(4.dp)
    var spacing40: Dp by mutableStateOf(40.dp)
    var spacing48: Dp by mutableStateOf(48.dp)
    var spacing56: Dp by mutableStateOf(56.dp)
    var spacing6: Dp by mutableStateOf(6.dp)
    var spacing64: Dp by mutableStateOf(64.dp)
    var spacing72: Dp by mutableStateOf(72.dp)
    var spacing8: Dp by mutableStateOf(8.dp)
    var spacing80: Dp by mutableStateOf(80.dp)
    var spacingExtraSmall: Dp by mutableStateOf(2.dp)
    fun spacingExtraSmall(): Dp = spacingExtraSmall
    var spacingLarge: Dp by mutableStateOf(24.dp)
    fun spacingLarge(): Dp = spacingLarge
    var spacingMedium: Dp by mutableStateOf(12.dp)
    fun spacingMedium(): Dp = spacingMedium
    var spacingSmall: Dp by mutableStateOf(4.dp)
    fun spacingSmall(): Dp = spacingSmall
    var standard: Dp by mutableStateOf(8.dp)
    var startPadding: Dp by mutableStateOf(8.dp)
    fun startPadding(): Dp = startPadding
    var textPadding: Dp by mutableStateOf(8.dp)
    var tinySpacing: Dp by mutableStateOf(2.dp)
    fun tinySpacing(): Dp = tinySpacing
    var topBarHeight: Dp by mutableStateOf(48.dp)
    fun topBarHeight(): Dp = topBarHeight
    var topSpacing: Dp by mutableStateOf(8.dp)
    fun topSpacing(): Dp = topSpacing
    var touchTargetSize: Dp by mutableStateOf(48.dp)
    fun touchTargetSize(): Dp = touchTargetSize
    var trailingSpacing: Dp by mutableStateOf(8.dp)
    fun trailingSpacing(): Dp = trailingSpacing
    var verticalPadding: Dp by mutableStateOf(8.dp)
    fun verticalPadding(): Dp = verticalPadding

    /** Takes every size from other. */
    fun copyFrom(other: DimensionSet) {
        elevation = other.elevation
        avatarIconSize = other.avatarIconSize
        avatarSize = other.avatarSize
        badgeSpacing = other.badgeSpacing
        barHeight = other.barHeight
        barPadding = other.barPadding
        boxHeight = other.boxHeight
        boxSize = other.boxSize
        boxWidth = other.boxWidth
        buttonHorizontalPadding = other.buttonHorizontalPadding
        captionSpacing = other.captionSpacing
        cardHorizontalPadding = other.cardHorizontalPadding
        cardMinHeight = other.cardMinHeight
        cardPadding = other.cardPadding
        cardVerticalPadding = other.cardVerticalPadding
        contentHeight = other.contentHeight
        contentPadding = other.contentPadding
        contentPaddingWide = other.contentPaddingWide
        cornerRadius = other.cornerRadius
        defaultImageSize = other.defaultImageSize
        defaultSpacing = other.defaultSpacing
        dividerHeight = other.dividerHeight
        dividerSpacing = other.dividerSpacing
        edgeSpacing = other.edgeSpacing
        endPadding = other.endPadding
        gap = other.gap
        headerSpacing = other.headerSpacing
        horizontal = other.horizontal
        horizontalPadding = other.horizontalPadding
        horizontalSpacing = other.horizontalSpacing
        hugeInner8dp = other.hugeInner8dp
        iconHeight = other.iconHeight
        iconInset = other.iconInset
        iconPadding = other.iconPadding
        iconSize = other.iconSize
        iconSmall = other.iconSmall
        iconSpacing = other.iconSpacing
        iconWidth = other.iconWidth
        imageSize = other.imageSize
        indicatorSpacing = other.indicatorSpacing
        innerPadding = other.innerPadding
        inset = other.inset
        itemHorizontalPadding = other.itemHorizontalPadding
        itemSpacing = other.itemSpacing
        itemVerticalPadding = other.itemVerticalPadding
        labelPadding = other.labelPadding
        labelSpacing = other.labelSpacing
        large = other.large
        largePadding = other.largePadding
        largeSpacing = other.largeSpacing
        medium = other.medium
        mediumInner12dp = other.mediumInner12dp
        mediumPadding = other.mediumPadding
        mediumSpacing = other.mediumSpacing
        minHeight = other.minHeight
        minSize = other.minSize
        padding = other.padding
        paddingBottom = other.paddingBottom
        paddingHorizontal = other.paddingHorizontal
        paddingSmall = other.paddingSmall
        paddingTop = other.paddingTop
        placeholderIconSize = other.placeholderIconSize
        rippleRadius = other.rippleRadius
        screenPadding = other.screenPadding
        sectionSpacing = other.sectionSpacing
        size = other.size
        small = other.small
        smallPadding = other.smallPadding
        smallSpacing = other.smallSpacing
        spaceY = other.spaceY
        spacerHeight = other.spacerHeight
        spacerSize = other.spacerSize
        spacing = other.spacing
        spacing10 = other.spacing10
        spacing12 = other.spacing12
        spacing16 = other.spacing16
        spacing20 = other.spacing20
        spacing24 = other.spacing24
        spacing32 = other.spacing32
        spacing4 = other.spacing4
        spacing40 = other.spacing40
        spacing48 = other.spacing48
        spacing56 = other.spacing56
        spacing6 = other.spacing6
        spacing64 = other.spacing64
        spacing72 = other.spacing72
        spacing8 = other.spacing8
        spacing80 = other.spacing80
        spacingExtraSmall = other.spacingExtraSmall
        spacingLarge = other.spacingLarge
        spacingMedium = other.spacingMedium
        spacingSmall = other.spacingSmall
        standard = other.standard
        startPadding = other.startPadding
        textPadding = other.textPadding
        tinySpacing = other.tinySpacing
        topBarHeight = other.topBarHeight
        topSpacing = other.topSpacing
        touchTargetSize = other.touchTargetSize
        trailingSpacing = other.trailingSpacing
        verticalPadding = other.verticalPadding
    }
}

/** The sizes readers get when no ProvideDimensions is above them. */
val NoDimensions = DimensionSet()

/** The sizes in effect, as ThemeLocals.dimensions reads them: the slot ProvideDimensions fills. */
object Dimensions {
    val local = LocalDimensions

    val current: DimensionSet
        @Composable @ReadOnlyComposable
        get() = local.current
}
