/*
 * Renders a two-field form as a lambda object with four arguments. invoke casts its untyped
 * arguments and hands them to the composable body, which draws Content. Content lays out a
 * scrolling column with two single-line text fields, then a spacer and a centered text. The fields
 * show the text of the two State values and pass each edit to the validation object.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign

/**
 * The 4 given to LambdaBase matches the four parameters of invoke. The two State values are only
 * read in this class, while every edit to a field goes to validation through a forwarder.
 */
class LoginForm(
  private val scrollState: ScrollState,
  private val usernameState: State<String>,
  private val strings: ThemePalette2,
  private val validation: PaymentViewModel,
  private val passwordState: State<String>
) : LambdaBase<Unit>(4), FourArgFunction<Any?, Any?, Any?, Any?, Unit> {
  // Once compiled, a @Composable lambda also takes the composer and the changed flags
  private val body: @Composable BoxScope.(ScrollState) -> Unit = { scope -> Content(scope) }

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?
  ): Unit {
    // The cast holds only when the callers pass a BoxScope, a ScrollState, a Composer and a
    // Number, in that order; any other type throws ClassCastException. The flags may come as any
    // Number because toInt narrows them.
    @Suppress("UNCHECKED_CAST")
    (body as (BoxScope, ScrollState, Composer, Int) -> Unit)(
      p1 as BoxScope,
      p2 as ScrollState,
      p3 as Composer,
      (p4 as Number).toInt()
    )
  }

  /**
   * The scrollState given to the constructor drives the scrolling here. The weighted spacer takes
   * the height left after the two fields, so the text sits at the bottom of the column.
   */
  @Composable
  public fun BoxScope.Content(scope: ScrollState) {
    // A field gets a LabeledMessage error only when its validation check returns false. For
    // example, when isTitleEmpty() returns false, the username field's error comes from
    // strings.getAccent(); when it returns true, the error is null. Both keyboard actions get the
    // same focusManager, read inside this content.
    Column(
      modifier = Modifier.fillMaxHeight().verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      content = {
      val focusManager: FocusManager = LocalFocusManager.current
      FormTextField(
        modifier = Modifier.padding(top = ThemeLocals.getDimensions().spacing),
        value = usernameState.value,
        onValueChange = StringForwarder2(validation),
        label = strings.getTertiary2().composeText(),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(MoveFocusDownAction(focusManager)),
        singleLine = true,
        error = if (!validation.isTitleEmpty()) LabeledMessage(strings.getAccent().composeText(), null) else null,
        showError = true,
      )
      FormTextField(
        modifier = Modifier.padding(top = ThemeLocals.getDimensions().spacing),
        value = passwordState.value,
        onValueChange = StringForwarder(validation),
        label = strings.getSurface().composeText(),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(FocusClearAction(focusManager)),
        singleLine = true,
        error = if (!validation.isSubtitleEmpty()) LabeledMessage(strings.getBorder().composeText(), null) else null,
        showError = true,
      )
      Spacer(modifier = Modifier.weight(1.0F))
      Text(
        modifier = Modifier.padding(ThemeLocals.getDimensions().spacing),
        text = strings.getText2().composeText(),
        style = ThemeLocals.getTypography().getBody(),
        textAlign = TextAlign.Center,
      )
      }
    )
  }
}
