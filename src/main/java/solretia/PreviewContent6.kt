/*
 * Renders one preview of InputLabelComposable with fixed arguments. These are an idle style, the
 * Failed phase, slot contents taken from PreviewLambdas, and three strings rebuilt on each
 * composition. Each private helper fills a char array from an integer seed through chained XOR
 * steps. It sets one slot from the seed and derives every other slot from slots already filled, so
 * the order of the assignments matters. Each seed is pure constant arithmetic, so every
 * composition produces the same three strings.
 */
package solretia

import androidx.compose.runtime.Composable

object PreviewContent6 {
    @Composable
    fun Content() {
        val style = InputStateColors.Idle
        val arg0 = PreviewLambdas.titleContent()
        val arg1 = Phase4.Failed
        // intern() hands back the pooled canonical instance, so repeated compositions share one
        // String object per text.
        val arg2 = String(decodeShortFirst((0x25639b0e xor 0x4e58191d) + 72)).intern()
        val arg3 = String(decodeShortSecond((51 - 1330810672) xor 0xb31e117e.toInt())).intern()
        val arg5 = PreviewLambdas.labelContent()
        val arg6 = String(decodeSmall((-79 - 1560660910) xor 0x9deb4aea.toInt())).intern()
        val arg10 = PreviewLambdas.leadingContent()
        val arg11 = PreviewLambdas.trailingContent()
        // Arguments are positional except batchLimit and enabled; Int.MAX_VALUE as batchLimit
        // leaves no practical upper bound on that limit.
        InputLabelComposable(
            arg0,
            arg1,
            arg2,
            arg3,
            style,
            true,
            arg5,
            arg6,
            false,
            true,
            arg10,
            arg11,
            batchLimit = Int.MAX_VALUE,
            DefaultTaskQueue as TaskQueue2,
            true,
            true,
            false,
            true,
            true,
            enabled = true,
        )
    }

    // Rebuilds an obfuscated string by chained XOR from the seed.
    private fun decodeSmall(key: Int): CharArray {
        // Only v[1] comes from the key; the other slots read v[1], v[8], v[5] or v[2], so v[8]
        // must precede v[2], v[7] and v[3], and v[2] must precede v[10].
        val v = CharArray(11)
        // toChar keeps only the low 16 bits of the Int, so high bits of the seed never reach the
        // text.
        v[1] = (key xor 32389).toChar()
        v[8] = (v[1].code xor 8).toChar()
        v[2] = (v[8].code xor 5).toChar()
        v[7] = (v[8].code xor 8).toChar()
        v[9] = (v[1].code xor 9).toChar()
        v[6] = (v[1].code xor 3).toChar()
        v[5] = (v[1].code xor 4).toChar()
        v[4] = (v[5].code xor 13).toChar()
        v[0] = (v[1].code xor 60).toChar()
        v[3] = (v[8].code xor 7).toChar()
        v[10] = (v[2].code xor 19).toChar()
        return v
    }

    // Rebuilds an obfuscated string by chained XOR from the seed.
    private fun decodeShortFirst(key: Int): CharArray {
        val v = CharArray(5)
        // v[3] is the root of the chain; v[4] must be set before v[1], which reads it.
        v[3] = (key xor 33342).toChar()
        v[4] = (v[3].code xor 9).toChar()
        v[0] = (v[3].code xor 41).toChar()
        v[1] = (v[4].code xor 13).toChar()
        v[2] = (v[3].code xor 7).toChar()
        return v
    }

    // Rebuilds an obfuscated string by chained XOR from the seed.
    private fun decodeShortSecond(key: Int): CharArray {
        val v = CharArray(5)
        // v[1] feeds v[2] and v[0] feeds v[4], so both must be assigned before their dependents.
        v[3] = (key xor 24584).toChar()
        v[1] = (v[3].code xor 20).toChar()
        v[0] = (v[3].code xor 35).toChar()
        v[2] = (v[1].code xor 13).toChar()
        v[4] = (v[0].code xor 51).toChar()
        return v
    }
}
