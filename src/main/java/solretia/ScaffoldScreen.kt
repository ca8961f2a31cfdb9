package solretia

import android.content.Intent
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/**
 * Returns a composable lambda; the scaffold state and coroutine scope are remembered, so they
 * persist across recompositions of that lambda.
 */
internal fun scaffoldScreen(host: SessionActivity): @Composable () -> Unit = {
    val state = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val onIntent: (Intent) -> Unit = serverErrorIntentHandler(host, coroutineScope, state)
    host.registerReceiver(String(decodeChars(2023279756 - 1134604142 - 84)).intern(), onIntent)
    val background = AppTheme.colors.screenBackground
    Scaffold(
        modifier = Modifier,
        scaffoldState = state,
        snackbarHost = snackbarHostContent(host),
        backgroundColor = background,
        content = { host.emptyContent() }
    )
}

// Rebuilds an obfuscated string from the given seed.
private fun decodeChars(seed: Int): CharArray {
    val result = CharArray(52)
    // Only this slot uses the seed; toChar keeps the low 16 bits of the xor.
    result[42] = (0x1c8f xor seed).toChar()
    // Each later slot is xored from a slot that is already set, so these assignments cannot be
    // reordered.
    result[1] = (result[42].code xor 0x24).toChar()
    result[5] = (result[1].code xor 0x13).toChar()
    result[19] = (result[5].code xor 0x1b).toChar()
    result[34] = (result[5].code xor 0x20).toChar()
    result[18] = (result[19].code xor 0xb).toChar()
    result[26] = (result[42].code xor 0x16).toChar()
    result[9] = (result[1].code xor 7).toChar()
    result[4] = (result[34].code xor 0x7c).toChar()
    result[36] = (result[26].code xor 0x1c).toChar()
    result[12] = (result[1].code xor 0x12).toChar()
    result[13] = (result[26].code xor 0x36).toChar()
    result[25] = (result[18].code xor 0x4c).toChar()
    result[29] = (result[5].code xor 0x24).toChar()
    result[3] = (result[9].code xor 0xd).toChar()
    result[38] = (result[9].code xor 0x39).toChar()
    result[35] = (result[26].code xor 1).toChar()
    result[30] = (result[12].code xor 0x36).toChar()
    result[45] = (result[4].code xor 0x71).toChar()
    result[28] = (result[42].code xor 0x17).toChar()
    result[50] = (result[4].code xor 0x61).toChar()
    result[33] = (result[29].code xor 0x13).toChar()
    result[7] = (result[38].code xor 0x36).toChar()
    result[0] = (result[30].code xor 0x27).toChar()
    result[21] = (result[19].code xor 0xc).toChar()
    result[24] = (result[42].code xor 0x3c).toChar()
    result[31] = (result[4].code xor 0x7c).toChar()
    result[32] = (result[19].code xor 0x36).toChar()
    result[23] = (result[42].code xor 0x24).toChar()
    result[10] = (result[19].code xor 0xc).toChar()
    result[37] = (result[21].code xor 0x37).toChar()
    result[14] = (result[3].code xor 5).toChar()
    result[11] = (result[3].code xor 2).toChar()
    // Xor with 0 copies result[25] unchanged.
    result[15] = (result[25].code xor 0).toChar()
    result[51] = (result[10].code xor 0x2b).toChar()
    result[8] = (result[0].code xor 4).toChar()
    result[6] = (result[32].code xor 0x3e).toChar()
    result[2] = (result[12].code xor 0x1d).toChar()
    result[44] = (result[37].code xor 6).toChar()
    result[17] = (result[12].code xor 0x1c).toChar()
    result[47] = (result[18].code xor 0x21).toChar()
    result[20] = (result[32].code xor 0x33).toChar()
    result[46] = (result[13].code xor 0x24).toChar()
    result[22] = (result[17].code xor 0x1f).toChar()
    result[16] = (result[25].code xor 0x43).toChar()
    result[49] = (result[8].code xor 0x2f).toChar()
    result[41] = (result[32].code xor 0xb).toChar()
    result[27] = (result[32].code xor 0x1a).toChar()
    result[39] = (result[51].code xor 7).toChar()
    result[40] = (result[11].code xor 0x27).toChar()
    result[48] = (result[34].code xor 6).toChar()
    result[43] = (result[38].code xor 0x11).toChar()
    return result
}
