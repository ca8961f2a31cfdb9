/*
 * Builds TintedIcon values from drawable resource IDs through painterResource, and gives a themed
 * tablet preview of the card connection screen.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Passes labelRes and tint straight through; both may be null.
 */
@Composable fun painterIcon(id: Int, labelRes: Int?, tint: Color? = null): TintedIcon =
  TintedIcon(painter = painterResource(id), labelRes = labelRes, tint = tint)

/**
 * Builds the same icon, then turns it into a LambdaIcon through contentLambda with the given
 * modifier.
 */
@Composable fun painterIconWithModifier(id: Int, labelRes: Int?, tint: Color? = null, modifier: Modifier = Modifier): LambdaIcon =
  TintedIcon(painter = painterResource(id), labelRes = labelRes, tint = tint).contentLambda(modifier)

// region Preview

@TabletPreview
@Composable
fun CardConnectionPreview() = MyApplicationTheme { CardConnectionScreen() }

// endregion
