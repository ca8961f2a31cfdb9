/*
 * Gives static, Java-callable access to inflater plumbing: wrapContext builds an
 * InflaterContextWrapper, createView fetches the activity's factory inflater and forwards view
 * creation to it, and getFactoryInflater either returns the activity's inflater as a ViewFactory2
 * or throws. The factory lookup must succeed before any view can be created, so createView fails
 * whenever the activity's layoutInflater is not a BaseInflater.
 */
package solretia

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View

object LayoutInflaterHelper {
    @JvmStatic
    fun wrapContext(context: Context): ContextWrapper {
        // The second constructor argument is passed as null, and the wrapper is returned as its
        // ContextWrapper supertype.
        val base = InflaterContextWrapper(context, null)
        return base
    }

    @JvmStatic
    fun createView(
        activity: Activity, parent: View?, name: View, _id: String, context: Context, attrs: AttributeSet?
    ): View {
        // Looked up on every call rather than cached, so the activity's current inflater is always
        // used; if it is not a BaseInflater this line throws and no view is created.
        val f = getFactoryInflater(activity)
        // Parent, name, id, context and attrs are forwarded unchanged and in the same order.
        return f.createView(parent, name, _id, context, attrs)
    }

    @JvmStatic
    fun getFactoryInflater(target: Activity): ViewFactory2 {
        // Only a BaseInflater is accepted; any other inflater type falls into the throwing branch.
        return if (target.layoutInflater is BaseInflater){
            // The property is read again and cast; if this BaseInflater is not also a
            // ViewFactory2, the cast throws ClassCastException.
            target.layoutInflater as ViewFactory2
        }else{
            // Builds the exception message in an 86-slot buffer; each of the 86 indices is written
            // exactly once, so no slot keeps the default zero character.
            val chars = CharArray(86)
            // The first slot comes from xoring two constants, and every later slot is xored from a
            // slot written on an earlier line, so the statements must stay in this order or a read
            // would see an unset zero character.
            chars[69] = (0xffff97ad.toInt() xor 0xffff97dd.toInt()).toChar()
            chars[55] = (chars[69].code xor 5).toChar()
            chars[14] = (chars[69].code xor 0x14).toChar()
            chars[9] = (chars[69].code xor 6).toChar()
            chars[52] = (chars[14].code xor 1).toChar()
            chars[61] = (chars[14].code xor 0x10).toChar()
            chars[24] = (chars[69].code xor 2).toChar()
            chars[20] = (chars[9].code xor 0x19).toChar()
            chars[10] = (chars[20].code xor 6).toChar()
            chars[70] = (chars[69].code xor 0x15).toChar()
            chars[82] = (chars[69].code xor 0x15).toChar()
            chars[81] = (chars[69].code xor 4).toChar()
            chars[46] = (chars[14].code xor 0x37).toChar()
            chars[76] = (chars[14].code xor 0x14).toChar()
            chars[16] = (chars[9].code xor 0x13).toChar()
            chars[30] = (chars[10].code xor 0x0C).toChar()
            chars[60] = (chars[55].code xor 0x1b).toChar()
            chars[67] = (chars[46].code xor 0x32).toChar()
            chars[40] = (chars[76].code xor 4).toChar()
            chars[13] = (chars[70].code xor 0x45).toChar()
            chars[17] = (chars[69].code xor 3).toChar()
            // Xor with 0 copies a character unchanged into another slot.
            chars[34] = (chars[17].code xor 0).toChar()
            chars[72] = (chars[14].code xor 0x4a).toChar()
            chars[59] = (chars[76].code xor 0x1f).toChar()
            chars[73] = (chars[14].code xor 0x13).toChar()
            chars[44] = (chars[13].code xor 1).toChar()
            chars[29] = (chars[14].code xor 0x0C).toChar()
            chars[50] = (chars[67].code xor 0x37).toChar()
            chars[85] = (chars[61].code xor 0x5d).toChar()
            chars[80] = (chars[13].code xor 0x4e).toChar()
            chars[15] = (chars[44].code xor 0x4e).toChar()
            chars[51] = (chars[73].code xor 0x1e).toChar()
            chars[7] = (chars[46].code xor 0x27).toChar()
            chars[75] = (chars[85].code xor 0x48).toChar()
            chars[28] = (chars[30].code xor 0x11).toChar()
            chars[37] = (chars[67].code xor 0x22).toChar()
            chars[42] = (chars[15].code xor 0x17).toChar()
            chars[84] = (chars[13].code xor 0x54).toChar()
            chars[27] = (chars[73].code xor 0x57).toChar()
            chars[5] = (chars[9].code xor 0x17).toChar()
            chars[47] = (chars[40].code xor 0x11).toChar()
            chars[23] = (chars[70].code xor 0x12).toChar()
            chars[21] = (chars[52].code xor 0x11).toChar()
            chars[48] = (chars[15].code xor 0x0A).toChar()
            chars[53] = (chars[37].code xor 0x34).toChar()
            chars[31] = (chars[73].code xor 0x57).toChar()
            chars[65] = (chars[73].code xor 0x20).toChar()
            chars[25] = (chars[9].code xor 0x17).toChar()
            chars[49] = (chars[69].code xor 0x50).toChar()
            chars[35] = (chars[25].code xor 4).toChar()
            chars[43] = (chars[28].code xor 0).toChar()
            chars[41] = (chars[14].code xor 1).toChar()
            chars[6] = (chars[51].code xor 0x0A).toChar()
            chars[66] = (chars[42].code xor 0x0A).toChar()
            chars[79] = (chars[13].code xor 0x4f).toChar()
            chars[83] = (chars[20].code xor 0x17).toChar()
            chars[45] = (chars[5].code xor 0x41).toChar()
            chars[77] = (chars[31].code xor 8).toChar()
            chars[38] = (chars[21].code xor 0x1b).toChar()
            chars[39] = (chars[24].code xor 0x1c).toChar()
            chars[74] = (chars[84].code xor 6).toChar()
            chars[64] = (chars[61].code xor 0).toChar()
            chars[11] = (chars[10].code xor 0x1d).toChar()
            chars[12] = (chars[76].code xor 9).toChar()
            chars[4] = (chars[53].code xor 0x57).toChar()
            chars[32] = (chars[70].code xor 0x27).toChar()
            chars[57] = (chars[76].code xor 0).toChar()
            chars[3] = (chars[73].code xor 4).toChar()
            chars[2] = (chars[50].code xor 0x3f).toChar()
            chars[63] = (chars[14].code xor 0x1c).toChar()
            chars[19] = (chars[7].code xor 0x1a).toChar()
            chars[62] = (chars[47].code xor 0).toChar()
            chars[8] = (chars[39].code xor 7).toChar()
            chars[56] = (chars[35].code xor 8).toChar()
            chars[36] = (chars[15].code xor 0x4f).toChar()
            chars[18] = (chars[8].code xor 0x49).toChar()
            chars[68] = (chars[63].code xor 8).toChar()
            chars[71] = (chars[14].code xor 0x16).toChar()
            chars[26] = (chars[5].code xor 0x11).toChar()
            chars[1] = (chars[18].code xor 0x48).toChar()
            chars[58] = (chars[79].code xor 0x2c).toChar()
            chars[78] = (chars[29].code xor 0x2b).toChar()
            chars[54] = (chars[62].code xor 0x35).toChar()
            chars[0] = (chars[84].code xor 0x20).toChar()
            chars[33] = (chars[6].code xor 2).toChar()
            chars[22] = (chars[23].code xor 0x57).toChar()
            // intern returns the pooled canonical instance of the assembled text.
            val message = String(chars).intern()
            // RuntimeException is unchecked, so Java callers of this static method need not
            // declare it; on this branch the method never returns normally.
            throw RuntimeException(message)
        }
    }
}
