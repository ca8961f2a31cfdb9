package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * Composable hiển thị danh sách một phần tử, nền được vẽ bằng màu lấy từ theme.
 */
object PainterListContent {
    @Composable
    fun Content() {
        // The cast checks only that the supplier is a Function0; the Int type argument is
        // unchecked, so a mismatch surfaces later, where a value is used as Int.
        val resultSupplier = ColorHolder.supplier as () -> Int
        // intern() makes equal strings share one pooled instance, so comparing labels by reference
        // also works.
        val lbl = ItemFactory(String(decodeTwelveChars(924355533 - 604121326 - 83)).intern(), String(decodeFifteenChars((101 - 867746866) xor 0xb482409b.toInt())).intern(), String(decodeNoChars((0x7bf7684b xor 0x4b9c639b) + 82)).intern(), resultSupplier)

        // The background colour is read from ThemeLocals on every call of Content, so a theme
        // change reaches the painter.
        ListComposable.renderList(ButtonStyle.END, ItemLists.wrap(SessionState2(lbl,
            stageValue = Stage2.START,
        )), ColorPainter(color = ThemeLocals.getColors().backgroundColor))
    }

    // Chuỗi rỗng, được sinh qua cùng cơ chế giải mã như các chuỗi còn lại
    private fun decodeNoChars(key: Int): CharArray {
        // The key is ignored; every call returns a new empty array.
        return CharArray(0)
    }

    // Giải mã chuỗi 15 ký tự từ khóa đã cho
    private fun decodeFifteenChars(key: Int): CharArray {
        // Order matters: each slot is derived from one set earlier, so v3[14] must be written
        // first.
        val v3 = CharArray(15)
        v3[14] = (key xor 31948).toChar()
        v3[6] = (v3[14].code xor 68).toChar()
        v3[3] = (v3[6].code xor 0).toChar()
        v3[13] = (v3[3].code xor 65).toChar()
        v3[5] = (v3[13].code xor 14).toChar()
        v3[2] = (v3[3].code xor 80).toChar()
        v3[10] = (v3[14].code xor 10).toChar()
        v3[11] = (v3[2].code xor 28).toChar()
        v3[7] = (v3[3].code xor 68).toChar()
        v3[12] = (v3[7].code xor 11).toChar()
        v3[0] = (v3[2].code xor 36).toChar()
        v3[1] = (v3[0].code xor 53).toChar()
        v3[4] = (v3[12].code xor 27).toChar()
        v3[8] = (v3[3].code xor 79).toChar()
        v3[9] = (v3[14].code xor 19).toChar()
        return v3
    }

    // Giải mã chuỗi 12 ký tự từ khóa đã cho
    private fun decodeTwelveChars(key: Int): CharArray {
        val v1 = CharArray(12)
        // v1[6] is the seed for every other slot and must stay first; moving any line before its
        // source breaks the result.
        v1[6] = (key xor 25313).toChar()
        v1[5] = (v1[6].code xor 12).toChar()
        v1[4] = (v1[5].code xor 15).toChar()
        v1[8] = (v1[5].code xor 79).toChar()
        v1[1] = (v1[8].code xor 71).toChar()
        v1[9] = (v1[6].code xor 29).toChar()
        v1[11] = (v1[6].code xor 11).toChar()
        v1[0] = (v1[11].code xor 32).toChar()
        v1[2] = (v1[1].code xor 5).toChar()
        v1[7] = (v1[2].code xor 9).toChar()
        v1[3] = (v1[0].code xor 35).toChar()
        v1[10] = (v1[11].code xor 2).toChar()
        return v1
    }
}
