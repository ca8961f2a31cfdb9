/*
 * Provides Kotlin extension helpers for Android views. One group writes View visibility directly
 * or from a boolean. Another sets a TextView's compound drawables by resource id, with null
 * meaning none, and the last rearranges visibility among a ViewGroup's direct children. JvmName
 * fixes the generated class name so Java callers reach these as static methods of
 * ViewVisibilityKt. The functions keep no state of their own.
 */
@file:JvmName("ViewVisibilityKt")

package solretia

import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

fun View.gone() {
    visibility = View.GONE
}

/**
 * elseVisibility is written as given when goneCondition is false. With the default, hideIf(true)
 * gives GONE and hideIf(false) gives VISIBLE.
 */
fun View.setGoneIf(goneCondition: Boolean, elseVisibility: Int = View.VISIBLE) {
    visibility = if (goneCondition) View.GONE else elseVisibility
}

fun View.hideIf(condition: Boolean) = setGoneIf(condition)
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * This mirrors setGoneIf: true gives VISIBLE, and false gives elseVisibility. That defaults to
 * GONE, so showIf(false) drops the view from layout instead of keeping its space.
 */
fun View.setVisibleIf(visibleCondition: Boolean, elseVisibility: Int = View.GONE) {
    visibility = if (visibleCondition) View.VISIBLE else elseVisibility
}

fun View.showIf(condition: Boolean) = setVisibleIf(condition)
/**
 * Each null side becomes 0, which setCompoundDrawablesWithIntrinsicBounds treats as no drawable.
 * Any side not supplied is therefore cleared rather than kept.
 */
fun TextView.setCompoundDrawableIds(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) = setCompoundDrawablesWithIntrinsicBounds(
    left ?: 0, top ?: 0, right ?: 0, bottom ?: 0
)

/**
 * All four sides default to null, so every compound drawable is removed.
 */
fun TextView.clearCompoundDrawables() = setCompoundDrawableIds()
/**
 * The shorter variants fill sides in left, top, right order. Sides they do not name are cleared,
 * not preserved.
 */
fun TextView.setCompoundDrawableLeft(left: Int?) = setCompoundDrawableIds(left)
fun TextView.setCompoundDrawableLeftTop(left: Int?, top: Int?) = setCompoundDrawableIds(left, top)
fun TextView.setCompoundDrawableLeftTopRight(left: Int?, top: Int?, right: Int?) = setCompoundDrawableIds(left, top, right)

/**
 * allViews yields the child itself first, so the first loop sets each direct child to VISIBLE. In
 * a non-empty group, lastOrNull then always finds the final child and makes it GONE. With children
 * A, B and C, A and B end visible and C gone.
 */
fun ViewGroup.showOnlyLastVisibleChild() {
    children.forEach { it.allViews.first().visible() }
    children.lastOrNull { it.visibility == View.VISIBLE }?.apply { allViews.first().gone() }
        ?: run {
            val chars = CharArray(52)
            chars[5] = (20273.xor(20319)).toChar()
            chars[19] = (chars[5].code.xor(1)).toChar()
            chars[32] = (chars[19].code.xor(12)).toChar()
            chars[8] = (chars[5].code.xor(78)).toChar()
            chars[22] = (chars[19].code.xor(3)).toChar()
            chars[24] = (chars[8].code.xor(77)).toChar()
            chars[6] = (chars[8].code.xor(67)).toChar()
            chars[20] = (chars[32].code.xor(67)).toChar()
            chars[2] = (chars[22].code.xor(29)).toChar()
            chars[0] = (chars[8].code.xor(115)).toChar()
            chars[12] = (chars[0].code.xor(39)).toChar()
            chars[44] = (chars[19].code.xor(10)).toChar()
            chars[33] = (chars[44].code.xor(13)).toChar()
            chars[51] = (chars[12].code.xor(90)).toChar()
            chars[11] = (chars[12].code.xor(26)).toChar()
            chars[25] = (chars[5].code.xor(11)).toChar()
            chars[45] = (chars[22].code.xor(8)).toChar()
            chars[27] = (chars[33].code.xor(28)).toChar()
            chars[36] = (chars[20].code.xor(71)).toChar()
            chars[28] = (chars[8].code.xor(0)).toChar()
            chars[46] = (chars[22].code.xor(5)).toChar()
            chars[48] = (chars[33].code.xor(9)).toChar()
            chars[50] = (chars[22].code.xor(9)).toChar()
            chars[10] = (chars[12].code.xor(27)).toChar()
            chars[26] = (chars[19].code.xor(1)).toChar()
            chars[29] = (chars[26].code.xor(3)).toChar()
            chars[1] = (chars[48].code.xor(4)).toChar()
            chars[41] = (chars[51].code.xor(14)).toChar()
            chars[40] = (chars[29].code.xor(8)).toChar()
            chars[43] = (chars[28].code.xor(82)).toChar()
            chars[39] = (chars[32].code.xor(11)).toChar()
            chars[42] = (chars[28].code.xor(80)).toChar()
            chars[9] = (chars[50].code.xor(6)).toChar()
            chars[13] = (chars[2].code.xor(16)).toChar()
            chars[38] = (chars[41].code.xor(84)).toChar()
            chars[30] = (chars[32].code.xor(2)).toChar()
            chars[16] = (chars[13].code.xor(18)).toChar()
            chars[4] = (chars[25].code.xor(0)).toChar()
            chars[18] = (chars[26].code.xor(0)).toChar()
            chars[49] = (chars[44].code.xor(17)).toChar()
            chars[37] = (chars[28].code.xor(0)).toChar()
            chars[31] = (chars[10].code.xor(27)).toChar()
            chars[35] = (chars[33].code.xor(6)).toChar()
            chars[14] = (chars[44].code.xor(12)).toChar()
            chars[21] = (chars[14].code.xor(12)).toChar()
            chars[7] = (chars[45].code.xor(1)).toChar()
            chars[15] = (chars[14].code.xor(7)).toChar()
            chars[23] = (chars[41].code.xor(69)).toChar()
            chars[3] = (chars[19].code.xor(26)).toChar()
            chars[47] = (chars[7].code.xor(6)).toChar()
            chars[17] = (chars[26].code.xor(78)).toChar()
            chars[34] = (chars[51].code.xor(71)).toChar()
            throw NoSuchElementException(String(chars).intern())
        }
}
