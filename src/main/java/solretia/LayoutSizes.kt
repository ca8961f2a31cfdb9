/*
 * Builds LayoutSizeDescription values, each around a different dimension object. The four
 * no-argument factories reuse shared INSTANCE objects, while the others create a new inner object
 * from their argument on each call. Return types differ (LayoutSize, CoercibleLayoutSize,
 * MinCoercibleLayoutSize), which fixes what a caller can apply to each result.
 */
package solretia

object LayoutSizes {
    fun fillWidth(): LayoutSize {
        return LayoutSizeDescription(WrapDimensionProvider.INSTANCE)
    }

    fun fillHeight(): CoercibleLayoutSize {
        return LayoutSizeDescription(SuggestedWrapDimension.INSTANCE)
    }

    fun fillMaxSize(): CoercibleLayoutSize {
        return LayoutSizeDescription(FillMaxSizeProvider.INSTANCE)
    }

    fun aspectRatio(ratio: String): LayoutSize {
        return LayoutSizeDescription(SuggestedRatio(ratio))
    }

    fun wrapContent(): LayoutSize {
        return LayoutSizeDescription(ParentDataFactory.INSTANCE)
    }

    fun fixedSize(dp: Float): LayoutSize {
        return LayoutSizeDescription(FixedDpSizer(dp))
    }

    fun fixedWidth(width: Float): MinCoercibleLayoutSize {
        return LayoutSizeDescription(SpreadDimensionSelector(width))
    }

    fun fixedHeight(height: Float): LayoutSize {
        return LayoutSizeDescription(PercentFactory(height))
    }
}
