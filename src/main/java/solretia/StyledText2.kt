package solretia

import androidx.compose.ui.graphics.Color

/**
 * A plain-text item of the ConstantsHolder10 family (beside LabelStyle2 and ColoredText): the text
 * and an optional colour; a null colour means none was given.
 */
data class StyledText2(val text: String, val color: Color? = null) : ConstantsHolder10()
