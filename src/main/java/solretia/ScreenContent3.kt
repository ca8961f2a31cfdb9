/*
 * Draws a centred column whose contents depend on the runtime type of the state object. A
 * ConfigEntry gets a card image, a badge and status row and a prefixed label. Loading gets a
 * progress indicator, Idle or ErrorResult2 gets a plain title, and any other state leaves the
 * column empty. The class is also a four-argument function object: invoke casts its untyped
 * arguments and forwards them to render.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The arity of 4 handed to LambdaBase matches the four parameters of invoke.
 */
class ScreenContent3(private val state: NonInstantiableBase, private val strings: ThemeColors2) : LambdaBase<Any?>(4),
    FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
  @Composable
  fun render(scope: BoxScope, scrollState: ScrollState) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      // The local copies are read once per composition, and the is-checks below smart-cast
      // itemState so its source and options can be reached.
      val itemState = state
      val strings = strings
      if (itemState is ConfigEntry) {
        val horizontalPadding = ThemeLocals.getDimensions().screenPadding()
        val topPadding = ThemeLocals.getDimensions().largeSpacing()
        val bottomPadding = ThemeLocals.getDimensions().mediumSpacing()

        // The paddings are applied before aspectRatio, so the height comes from the width left
        // after horizontal padding: at 300dp the card is about 189dp tall (300 / 1.586).
        ImageCard(null,
                  modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = 0.dp)
            .padding(top = topPadding)
            .padding(bottom = bottomPadding)
            .aspectRatio(1.586f),
                  painter = loadPainterImpl(itemState.source.cardImage(),
                                            itemState.options.cardStyle()))

        Row(modifier = Modifier.padding(0.dp), verticalAlignment = Alignment.CenterVertically) {
          // The badge and its tinted overlay are stacked in one centred Box, so the overlay draws
          // on top of the badge.
          Box(modifier = Modifier.padding(end = ThemeLocals.getDimensions().smallSpacing()),
              contentAlignment = Alignment.Center) {
            Image(painter = painterResource(Drawables.cardBadge), contentDescription = "")
            Image(painter = painterResource(CommonDrawables.badgeOverlay),
                  contentDescription = "",
                  colorFilter = ColorFilter.tint(ThemeLocals.getColors().iconTint()))
          }
          // A 1dp by 20dp filled spacer serves as a vertical divider between the badge and the
          // status icon.
          Spacer(modifier = Modifier
              .size(1.dp, 20.dp)
              .background(ThemeLocals.getColors().dividerColor()))
          // Status icon depends on whether the card source is active
          Image(painter = painterResource(
                    if (isActive(itemState.source)) Drawables.statusActive else Drawables.statusInactive),
                contentDescription = "",
                modifier = Modifier.padding(start = ThemeLocals.getDimensions().mediumSpacing()))
        }

        val expiredLabel = strings.secondaryColor.composeText()
        // The label is built with NoOpDestination as its destination.
        val expiredDestination = NoOpDestination
        val prefixStyle = strings.tertiaryColor.composeText()

        val expiredModifier = Modifier
            .fillMaxWidth()
            .padding(start = ThemeLocals.getDimensions().mediumSpacing(),
                     top = ThemeLocals.getDimensions().tinySpacing(),
                     end = ThemeLocals.getDimensions().mediumSpacing(),
                     bottom = ThemeLocals.getDimensions().largeSpacing())

        // withPrefixPadding is false, so the prefix span sits directly against the label text.
        SpannedLabel(null,
            label = LabeledItem2(label = expiredLabel,
                                 destination = expiredDestination),
            prefixSpan = ButtonColors3.Default,
            modifier = expiredModifier,
            prefixStyle = prefixStyle,
            withPrefixPadding = false)
      } else if (itemState is Loading) {
        ProgressIndicator(style = DefaultStyle)
      } else if (itemState == Idle || itemState is ErrorResult2) {
        // Idle and ErrorResult2 show the same plain title.
        LabeledField(label = strings.surfaceColor.composeText(), style = TitleStyle.PLAIN)
      }
    }
  }

  override operator fun invoke(scope: Any?, scrollState: Any?, composer: Any?, changed: Any?): Any? {
    // Hands the composer and change flags on through the compiled composable signature
    val content: @Composable (BoxScope, ScrollState) -> Unit = { boxScope, state -> render(boxScope, state) }
    // Each cast throws ClassCastException if an argument has the wrong type, and changed must be a
    // Number.
    @Suppress("UNCHECKED_CAST")
    (content as (BoxScope, ScrollState, Composer, Int) -> Unit)(
        scope as BoxScope, scrollState as ScrollState, composer as Composer, (changed as Number).toInt())
    // Unit is returned because the declared return type is Any?.
    return Unit
  }
}
