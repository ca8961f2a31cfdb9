/*
 * Holds one failed server exchange as a Parcelable: the request URL, an integer result code, the
 * parsed error body, and the headers and raw response JSON as text. writeToParcel flattens these
 * fields in a fixed order. It writes the nested ServerErrorResponse inline through that class's
 * own writeToParcel. The CREATOR companion field supplies the object Android uses to rebuild
 * instances from a Parcel. toString replaces the data-class version: it builds each field label at
 * runtime from a character array and interleaves the labels with the field values.
 */
package bank.telvoro.mobilepay.servererror

import android.os.Parcel
import android.os.Parcelable
import solretia.ServerErrorCreator

/**
 * equals, hashCode, copy and componentN are still generated from the five constructor properties;
 * only toString is replaced below.
 */
public data class ServerError(
    val requestUrl: String,
    val resultCode: Int,
    val errorResponse: ServerErrorResponse,
    val headers: String,
    val responseJson: String
) : Parcelable {

    /**
     * Returning 0 reports that the written contents include no file descriptors.
     */
    public override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values without field names, so whatever reads this data back must consume it
     * in exactly this order: string, int, the response's fields, string, string.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.requestUrl)
        dest.writeInt(this.resultCode)
        // Uses the nested object's writeToParcel directly instead of writeParcelable, so no class
        // name or null marker is written ahead of its fields. The reader must read those fields in
        // place, and errorResponse must never be null here because its type is non-null.
        this.errorResponse.writeToParcel(dest, flags)
        dest.writeString(this.headers)
        dest.writeString(this.responseJson)
    }

    // The field labels are assembled from encoded character arrays.
    public override fun toString(): String {
        // Each array starts from one element computed by XOR of two literals. Every other element
        // is derived by XOR from an element assigned on an earlier line. Moving a line above the
        // one it reads from would pick up the default zero char instead.
        val cs = CharArray(13)
        // Both operands are Long literals with identical high bits, so their XOR is small and
        // converting with toInt and then toChar keeps the value intact.
        cs[4] = (0xffffed8e xor 0xffffedeb).toInt().toChar()
        cs[12] = (cs[4].code xor 0x6f).toChar()
        cs[3] = (cs[12].code xor 0x7f).toChar()
        cs[6] = (cs[12].code xor 0x7e).toChar()
        cs[1] = (cs[4].code xor 0).toChar()
        cs[7] = (cs[12].code xor 0x2a).toChar()
        cs[2] = (cs[1].code xor 0x14).toChar()
        cs[9] = (cs[6].code xor 0x26).toChar()
        cs[5] = (cs[4].code xor 0x16).toChar()
        cs[11] = (cs[12].code xor 0x30).toChar()
        cs[10] = (cs[6].code xor 0x38).toChar()
        cs[8] = (cs[12].code xor 0x5f).toChar()
        cs[0] = (cs[4].code xor 0x37).toChar()

        val cs1 = CharArray(14)
        cs1[4] = (0x6497 xor 0x64e2).toChar()
        cs1[2] = (cs1[4].code xor 0x10).toChar()
        cs1[5] = (cs1[4].code xor 0x19).toChar()
        cs1[10] = (cs1[4].code xor 0x11).toChar()
        cs1[11] = (cs1[5].code xor 9).toChar()
        cs1[9] = (cs1[5].code xor 3).toChar()
        cs1[13] = (cs1[5].code xor 0x66).toChar()
        cs1[7] = (cs1[4].code xor 0x55).toChar()
        cs1[12] = (cs1[9].code xor 0x55).toChar()
        cs1[1] = (cs1[2].code xor 0x37).toChar()
        cs1[8] = (cs1[5].code xor 0xf).toChar()
        cs1[3] = (cs1[5].code xor 0x1f).toChar()
        cs1[0] = (cs1[7].code xor 0x2a).toChar()
        cs1[6] = (cs1[12].code xor 0x4e).toChar()

        val cs2 = CharArray(13)
        cs2[8] = (0xf69 xor 0xf07).toChar()
        cs2[6] = (cs2[8].code xor 0x4e).toChar()
        cs2[12] = (cs2[6].code xor 0x2a).toChar()
        cs2[10] = (cs2[8].code xor 1).toChar()
        cs2[9] = (cs2[10].code xor 9).toChar()
        cs2[11] = (cs2[10].code xor 0x55).toChar()
        cs2[4] = (cs2[10].code xor 0).toChar()
        cs2[3] = (cs2[12].code xor 0x78).toChar()
        cs2[5] = (cs2[10].code xor 0x1d).toChar()
        cs2[2] = (cs2[4].code xor 0x1d).toChar()
        cs2[7] = (cs2[3].code xor 0x1b).toChar()
        cs2[0] = (cs2[2].code xor 0x78).toChar()
        cs2[1] = (cs2[7].code xor 0x2c).toChar()

        val cs3 = CharArray(10)
        cs3[7] = (0xffffe375 xor 0xffffe306).toInt().toChar()
        cs3[8] = (cs3[7].code xor 0x49).toChar()
        cs3[6] = (cs3[8].code xor 0x48).toChar()
        cs3[4] = (cs3[8].code xor 0x5e).toChar()
        cs3[2] = (cs3[7].code xor 0x16).toChar()
        cs3[1] = (cs3[6].code xor 0x3a).toChar()
        cs3[9] = (cs3[6].code xor 0x78).toChar()
        cs3[5] = (cs3[4].code xor 1).toChar()
        cs3[0] = (cs3[9].code xor 0).toChar()
        cs3[3] = (cs3[2].code xor 4).toChar()

        val cs4 = CharArray(25)
        cs4[12] = (0x505 xor 0x576).toChar()
        cs4[16] = (cs4[12].code xor 0).toChar()
        cs4[21] = (cs4[16].code xor 0x3c).toChar()
        cs4[10] = (cs4[21].code xor 0x3d).toChar()
        cs4[5] = (cs4[21].code xor 0x26).toChar()
        cs4[15] = (cs4[21].code xor 0x21).toChar()
        cs4[19] = (cs4[12].code xor 0x39).toChar()
        cs4[14] = (cs4[12].code xor 0x1c).toChar()
        cs4[18] = (cs4[21].code xor 0x6f).toChar()
        cs4[4] = (cs4[15].code xor 9).toChar()
        cs4[6] = (cs4[19].code xor 0x24).toChar()
        cs4[1] = (cs4[19].code xor 5).toChar()
        cs4[20] = (cs4[21].code xor 0x1c).toChar()
        cs4[23] = (cs4[20].code xor 0x69).toChar()
        cs4[13] = (cs4[16].code xor 3).toChar()
        cs4[2] = (cs4[20].code xor 0x21).toChar()
        cs4[3] = (cs4[23].code xor 0x53).toChar()
        cs4[17] = (cs4[18].code xor 0x45).toChar()
        cs4[8] = (cs4[14].code xor 3).toChar()
        cs4[22] = (cs4[21].code xor 1).toChar()
        cs4[0] = (cs4[12].code xor 0x79).toChar()
        cs4[24] = (cs4[4].code xor 0x6d).toChar()
        cs4[11] = (cs4[20].code xor 0x36).toChar()
        cs4[9] = (cs4[18].code xor 0).toChar()
        cs4[7] = (cs4[4].code xor 6).toChar()

        val cs5 = charArrayOf((0xffffc96a xor 0xffffc960).toInt().toChar())

        // The output alternates label and value: requestUrl, resultCode in decimal, errorResponse
        // through its own toString, headers, responseJson, then a one-character closing array.
        // intern returns the pooled canonical instance of each label.
        return StringBuilder(String(cs).intern()).append(this.requestUrl).append(String(cs1).intern()).append(this.resultCode).append(
            String(cs2).intern(),
        ).append(this.errorResponse).append(String(cs3).intern()).append(this.headers).append(String(cs4).intern()).append(
            this.responseJson,
        ).append(String(cs5).intern()).toString()
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ServerError> = ServerErrorCreator()
    }
}
