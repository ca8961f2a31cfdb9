/*
 * Holds a replaceable set of 28 Compose text styles. Each style lives in its own mutable state
 * holder, so composables that read a style through its getter are recomposed when that style
 * changes. The only way to change styles after construction is copyFrom, which reads every getter
 * of another instance and passes the value to the matching private setter. Instances are therefore
 * filled once from constructor arguments and then refreshed as a whole from another instance, not
 * field by field.
 */
package solretia

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle

/**
 * The constructor parameters are not stored as properties. Each one only provides the first value
 * of its matching state holder below, so later reads must go through the get functions.
 */
class Typography2(
    headline1: TextStyle,
    headline2: TextStyle,
    headline3: TextStyle,
    headline4: TextStyle,
    subtitle: TextStyle,
    body1: TextStyle,
    body1Underlined: TextStyle, // UNDERLINED
    body1Medium: TextStyle,

    body2: TextStyle,
    body2Underlined: TextStyle, // UNDERLINED
    body2Medium: TextStyle,

    caption1: TextStyle,
    caption1Underlined: TextStyle, // UNDERLINED
    caption1Medium: TextStyle,
    caption1Tight: TextStyle,
    caption1MediumTight: TextStyle,

    caption2: TextStyle,
    caption2Underlined: TextStyle, // UNDERLINED
    caption2Medium: TextStyle,

    button: TextStyle,

    overline1: TextStyle,
    overline2: TextStyle,
    bottomTab: TextStyle,

    numericXXL: TextStyle,
    numericXLarge: TextStyle,
    numericLarge: TextStyle,
    numericMedium: TextStyle,
    numericSmall: TextStyle,
) {
    /**
     * Private, so copyFrom is the only caller. Although the state property is declared after this
     * method, method bodies run only after construction has finished, so the property is always
     * initialized when this is called.
     */
    private fun setHeadline1(value: TextStyle) { headline1State.value = value }
    /**
     * Reading value during composition records a dependency on this one style, so only readers of
     * headline1 are recomposed when it changes, not readers of the other 27 styles.
     */
    fun getHeadline1(): TextStyle = headline1State.value
    /**
     * Property initializers run from top to bottom. Any init block that calls a getter must
     * therefore sit below the matching state property, or it would read it before it is assigned.
     */
    private val headline1State = mutableStateOf(headline1)

    private fun setHeadline2(value: TextStyle) { headline2State.value = value }
    fun getHeadline2(): TextStyle = headline2State.value
    private val headline2State = mutableStateOf(headline2)

    private fun setHeadline3(value: TextStyle) { headline3State.value = value }
    fun getHeadline3(): TextStyle = headline3State.value
    private val headline3State = mutableStateOf(headline3)

    private fun setHeadline4(value: TextStyle) { headline4State.value = value }
    fun getHeadline4(): TextStyle = headline4State.value
    private val headline4State = mutableStateOf(headline4)


    private fun setSubtitle(value: TextStyle) { subtitleState.value = value }
    fun getSubtitle(): TextStyle = subtitleState.value
    private val subtitleState = mutableStateOf(subtitle)

    private fun setBody1(value: TextStyle) { body1State.value = value }
    fun getBody1(): TextStyle = body1State.value
    private val body1State = mutableStateOf(body1)

    private fun setBody1Underlined(value: TextStyle) { body1UnderlinedState.value = value }
    fun getBody1Underlined(): TextStyle = body1UnderlinedState.value
    /**
     * mutableStateOf uses structural equality by default. If copyFrom writes a TextStyle that
     * equals the current one, for example the same font size and decoration, nothing is
     * invalidated and no recomposition happens.
     */
    private val body1UnderlinedState = mutableStateOf(body1Underlined) // UNDERLINED

    private fun setBody1Medium(value: TextStyle) { body1MediumState.value = value }
    fun getBody1Medium(): TextStyle = body1MediumState.value
    private val body1MediumState = mutableStateOf(body1Medium)

    private fun setBody2(value: TextStyle) { body2State.value = value }
    fun getBody2(): TextStyle = body2State.value
    private val body2State = mutableStateOf(body2)

    private fun setBody2Underlined(value: TextStyle) { body2UnderlinedState.value = value }
    fun getBody2Underlined(): TextStyle = body2UnderlinedState.value
    private val body2UnderlinedState = mutableStateOf(body2Underlined) // UNDERLINED

    private fun setBody2Medium(value: TextStyle) { body2MediumState.value = value }
    fun getBody2Medium(): TextStyle = body2MediumState.value
    private val body2MediumState = mutableStateOf(body2Medium)

    private fun setCaption1(value: TextStyle) { caption1State.value = value }
    fun getCaption1(): TextStyle = caption1State.value
    private val caption1State = mutableStateOf(caption1)

    private fun setCaption1Underlined(value: TextStyle) { caption1UnderlinedState.value = value }
    fun getCaption1Underlined(): TextStyle = caption1UnderlinedState.value
    private val caption1UnderlinedState = mutableStateOf(caption1Underlined) // UNDERLINED

    private fun setCaption1Medium(value: TextStyle) { caption1MediumState.value = value }
    fun getCaption1Medium(): TextStyle = caption1MediumState.value
    private val caption1MediumState = mutableStateOf(caption1Medium)

    private fun setCaption1Tight(value: TextStyle) { caption1TightState.value = value }
    fun getCaption1Tight(): TextStyle = caption1TightState.value
    private val caption1TightState = mutableStateOf(caption1Tight)

    /**
     * Like every pair here, the setter and getter touch only this holder. Adding a new style means
     * adding a constructor parameter, a holder, a get and set pair, and a line in copyFrom, or the
     * new style will never be updated.
     */
    private fun setCaption1MediumTight(value: TextStyle) { caption1MediumTightState.value = value }
    fun getCaption1MediumTight(): TextStyle = caption1MediumTightState.value
    private val caption1MediumTightState = mutableStateOf(caption1MediumTight)

    private fun setCaption2(value: TextStyle) { caption2State.value = value }
    fun getCaption2(): TextStyle = caption2State.value
    private val caption2State = mutableStateOf(caption2)

    private fun setCaption2Underlined(value: TextStyle) { caption2UnderlinedState.value = value }
    fun getCaption2Underlined(): TextStyle = caption2UnderlinedState.value
    private val caption2UnderlinedState = mutableStateOf(caption2Underlined) // UNDERLINED

    private fun setCaption2Medium(value: TextStyle) { caption2MediumState.value = value }
    fun getCaption2Medium(): TextStyle = caption2MediumState.value
    private val caption2MediumState = mutableStateOf(caption2Medium)

    private fun setButton(value: TextStyle) { buttonState.value = value }
    fun getButton(): TextStyle = buttonState.value
    private val buttonState = mutableStateOf(button)

    private fun setOverline1(value: TextStyle) { overline1State.value = value }
    fun getOverline1(): TextStyle = overline1State.value
    private val overline1State = mutableStateOf(overline1)

    private fun setOverline2(value: TextStyle) { overline2State.value = value }
    fun getOverline2(): TextStyle = overline2State.value
    private val overline2State = mutableStateOf(overline2)

    private fun setNumericXXL(value: TextStyle) { numericXXLState.value = value }
    fun getNumericXXL(): TextStyle = numericXXLState.value
    private val numericXXLState = mutableStateOf(numericXXL)

    private fun setNumericXLarge(value: TextStyle) { numericXLargeState.value = value }
    fun getNumericXLarge(): TextStyle = numericXLargeState.value
    private val numericXLargeState = mutableStateOf(numericXLarge)

    /**
     * bottomTab sits between the numeric styles here, and in copyFrom it sits before them. Each
     * holder is independent, so this order does not affect behaviour.
     */
    private fun setBottomTab(value: TextStyle) { bottomTabState.value = value }
    fun getBottomTab(): TextStyle = bottomTabState.value
    private val bottomTabState = mutableStateOf(bottomTab)

    private fun setNumericLarge(value: TextStyle) { numericLargeState.value = value }
    fun getNumericLarge(): TextStyle = numericLargeState.value
    private val numericLargeState = mutableStateOf(numericLarge)

    private fun setNumericMedium(value: TextStyle) { numericMediumState.value = value }
    fun getNumericMedium(): TextStyle = numericMediumState.value
    private val numericMediumState = mutableStateOf(numericMedium)

    private fun setNumericSmall(value: TextStyle) { numericSmallState.value = value }
    fun getNumericSmall(): TextStyle = numericSmallState.value
    private val numericSmallState = mutableStateOf(numericSmall)

    /**
     * Copies all 28 styles from other by value, one state write per style. Afterwards both
     * instances hold the same TextStyle values, but in separate holders, so later copies into
     * either one do not affect the other. Passing this instance as other writes back equal values
     * and so changes nothing.
     */
    fun copyFrom(other : Typography2) {
        setHeadline1(other.getHeadline1())
        setHeadline2(other.getHeadline2())
        setHeadline3(other.getHeadline3())
        setHeadline4(other.getHeadline4())
        setSubtitle(other.getSubtitle())
        setBody1(other.getBody1())
        setBody1Underlined(other.getBody1Underlined())
        setBody1Medium(other.getBody1Medium())
        setBody2(other.getBody2())
        setBody2Underlined(other.getBody2Underlined())
        setBody2Medium(other.getBody2Medium())
        setCaption1(other.getCaption1())
        setCaption1Underlined(other.getCaption1Underlined())
        setCaption1Medium(other.getCaption1Medium())
        setCaption1Tight(other.getCaption1Tight())
        setCaption1MediumTight(other.getCaption1MediumTight())
        setCaption2(other.getCaption2())
        setCaption2Underlined(other.getCaption2Underlined())
        setCaption2Medium(other.getCaption2Medium())
        setButton(other.getButton())
        setOverline1(other.getOverline1())
        setOverline2(other.getOverline2())
        // Styles that are left out of this list would keep their old value after a theme swap
        // while all the others change. Each getter called here must be paired with the setter of
        // the same style.
        setBottomTab(other.getBottomTab())

        // The numeric styles are copied last, but because each write targets its own holder,
        // changing this order does not change the final state.
        setNumericXXL(other.getNumericXXL())
        setNumericXLarge(other.getNumericXLarge())
        setNumericLarge(other.getNumericLarge())
        setNumericMedium(other.getNumericMedium())
        setNumericSmall(other.getNumericSmall())
    }

    companion object {
        @JvmStatic
        fun noOp1() {
        }

        @JvmStatic
        fun noOp2() {
        }
    }
}
