/*
 * Suspends two seconds, then writes a ten-character status text from a character table and sets
 * the initialized flag.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedStatusUpdate(
    statusText: MutableState<String>,
    isInitialized: MutableState<Boolean>
) {
    delay(2000L)

    // Status text is assembled from an XOR-encoded character table
    val cs = CharArray(10)
    cs[3] = (0x570e xor 0x5767).toChar()
    // Each later entry is derived from one already filled, so these assignments must keep this
    // order.
    cs[9] = (cs[3].code xor 0x1e).toChar()
    cs[7] = (cs[9].code xor 0x19).toChar()
    cs[2] = (cs[7].code xor 0x1a).toChar()
    cs[6] = (cs[3].code xor 0x49).toChar()
    cs[1] = (cs[9].code xor 0x14).toChar()
    cs[5] = (cs[7].code xor 0xb).toChar()
    cs[8] = (cs[7].code xor 1).toChar()
    cs[4] = (cs[7].code xor 0x18).toChar()
    cs[0] = (cs[1].code xor 0x22).toChar()
    statusText.value = String(cs).intern()

    isInitialized.value = true
}
