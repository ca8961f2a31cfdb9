/*
 * Supplies inspector metadata for an image-drawing modifier. The constructor captures the painter,
 * alignment, content scale, alpha and color filter. invoke hands the InspectorInfo to
 * inspectProperties, which sets the inspector name and then stores each captured value under its
 * own key in the properties map. The name and keys are not literals; each call rebuilds them from
 * XOR arithmetic on integer constants.
 */
package solretia

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InspectorInfo

/**
 * The fields are immutable, so every inspection reports the values the instance was built with.
 * colorFilter may be null, and it is then stored as null.
 */
class ImagePainterInspector(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : LambdaBase<Unit>(1), (InspectorInfo) -> Unit {
    override fun invoke(p1: InspectorInfo) {
        inspectProperties(p1)
    }

    // The inspector name and property keys are assembled character by character.
    fun inspectProperties(info: InspectorInfo) {
        val nameChars = CharArray(7)
        nameChars[4] = (0x5820 xor 0x5845).toChar()
        nameChars[5] = (nameChars[4].code xor 0xb).toChar()
        nameChars[0] = (nameChars[5].code xor 0xd).toChar()
        nameChars[6] = (nameChars[4].code xor 0x11).toChar()
        nameChars[1] = (nameChars[0].code xor 0xc).toChar()
        nameChars[2] = (nameChars[5].code xor 0).toChar()
        nameChars[3] = (nameChars[2].code xor 0x1a).toChar()
        // intern returns the pooled instance, so repeated calls hand the same String object to
        // name and to the map.
        info.name = String(nameChars).intern()

        val firstKey = CharArray(7)
        firstKey[6] = (0x5746 xor 0x5734).toChar()
        firstKey[2] = (firstKey[6].code xor 0x1b).toChar()
        firstKey[5] = (firstKey[6].code xor 0x17).toChar()
        firstKey[1] = (firstKey[5].code xor 4).toChar()
        firstKey[3] = (firstKey[5].code xor 0xb).toChar()
        firstKey[0] = (firstKey[2].code xor 0x19).toChar()
        firstKey[4] = (firstKey[3].code xor 0x1a).toChar()
        // A later assignment under the same key would replace this entry.
        info.properties[String(firstKey).intern()] = painter

        val secondKey = CharArray(9)
        // These constants exceed the Int range, so they are Long literals. The XOR is done in
        // Long, then toInt keeps the low 32 bits and toChar keeps the low 16.
        secondKey[8] = (0xffffaf01 xor 0xffffaf75).toInt().toChar()
        secondKey[5] = (secondKey[8].code xor 0x19).toChar()
        secondKey[0] = (secondKey[8].code xor 0x15).toChar()
        secondKey[2] = (secondKey[0].code xor 8).toChar()
        secondKey[1] = (secondKey[0].code xor 0xd).toChar()
        secondKey[7] = (secondKey[5].code xor 3).toChar()
        secondKey[3] = (secondKey[8].code xor 0x13).toChar()
        secondKey[6] = (secondKey[7].code xor 0xb).toChar()
        secondKey[4] = (secondKey[8].code xor 0x1a).toChar()
        info.properties[String(secondKey).intern()] = alignment

        val thirdKey = CharArray(12)
        thirdKey[4] = (0x7b45 xor 0x7b20).toChar()
        thirdKey[5] = (thirdKey[4].code xor 0xb).toChar()
        thirdKey[10] = (thirdKey[4].code xor 9).toChar()
        thirdKey[8] = (thirdKey[4].code xor 6).toChar()
        thirdKey[11] = (thirdKey[4].code xor 0).toChar()
        thirdKey[7] = (thirdKey[5].code xor 0x3d).toChar()
        thirdKey[6] = (thirdKey[11].code xor 0x11).toChar()
        thirdKey[2] = (thirdKey[6].code xor 0x1a).toChar()
        thirdKey[9] = (thirdKey[2].code xor 0xf).toChar()
        thirdKey[1] = (thirdKey[11].code xor 0xa).toChar()
        thirdKey[3] = (thirdKey[7].code xor 0x27).toChar()
        thirdKey[0] = (thirdKey[2].code xor 0xd).toChar()
        info.properties[String(thirdKey).intern()] = contentScale

        val fourthKey = CharArray(5)
        fourthKey[3] = (0xffffd528 xor 0xffffd540).toInt().toChar()
        fourthKey[4] = (fourthKey[3].code xor 9).toChar()
        fourthKey[2] = (fourthKey[4].code xor 0x11).toChar()
        fourthKey[1] = (fourthKey[4].code xor 0xd).toChar()
        fourthKey[0] = (fourthKey[3].code xor 9).toChar()
        // alpha is boxed to a Float object when it is stored in the map.
        info.properties[String(fourthKey).intern()] = alpha

        val fifthKey = CharArray(11)
        fifthKey[3] = (0xffffdb9a xor 0xffffdbf5).toInt().toChar()
        fifthKey[8] = (fifthKey[3].code xor 0x1b).toChar()
        fifthKey[6] = (fifthKey[8].code xor 0x1d).toChar()
        fifthKey[1] = (fifthKey[3].code xor 0).toChar()
        fifthKey[4] = (fifthKey[8].code xor 6).toChar()
        fifthKey[2] = (fifthKey[4].code xor 0x1e).toChar()
        fifthKey[5] = (fifthKey[3].code xor 0x29).toChar()
        fifthKey[0] = (fifthKey[3].code xor 0xc).toChar()
        fifthKey[7] = (fifthKey[4].code xor 0x1e).toChar()
        fifthKey[9] = (fifthKey[1].code xor 0xa).toChar()
        fifthKey[10] = (fifthKey[2].code xor 0x1e).toChar()
        info.properties[String(fifthKey).intern()] = colorFilter
    }
}
