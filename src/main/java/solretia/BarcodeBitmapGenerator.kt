/*
 * Renders a string of a given BarcodeType as an Android Bitmap. generate converts the type to a
 * format, gets the pixel size and encoder format from BarcodeDims, and has EncoderFactory encode
 * the content into a bit matrix. It then copies each set bit as a black pixel and each clear bit
 * as a white pixel into an ARGB_8888 bitmap. An exception during format lookup or encoding is
 * logged with the content and type, and generate then returns null instead of throwing.
 */
package solretia

import android.graphics.Bitmap
import android.graphics.Color
import bank.raiffeisen.mobilepay.loyalty.data.main.model.BarcodeType
import bank.raiffeisen.mobilepay.loyalty.data.main.model.toFormat

internal class BarcodeBitmapGenerator(private val type: BarcodeType, private val content: String) {
    /**
     * Only the format lookup and encoding run inside runCatching, so only a failure there yields
     * null; an error while building the bitmap afterwards reaches the caller.
     */
    fun generate(): Bitmap? = runCatching {
        val format = type.toFormat()
        // The pair is read as width and then height, and is passed in that order to encode.
        val imageSize = BarcodeDims.dimensions(format)
        // The hints map sets Priority8.URGENT to 0, and the bitmap below is sized from the
        // returned matrix's width and height, not from imageSize.
        EncoderFactory().encode(
            content,
            BarcodeDims.format(format),
            imageSize.first,
            imageSize.second,
            mapOf(
                Priority8.URGENT to 0
            )
        )
    }.onFailure { error ->
        Logger8.d(
            error,
            String(xorCharsSecond(0x6F736FBE)) + content +
                String(xorCharsAlt(0xC6EDCE)) + type +
                String(xorCharsFirst(0x3D9E301C))
        )
    }.getOrNull()?.let { matrix ->
        val bmpWidth = matrix.width
        val bmpHeight = matrix.height
        // Rows are indexed by height first, but the matrix is read as matrix[w, h], column then
        // row, so swapping the indices would transpose the image.
        val bmp = Array(bmpHeight) { IntArray(bmpWidth) }
        repeat(bmpHeight) { h ->
            repeat(bmpWidth) { w ->
                bmp[h][w] = if (matrix[w, h]) BLACK else WHITE
            }
        }

        // Flattening row by row gives the row-major layout that setPixels reads with stride
        // bmpWidth; for a 3x2 matrix this gives 6 ints, with pixel w=1, h=1 at index 1*3+1 = 4.
        val pixels = bmp.flatMap { it.asIterable() }.toIntArray()

        // ARGB_8888 keeps each Color int as given, so BLACK and WHITE come out fully opaque.
        Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888).also {
            it.setPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight)
        }
    }

    companion object {
        // Helpers that rebuild the obfuscated fragments of the failure log message from a seed.
        private fun xorCharsFirst(value: Int): CharArray {
            // One slot is derived from the seed, and every other slot is derived from a slot
            // filled before it, so these assignments must stay in this order.
            val out = CharArray(8)
            out[6] = (value xor 0x3079).toChar()
            out[0] = (out[6].code xor 71).toChar()
            out[5] = (out[6].code xor 9).toChar()
            out[2] = (out[0].code xor 68).toChar()
            out[4] = (out[6].code xor 12).toChar()
            out[3] = (out[5].code xor 13).toChar()
            out[7] = (out[2].code xor 2).toChar()
            out[1] = (out[5].code xor 76).toChar()
            return out
        }

        /**
         * Fills 29 characters with the same chained scheme: slot 10 comes from the seed and each
         * later slot depends on one already set.
         */
        private fun xorCharsSecond(value: Int): CharArray {
            val out = CharArray(29)
            out[10] = (value xor 0x6FD0).toChar()
            out[12] = (out[10].code xor 28).toChar()
            out[24] = (out[10].code xor 7).toChar()
            out[16] = (out[24].code xor 27).toChar()
            out[18] = (out[10].code xor 78).toChar()
            out[23] = (out[24].code xor 13).toChar()
            out[22] = (out[18].code xor 79).toChar()
            out[4] = (out[10].code xor 13).toChar()
            out[0] = (out[22].code xor 52).toChar()
            out[20] = (out[22].code xor 1).toChar()
            out[7] = (out[10].code xor 11).toChar()
            out[27] = (out[10].code xor 78).toChar()
            out[17] = (out[0].code xor 6).toChar()
            out[14] = (out[7].code xor 17).toChar()
            out[1] = (out[17].code xor 31).toChar()
            out[21] = (out[27].code xor 67).toChar()
            out[28] = (out[22].code xor 77).toChar()
            out[2] = (out[24].code xor 8).toChar()
            out[6] = (out[10].code xor 10).toChar()
            out[13] = (out[14].code xor 21).toChar()
            out[8] = (out[10].code xor 41).toChar()
            out[11] = (out[8].code xor 34).toChar()
            out[9] = (out[1].code xor 39).toChar()
            out[5] = (out[7].code xor 10).toChar()
            out[3] = (out[7].code xor 23).toChar()
            out[25] = (out[3].code xor 28).toChar()
            out[15] = (out[10].code xor 1).toChar()
            out[26] = (out[7].code xor 2).toChar()
            out[19] = (out[16].code xor 55).toChar()
            return out
        }

        /**
         * Its first slot comes from the seed xored with a negative constant, and toChar keeps only
         * the low 16 bits of the result.
         */
        private fun xorCharsAlt(value: Int): CharArray {
            val out = CharArray(8)
            out[1] = (value xor -0x1212).toChar()
            out[2] = (out[1].code xor 73).toChar()
            out[6] = (out[2].code xor 73).toChar()
            out[7] = (out[6].code xor 2).toChar()
            out[3] = (out[7].code xor 76).toChar()
            out[0] = (out[2].code xor 75).toChar()
            out[4] = (out[3].code xor 26).toChar()
            out[5] = (out[7].code xor 77).toChar()
            return out
        }

        /**
         * These are the only two pixel values the bitmap ever contains.
         */
        private const val BLACK = Color.BLACK
        private const val WHITE = Color.WHITE
    }
}
