/*
 * Lays out two themed circle icons stacked vertically in a Compose column, each with a label built
 * at call time from XOR-combined character codes. Content calls topLabel and bottomLabel during
 * composition, so the labels are rebuilt each time it recomposes.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ColumnContent5 : LambdaBase<Unit>(2) {

    @Composable
    fun Content() {
        // Top arrangement and Start alignment pack both icons against the column's upper-left, so
        // the spacer is the only gap between them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CircleThemeResIdIcon(
                IconIds.topIcon,
                topLabel()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike the top icon, this one passes Secondary colors explicitly.
            CircleThemeResIdIcon(
                IconIds.bottomIcon,
                bottomLabel(),
                colors = ThemeColors3.Secondary
            )
        }
    }

    // Builds the label of the top icon.
    private fun topLabel(): String {
        val cArr = CharArray(6)
        // Only index 5 comes from two constants; every other slot XORs an already-filled slot with
        // a small mask, so reordering these steps would read a still-zero char.
        cArr[5] = (0xC502 xor 0xC56A).toChar()
        cArr[2] = (cArr[5].code xor 0x9).toChar()
        cArr[4] = (cArr[2].code xor 0x2).toChar()
        cArr[0] = (cArr[5].code xor 0xA).toChar()
        cArr[1] = (cArr[2].code xor 0x13).toChar()
        cArr[3] = (cArr[1].code xor 0x1C).toChar()
        // intern returns the pooled instance, so equal results share one String object.
        val decodedStr = String(cArr).intern()

        return decodedStr
    }

    // Builds the label of the bottom icon.
    private fun bottomLabel(): String {
        val cArr2 = CharArray(11)
        // Index 1 is the seed here; index 8 feeds both 0 and 7, so it must be set before them.
        cArr2[1] = (0x39C7 xor 0x39A6).toChar()
        cArr2[3] = (cArr2[1].code xor 0x41).toChar()
        cArr2[4] = (cArr2[1].code xor 0x12).toChar()
        cArr2[2] = (cArr2[3].code xor 0x53).toChar()
        cArr2[6] = (cArr2[3].code xor 0x41).toChar()
        cArr2[5] = (cArr2[6].code xor 0x15).toChar()
        cArr2[9] = (cArr2[2].code xor 0x1C).toChar()
        cArr2[10] = (cArr2[6].code xor 0xF).toChar()
        cArr2[8] = (cArr2[5].code xor 0x1D).toChar()
        cArr2[0] = (cArr2[8].code xor 0xE).toChar()
        cArr2[7] = (cArr2[8].code xor 0x1D).toChar()
        val decodedStr2 = String(cArr2).intern()

        return decodedStr2
    }
}
