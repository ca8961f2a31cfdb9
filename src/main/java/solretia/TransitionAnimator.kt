/*
 * Drives three animated values from a Phase4 target state with Compose's updateTransition and
 * passes their current values to a content lambda on each recomposition. The per-state targets are
 * a spacing taken from ThemeLocals.dimensions and two floats, alpha and fraction. The lambda
 * receives them in this order: spacing as a raw Float, then alpha, then fraction. Labels for the
 * transition and its animations are built at runtime by the private char-array builders from
 * integer seeds and then interned.
 */
package solretia

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * Animates a spacing and two fractions between [Phase4] states and hands the
 * current values to the given content.
 */
internal object TransitionAnimator {

    /**
     * Creates an animated transition driven by the target state [targetState].
     */
    @Composable
    fun animateTransition(
        targetState: Phase4,
        content: @Composable (Float, Float, Float) -> Unit
    ) {
        // updateTransition keeps the current and target state across recompositions, and when
        // targetState changes it animates every child value toward that state's entry in its when
        // mapping.
        val transition = updateTransition(
            targetState,
            String(decodeChars9((-29 - 1509975612) xor 0x941b1287.toInt())).intern()
        )

        // Each animation uses tween() with its default duration and easing. Reading the delegated
        // value makes this composable recompose on every animation frame.
        val spacing by transition.animateDp(
            transitionSpec = { tween() },
            label = String(decodeChars4(240713531 - -589406631 - 127)).intern()
        ) { target ->
            when (target) {
                // Idle and Ready share the large spacing, and Loading and Failed share the small
                // one. Moving from Loading to Failed therefore leaves spacing still, while moving
                // from Loading to Ready widens it.
                Phase4.Idle -> ThemeLocals.dimensions.largeSpacing
                Phase4.Loading -> ThemeLocals.dimensions.smallSpacing
                Phase4.Failed -> ThemeLocals.dimensions.smallSpacing
                Phase4.Ready -> ThemeLocals.dimensions.largeSpacing
            }
        }

        // alpha is 1 for Idle and Ready and 0 for Loading and Failed, so it tracks the same split
        // as spacing.
        val alpha by transition.animateFloat(
            transitionSpec = { tween() },
            label = String(decodeChars2((0x3d930929 xor 0x37848edc) - 30)).intern()
        ) { target ->
            when (target) {
                Phase4.Idle -> 1.0f
                Phase4.Loading -> 0.0f
                Phase4.Failed -> 0.0f
                Phase4.Ready -> 1.0f
            }
        }

        // fraction differs from alpha only for Failed, which maps to 1. Going from Loading to
        // Failed animates fraction from 0 to 1 while alpha stays at 0.
        val fraction by transition.animateFloat(
            transitionSpec = { tween() },
            label = String(decodeChars6(2128954761 - 660350000 - 111)).intern()
        ) { target ->
            when (target) {
                Phase4.Idle -> 1.0f
                Phase4.Loading -> 0.0f
                Phase4.Failed -> 1.0f
                Phase4.Ready -> 1.0f
            }
        }

        // spacing is a Dp, so .value unwraps it to its Float. The argument order must match the
        // (Float, Float, Float) parameter order the content lambda expects.
        content(spacing.value, alpha, fraction)
    }

    // Builds the characters of a label string from the given seed.
    private fun decodeChars2(n: Int): CharArray {
        val c = CharArray(24)
        // This is the only slot that uses the seed n. All other characters are derived from it,
        // directly or through a chain of slots.
        c[23] = (n xor 34745).toChar()
        c[1] = (c[23].code xor 0).toChar()
        c[5] = (c[23].code xor 15).toChar()
        c[17] = (c[23].code xor 0).toChar()
        c[15] = (c[5].code xor 19).toChar()
        c[12] = (c[17].code xor 26).toChar()
        c[18] = (c[1].code xor 29).toChar()
        c[22] = (c[18].code xor 28).toChar()
        c[4] = (c[12].code xor 23).toChar()
        c[9] = (c[22].code xor 56).toChar()
        c[7] = (c[12].code xor 27).toChar()
        c[3] = (c[22].code xor 6).toChar()
        c[20] = (c[15].code xor 6).toChar()
        c[6] = (c[23].code xor 26).toChar()
        c[16] = (c[12].code xor 21).toChar()
        c[14] = (c[20].code xor 32).toChar()
        c[2] = (c[1].code xor 10).toChar()
        c[13] = (c[5].code xor 9).toChar()
        c[21] = (c[6].code xor 29).toChar()
        c[11] = (c[15].code xor 22).toChar()
        c[19] = (c[20].code xor 29).toChar()
        c[8] = (c[16].code xor 19).toChar()
        c[10] = (c[18].code xor 26).toChar()
        c[0] = (c[15].code xor 59).toChar()
        return c
    }

