/*
 * Draws a painter as a circular image sized from the theme dimensions, and exposes it as a
 * composable function object whose invoke delegates to Content. A private companion also holds a
 * character-table builder that fills a 127-slot array from a seed through chained XOR steps, where
 * each slot depends on one written before it.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter

class CircleImage internal constructor(
    private val painter: Painter,
    private val contentDescription: String,
    private val imageFlags: Int
) : @Composable () -> Unit {
   /**
    * Because the class implements the composable () -> Unit type, an instance can be passed
    * wherever such a lambda is expected.
    */
   @Composable
   override fun invoke() {
      Content()
   }

   @Composable
   fun Content() {
      
      Image(
          painter = painter,
          contentDescription = contentDescription,
          modifier = Modifier
              .size(ThemeLocals.getDimensions().imageSize())
              .clip(shape = CircleShape)
      )
   }

    private companion object {
        // Builds the trace section name from a seed
        private fun buildChars(seed: Int): CharArray {
            val cs = CharArray(127)
            // The literal 0xffffbe1e is a Long, so toInt keeps its low 32 bits as a negative Int.
            // The XOR mixes in seed, and toChar keeps only the low 16 bits. This is the only slot
            // that reads seed directly.
            cs[7] = (0xffffbe1e.toInt() xor seed).toChar()
            cs[23] = (cs[7].code xor 0x1c).toChar()
            cs[98] = (cs[23].code xor 0xb).toChar()
            cs[43] = (cs[7].code xor 0xc).toChar()
            cs[123] = (cs[43].code xor 0x51).toChar()
            cs[3] = (cs[23].code xor 0x5c).toChar()
            cs[34] = (cs[7].code xor 0xd).toChar()
            cs[40] = (cs[43].code xor 0xa).toChar()
            cs[50] = (cs[98].code xor 0x3b).toChar()
            cs[51] = (cs[40].code xor 0x1d).toChar()
            cs[77] = (cs[3].code xor 0x5b).toChar()
            cs[52] = (cs[98].code xor 0x1b).toChar()
            cs[104] = (cs[40].code xor 0x48).toChar()
            cs[122] = (cs[3].code xor 0x14).toChar()
            cs[85] = (cs[3].code xor 0x40).toChar()
            cs[111] = (cs[50].code xor 0x37).toChar()
            cs[20] = (cs[111].code xor 0x18).toChar()
            cs[88] = (cs[123].code xor 0x5c).toChar()
            cs[81] = (cs[111].code xor 0x49).toChar()
            cs[2] = (cs[104].code xor 0x4d).toChar()
            cs[36] = (cs[123].code xor 0x52).toChar()
            cs[61] = (cs[123].code xor 0x70).toChar()
            cs[79] = (cs[61].code xor 0x7d).toChar()
            cs[19] = (cs[50].code xor 0x6c).toChar()
            cs[105] = (cs[50].code xor 0x6a).toChar()
            cs[22] = (cs[61].code xor 0x21).toChar()
            cs[65] = (cs[79].code xor 0x5b).toChar()
            cs[83] = (cs[61].code xor 0x2d).toChar()
            cs[63] = (cs[43].code xor 0xc).toChar()
            cs[38] = (cs[79].code xor 0x10).toChar()
            cs[26] = (cs[50].code xor 0x6c).toChar()
            cs[60] = (cs[88].code xor 0x1d).toChar()
            cs[62] = (cs[40].code xor 7).toChar()
            cs[106] = (cs[65].code xor 0x26).toChar()
            cs[46] = (cs[3].code xor 0x4c).toChar()
            cs[56] = (cs[38].code xor 0x67).toChar()
            cs[14] = (cs[65].code xor 0xc).toChar()
            cs[15] = (cs[106].code xor 0x2c).toChar()
            cs[69] = (cs[65].code xor 0x59).toChar()
            cs[114] = (cs[3].code xor 0x42).toChar()
            cs[103] = (cs[20].code xor 0x53).toChar()
            cs[73] = (cs[111].code xor 0x1b).toChar()
            cs[95] = (cs[14].code xor 7).toChar()
            cs[54] = (cs[103].code xor 0x52).toChar()
            cs[100] = (cs[7].code xor 1).toChar()
            cs[68] = (cs[23].code xor 0x5c).toChar()
            cs[76] = (cs[34].code xor 0xc).toChar()
            cs[116] = (cs[46].code xor 0x37).toChar()
            // XOR with 0 copies cs[63] into cs[58] unchanged.
            cs[58] = (cs[63].code xor 0).toChar()
            cs[18] = (cs[14].code xor 5).toChar()
            cs[0] = (cs[123].code xor 0x50).toChar()
            cs[115] = (cs[51].code xor 0x10).toChar()
            cs[74] = (cs[38].code xor 0x57).toChar()
            cs[1] = (cs[0].code xor 0xc).toChar()
            cs[9] = (cs[54].code xor 9).toChar()
            cs[53] = (cs[23].code xor 0x10).toChar()
            cs[124] = (cs[2].code xor 0x5c).toChar()
            cs[66] = (cs[123].code xor 0x5d).toChar()
            cs[87] = (cs[1].code xor 2).toChar()
            cs[108] = (cs[3].code xor 0x4f).toChar()
            cs[30] = (cs[23].code xor 0x1b).toChar()
            cs[57] = (cs[9].code xor 0xb).toChar()
            cs[96] = (cs[58].code xor 1).toChar()
            cs[99] = (cs[85].code xor 3).toChar()
            cs[31] = (cs[1].code xor 8).toChar()
            cs[94] = (cs[58].code xor 0xf).toChar()
            cs[101] = (cs[115].code xor 0x10).toChar()
            cs[39] = (cs[114].code xor 0xf).toChar()
            cs[109] = (cs[116].code xor 0x21).toChar()
            cs[29] = (cs[58].code xor 0x1d).toChar()
            cs[12] = (cs[61].code xor 0x22).toChar()
            cs[17] = (cs[29].code xor 0x12).toChar()
            cs[84] = (cs[104].code xor 0x4f).toChar()
            cs[112] = (cs[12].code xor 3).toChar()
            cs[102] = (cs[52].code xor 0x11).toChar()
            cs[92] = (cs[56].code xor 0x67).toChar()
            cs[120] = (cs[85].code xor 5).toChar()
            cs[55] = (cs[39].code xor 6).toChar()
            cs[8] = (cs[122].code xor 0x4e).toChar()
            cs[71] = (cs[111].code xor 0x1b).toChar()
            cs[80] = (cs[46].code xor 0x4c).toChar()
            cs[82] = (cs[76].code xor 0xe).toChar()
            cs[16] = (cs[77].code xor 0x1b).toChar()
            cs[107] = (cs[57].code xor 6).toChar()
            cs[42] = (cs[52].code xor 0x16).toChar()
            cs[48] = (cs[8].code xor 0x11).toChar()
            cs[86] = (cs[62].code xor 0x16).toChar()
            cs[126] = (cs[87].code xor 0x44).toChar()
            cs[90] = (cs[22].code xor 0x11).toChar()
            cs[41] = (cs[102].code xor 0x12).toChar()
            cs[33] = (cs[90].code xor 0x5d).toChar()
            cs[93] = (cs[55].code xor 0x59).toChar()
            cs[70] = (cs[92].code xor 0x4f).toChar()
            cs[27] = (cs[62].code xor 0xb).toChar()
            cs[4] = (cs[82].code xor 0x13).toChar()
            cs[125] = (cs[55].code xor 0x5d).toChar()
            cs[6] = (cs[124].code xor 0x58).toChar()
            cs[45] = (cs[71].code xor 0xc).toChar()
            cs[97] = (cs[125].code xor 0x56).toChar()
            cs[78] = (cs[36].code xor 0x12).toChar()
            cs[21] = (cs[38].code xor 0x41).toChar()
            cs[110] = (cs[14].code xor 0x2b).toChar()
            cs[91] = (cs[20].code xor 0x53).toChar()
            cs[5] = (cs[41].code xor 3).toChar()
            cs[118] = (cs[16].code xor 0x3d).toChar()
            cs[37] = (cs[9].code xor 0x11).toChar()
            cs[75] = (cs[57].code xor 3).toChar()
            cs[44] = (cs[37].code xor 1).toChar()
            cs[64] = (cs[12].code xor 0x15).toChar()
            cs[35] = (cs[81].code xor 0x54).toChar()
            cs[119] = (cs[93].code xor 0x12).toChar()
            cs[67] = (cs[85].code xor 0x1a).toChar()
            cs[47] = (cs[45].code xor 0xe).toChar()
            cs[24] = (cs[60].code xor 0x1b).toChar()
            cs[72] = (cs[110].code xor 0x2d).toChar()
            cs[121] = (cs[98].code xor 0xd).toChar()
            cs[11] = (cs[2].code xor 3).toChar()
            cs[89] = (cs[62].code xor 0x1a).toChar()
            cs[59] = (cs[102].code xor 0x16).toChar()
            cs[28] = (cs[3].code xor 0x4b).toChar()
            cs[49] = (cs[64].code xor 0x5a).toChar()
            cs[32] = (cs[24].code xor 7).toChar()
            // This is also an XOR with 0, so cs[113] is an exact copy of cs[45].
            cs[113] = (cs[45].code xor 0).toChar()
            cs[117] = (cs[54].code xor 0x28).toChar()
            cs[10] = (cs[84].code xor 0x1d).toChar()
            cs[13] = (cs[47].code xor 0x18).toChar()
            cs[25] = (cs[34].code xor 0x1b).toChar()
            // The CharArray itself is returned and no String is built here.
            return cs
        }
    }
}
