package solretia

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.math.abs

// Ánh xạ vị trí con trỏ giữa văn bản gốc và văn bản hiển thị theo "Mask"
internal class CharOffsetMapping(val state: MaskVisualTransformation) : OffsetMapping {

    /*
    * Chuyển vị trí offset trong văn bản gốc sang vị trí trong văn bản hiển thị:
    * độ dài phần "Mask" đứng trước ký tự "Mask Symbol" thứ |offset|, cộng thêm 1.
    * Nếu "Mask" không có đủ ký tự "Mask Symbol" thì lấy cả "Mask".
    * */

    override fun originalToTransformed(offset: Int): Int {

        // Zero maps to zero; every other offset maps to at least 1.
        if (offset == 0) return offset

        // Negative offsets are treated like their absolute value.
        val off = abs(offset)
        var as1 = state.mask
        // Số lần gặp ký tự tương ứng "Mask Symbol" trong "Mask"
        var countX = 0
        val countXMax = state.mask.length


        for (i in 0 until countXMax) {
            // Gặp ký tự tương ứng phần tử trong "MASK" đặc biệt
            if (state.mask[i] == state.maskSymbol) {
                countX++
            }

            if (countX < off) continue

            // Keeps the mask text before the off-th symbol, e.g. mask "(XX) XX", offset 2 stops at
            // i=2, returning 3.
            as1 = state.mask.substring(0 .. i - 1)
            break
        }

        return as1.length + 1
    }

    /*
    * Chuyển vị trí offset trong văn bản hiển thị sang vị trí trong văn bản gốc:
    * số ký tự "Mask Symbol" trong |offset| ký tự đầu tiên của "Mask".
    * */

    override fun transformedToOriginal(offset: Int): Int {

        val off = abs(offset)
        // Offsets past the mask's end count every symbol; e.g. "(XX) XX" with offset 3 gives 2.
        val as1 = state.mask.take(off)

        // Số lần gặp ký tự tương ứng "Mask Symbol" trong "Mask"
        var countX = 0

        for (i in 0 until as1.length) {
            // Gặp ký tự tương ứng phần tử trong "MASK" đặc biệt
            if (as1[i] == state.maskSymbol) {
                countX++
            }
        }

        return countX
    }
}
