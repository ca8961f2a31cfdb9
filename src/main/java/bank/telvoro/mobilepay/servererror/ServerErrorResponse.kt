/*
 * Carries the parsed body of a server error: a type, a message, a numeric code and a string code,
 * all nullable. ServerError.writeToParcel calls this class's writeToParcel to embed it inline.
 * That method writes the two strings, then a presence flag for the nullable Int, then the last
 * string. The companion CREATOR is what Android uses on the read side. toString builds its labels
 * from character arrays at runtime and joins them with the four values.
 */
package bank.telvoro.mobilepay.servererror

import android.os.Parcel
import android.os.Parcelable
import solretia.ServerErrorResponseCreator

public data class ServerErrorResponse(
    val type: String?,
    val message: String?,
    val errorCode: Int?,
    val errorCodeString: String?
) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order is type, message, the errorCode flag and its optional value, then
     * errorCodeString. A reader has to follow the same sequence, since nothing in the Parcel marks
     * where each field begins.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        dest.writeString(this.message)
        // writeInt cannot carry null, so a flag comes first. For example, a null errorCode writes
        // only 0, while errorCode 404 writes 1 followed by 404. The reader must read the second
        // Int only when the flag is 1. Otherwise every later value, starting with errorCodeString,
        // would be read from the wrong position.
        if (this.errorCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.errorCode)
        }
        dest.writeString(this.errorCodeString)
    }

    // The field labels are assembled from encoded character arrays.
    public override fun toString(): String {
        // The labels are built the same way as in ServerError.toString. One element comes from a
        // literal XOR, and each other element comes from an element assigned earlier, so the lines
        // within each array cannot be reordered freely.
        val cs = CharArray(25)
        cs[11] = (0x57e xor 0x52c).toChar()
        cs[24] = (cs[11].code xor 0x6f).toChar()
        cs[21] = (cs[11].code xor 0x2b).toChar()
        cs[13] = (cs[21].code xor 0xa).toChar()
        cs[10] = (cs[11].code xor 0x20).toChar()
        cs[8] = (cs[10].code xor 0).toChar()
        cs[19] = (cs[13].code xor 0x5b).toChar()
        cs[9] = (cs[11].code xor 0x3d).toChar()
        cs[3] = (cs[11].code xor 0x24).toChar()
        cs[4] = (cs[3].code xor 0x13).toChar()
        cs[18] = (cs[13].code xor 0x16).toChar()
        cs[2] = (cs[19].code xor 0x5a).toChar()
        cs[17] = (cs[4].code xor 0x16).toChar()
        cs[15] = (cs[9].code xor 0).toChar()
        cs[23] = (cs[11].code xor 0x37).toChar()
        cs[1] = (cs[19].code xor 0x4d).toChar()
        cs[12] = (cs[17].code xor 0x16).toChar()
        cs[14] = (cs[13].code xor 3).toChar()
        cs[6] = (cs[13].code xor 0x36).toChar()
        cs[7] = (cs[24].code xor 0x4f).toChar()
        cs[22] = (cs[19].code xor 0x58).toChar()
        cs[16] = (cs[2].code xor 0x1c).toChar()
        cs[0] = (cs[3].code xor 0x25).toChar()
        cs[20] = (cs[7].code xor 6).toChar()
        cs[5] = (cs[6].code xor 0x37).toChar()

        val cs1 = CharArray(10)
        cs1[9] = (0x5a5a xor 0x5a67).toChar()
        cs1[1] = (cs1[9].code xor 0x1d).toChar()
        cs1[2] = (cs1[9].code xor 0x50).toChar()
        cs1[4] = (cs1[2].code xor 0x1e).toChar()
        cs1[0] = (cs1[9].code xor 0x11).toChar()
        cs1[3] = (cs1[9].code xor 0x58).toChar()
        cs1[6] = (cs1[9].code xor 0x5c).toChar()
        cs1[8] = (cs1[9].code xor 0x58).toChar()
        cs1[5] = (cs1[6].code xor 0x12).toChar()
        cs1[7] = (cs1[4].code xor 0x14).toChar()

        val cs2 = CharArray(12)
        // Both operands are Long literals whose high bits cancel, so after toInt the result fits
        // in a Char unchanged.
        cs2[3] = (0xffff9b78 xor 0xffff9b0a).toInt().toChar()
        cs2[11] = (cs2[3].code xor 0x4f).toChar()
        cs2[2] = (cs2[11].code xor 0x58).toChar()
        cs2[8] = (cs2[2].code xor 0xa).toChar()
        cs2[4] = (cs2[3].code xor 0).toChar()
        cs2[0] = (cs2[2].code xor 0x49).toChar()
        cs2[10] = (cs2[0].code xor 0x49).toChar()
        cs2[9] = (cs2[8].code xor 0xb).toChar()
        cs2[1] = (cs2[10].code xor 0x45).toChar()
        cs2[7] = (cs2[1].code xor 0x63).toChar()
        cs2[5] = (cs2[9].code xor 0xb).toChar()
        cs2[6] = (cs2[4].code xor 0).toChar()

        val cs3 = CharArray(18)
        cs3[0] = (0x10dc xor 0x10f0).toChar()
        cs3[8] = (cs3[0].code xor 0x43).toChar()
        cs3[12] = (cs3[8].code xor 0x1b).toChar()
        cs3[9] = (cs3[8].code xor 0xb).toChar()
        cs3[6] = (cs3[8].code xor 0x1d).toChar()
        cs3[11] = (cs3[8].code xor 0x3c).toChar()
        cs3[14] = (cs3[6].code xor 0x1b).toChar()
        cs3[17] = (cs3[0].code xor 0x11).toChar()
        cs3[4] = (cs3[8].code xor 0x1d).toChar()
        cs3[3] = (cs3[11].code xor 0x21).toChar()
        cs3[7] = (cs3[9].code xor 0x27).toChar()
        cs3[10] = (cs3[3].code xor 0x17).toChar()
        cs3[1] = (cs3[14].code xor 0x49).toChar()
        cs3[2] = (cs3[7].code xor 0x26).toChar()
        cs3[13] = (cs3[10].code xor 0x17).toChar()
        cs3[5] = (cs3[10].code xor 0xa).toChar()
        cs3[16] = (cs3[13].code xor 0x15).toChar()
        cs3[15] = (cs3[8].code xor 1).toChar()

        val cs4 = charArrayOf((0x2dfb xor 0x2dd2).toChar())

        // Values appear in the order type, message, errorCode, errorCodeString, each after its
        // label, with a one-character closing array at the end. A null String or a null errorCode
        // is appended as the text "null", and a present errorCode is appended in decimal.
        return StringBuilder(String(cs).intern()).append(this.type).append(String(cs1).intern()).append(this.message).append(
            String(cs2).intern(),
        ).append(this.errorCode).append(String(cs3).intern()).append(this.errorCodeString).append(String(cs4).intern()).toString()
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ServerErrorResponse> = ServerErrorResponseCreator()
    }
}