    // Builds the characters of a label string from the given seed.
    private fun decodeChars4(n: Int): CharArray {
        // Same scheme with a 24-slot array, where slot 0 is seeded and every later assignment
        // reads only slots already set above it.
        val c = CharArray(24)
        c[0] = (n xor 41002).toChar()
        c[13] = (c[0].code xor 33).toChar()
        c[4] = (c[0].code xor 42).toChar()
        c[7] = (c[0].code xor 38).toChar()
        c[23] = (c[4].code xor 13).toChar()
        c[10] = (c[4].code xor 10).toChar()
        c[1] = (c[0].code xor 39).toChar()
        c[20] = (c[10].code xor 29).toChar()
        c[17] = (c[7].code xor 1).toChar()
        c[9] = (c[1].code xor 57).toChar()
        c[11] = (c[20].code xor 16).toChar()
        c[12] = (c[0].code xor 61).toChar()
        c[16] = (c[17].code xor 15).toChar()
        c[2] = (c[7].code xor 11).toChar()
        c[3] = (c[16].code xor 8).toChar()
        c[21] = (c[23].code xor 7).toChar()
        c[14] = (c[3].code xor 61).toChar()
        c[8] = (c[23].code xor 28).toChar()
        c[19] = (c[3].code xor 0).toChar()
        c[5] = (c[10].code xor 8).toChar()
        c[18] = (c[7].code xor 28).toChar()
        c[6] = (c[8].code xor 6).toChar()
        c[15] = (c[1].code xor 28).toChar()
        c[22] = (c[17].code xor 1).toChar()
        return c
    }

    // Builds the characters of a label string from the given seed.
    private fun decodeChars6(n: Int): CharArray {
        // Same scheme with a 23-slot array seeded at slot 22. Slot 16 xors with 0 and slot 3 xors
        // with 0, so each repeats the slot it copies.
        val c = CharArray(23)
        c[22] = (n xor 8324).toChar()
        c[5] = (c[22].code xor 62).toChar()
        c[2] = (c[5].code xor 50).toChar()
        c[10] = (c[2].code xor 7).toChar()
        c[3] = (c[10].code xor 0).toChar()
        c[16] = (c[22].code xor 0).toChar()
        c[17] = (c[16].code xor 29).toChar()
        c[15] = (c[5].code xor 49).toChar()
        c[4] = (c[22].code xor 2).toChar()
        c[6] = (c[4].code xor 30).toChar()
        c[1] = (c[3].code xor 4).toChar()
        c[13] = (c[17].code xor 39).toChar()
        c[21] = (c[13].code xor 59).toChar()
        c[20] = (c[10].code xor 12).toChar()
        c[9] = (c[21].code xor 29).toChar()
        c[12] = (c[6].code xor 1).toChar()
        c[14] = (c[12].code xor 1).toChar()
        c[11] = (c[21].code xor 28).toChar()
        c[7] = (c[5].code xor 63).toChar()
        c[18] = (c[11].code xor 26).toChar()
        c[8] = (c[18].code xor 14).toChar()
        c[19] = (c[18].code xor 29).toChar()
        c[0] = (c[9].code xor 62).toChar()
        return c
    }

    // Builds the characters of a label string from the given seed.
    private fun decodeChars9(n: Int): CharArray {
        // Same scheme with a 20-slot array seeded at slot 15. Its result labels the transition
        // itself rather than one of its animations.
        val c = CharArray(20)
        c[15] = (n xor 35657).toChar()
        c[14] = (c[15].code xor 26).toChar()
        c[12] = (c[15].code xor 8).toChar()
        c[13] = (c[14].code xor 29).toChar()
        c[1] = (c[12].code xor 15).toChar()
        c[10] = (c[1].code xor 58).toChar()
        c[8] = (c[14].code xor 7).toChar()
        c[2] = (c[13].code xor 30).toChar()
        c[16] = (c[15].code xor 29).toChar()
        c[4] = (c[8].code xor 0).toChar()
        c[6] = (c[16].code xor 0).toChar()
        c[0] = (c[13].code xor 39).toChar()
        c[18] = (c[4].code xor 27).toChar()
        c[19] = (c[15].code xor 7).toChar()
        c[5] = (c[0].code xor 26).toChar()
        c[17] = (c[2].code xor 25).toChar()
        c[7] = (c[0].code xor 40).toChar()
        c[3] = (c[13].code xor 27).toChar()
        c[9] = (c[5].code xor 54).toChar()
        c[11] = (c[14].code xor 1).toChar()
        return c
    }
}
