/*
 * Lays out a full-width column with an optional top icon, a three-slot row and an optional bottom
 * divider, and draws a single item as either one-line centered text or a small icon. ContentColumn
 * hands its slot lambdas to ThreeBoxLayout, filling missing second and third slots from Defaults.
 * ContentItem picks what to draw from the item's runtime type. Both use ToolbarConfig only for
 * test tags.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

@Composable
fun ContentColumn(
    modifier: Modifier = Modifier,
    first: (@Composable () -> Unit)? = null,
    second: (@Composable () -> Unit)? = null,
    third: (@Composable () -> Unit)? = null,
    showIcon: Boolean = false,
    showDivider: Boolean = true,
    minHeight: Dp = Dp.Unspecified,
    style: ToolbarConfig = ToolbarConfig(),
) {
  // The caller's modifier is chained after the built-in min height and full width, and
  // SpaceBetween spreads any extra height between the three children.
  Column(
      modifier =
          Modifier.defaultMinSize(minHeight = minHeight)
              .fillMaxWidth()
              .then(modifier),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    if (showIcon) {
      Image(
          painterResource(ResourceIds.icon),
          contentDescription = null,
          modifier =
              Modifier.padding(top = ThemeLocals.dimensions.small)
                  .size(
                      width = ThemeLocals.dimensions.large,
                      height = ThemeLocals.dimensions.small,
                  )
                  .testTag(style.notch),
      )
    } else {
      // An empty spacer keeps the column at three children, so SpaceBetween still places the row
      // in the middle when the icon is hidden.
      Spacer(Modifier)
    }
    // The second slot is passed first. A null first slot becomes an empty lambda that draws
    // nothing, while null second and third slots fall back to Defaults.
    ThreeBoxLayout(
        second ?: Defaults.secondSlot(),
        { first?.invoke() },
        third ?: Defaults.thirdSlot(),
    )
    if (showDivider) {
      Divider(
          Modifier.testTag(style.divider),
          color = ThemeLocals.colors.divider,
      )
    } else {
      // This spacer stands in for the divider for the same spacing reason as the top one.
      Spacer(Modifier)
    }
  }
}

@Preview
@Composable
fun ContentColumnPreview() {
  AppTheme(content = Defaults.columnPreviewContent())
}

@Composable
fun ContentItem(
    item: ConstantsHolder,
    style: ToolbarConfig = ToolbarConfig(),
) {
  // Any other ConstantsHolder type draws nothing. A null color becomes Unspecified, so the text
  // style's color applies.
  when (item) {
    is StyledText -> {
      val textStyle = item.style ?: ThemeLocals.typography.body
      Text(
          item.text,
          Modifier.testTag(style.title),
          color = item.color ?: Color.Unspecified,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = textStyle,
      )
    }

    is LabelStyle -> {
      // With no item color, the tint is the current content color at the current content alpha.
      Icon(
          painterResource(item.id),
          item.text,
          Modifier.size(ThemeLocals.dimensions.iconSmall).testTag(style.middleIcon),
          tint = item.color ?: LocalContentColor.current.copy(LocalContentAlpha.current),
      )
    }

    is ColoredText -> {
      Text(
          item.annotatedText,
          Modifier.testTag(style.title),
          color = item.color ?: Color.Unspecified,
          textAlign = TextAlign.Center,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = ThemeLocals.typography.body,
      )
    }

    else -> {}
  }
}

@Preview
@Composable
fun ContentItemPreview() {
  AppTheme(content = Defaults.itemPreviewContent())
}
