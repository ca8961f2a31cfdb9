/*
 * Holds a receipt's number and creation date as a Gson-mappable, Java-serializable value. toString
 * renders both fields between fixed text segments that are built from character arrays on each
 * call.
 */
package at.calnoren.bssbase.data.entities.receipt

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * The field-targeted SerializedName annotations fix the JSON keys, so renaming the properties
 * leaves the mapping unchanged. As a data class, equals and hashCode compare both properties.
 */
data class BssReceiptStub(@field:SerializedName("receiptNumber") var receiptNumber: String,
						  @field:SerializedName("creationDate") var creationDate: Date) :
		Serializable {

	override fun toString(): String {
		// the text parts are assembled from XOR-encoded characters at runtime
		val cs = CharArray(29)
		// Every later entry is derived from one set above it, so these statements must keep their
		// order. Moving one above its source would read the default zero char.
		cs[10] = (0xffffe042 xor 0xffffe011).toInt().toChar()
		cs[16] = (cs[10].code xor 0x36).toChar()
		cs[17] = (cs[10].code xor 0x30).toChar()
		cs[0] = (cs[10].code xor 0x11).toChar()
		cs[28] = (cs[16].code xor 0x58).toChar()
		cs[12] = (cs[28].code xor 0x48).toChar()
		cs[5] = (cs[28].code xor 0x5e).toChar()
		cs[18] = (cs[17].code xor 6).toChar()
		cs[21] = (cs[5].code xor 0x17).toChar()
		cs[3] = (cs[5].code xor 0x31).toChar()
		cs[23] = (cs[3].code xor 0x27).toChar()
		cs[19] = (cs[18].code xor 0xc).toChar()
		cs[24] = (cs[17].code xor 0xe).toChar()
		cs[27] = (cs[24].code xor 0x1f).toChar()
		cs[8] = (cs[27].code xor 2).toChar()
		cs[1] = (cs[12].code xor 6).toChar()
		cs[14] = (cs[17].code xor 0x4b).toChar()
		cs[6] = (cs[27].code xor 0x17).toChar()
		cs[13] = (cs[21].code xor 0x16).toChar()
		cs[26] = (cs[8].code xor 0x15).toChar()
		cs[20] = (cs[21].code xor 4).toChar()
		cs[22] = (cs[6].code xor 0x2b).toChar()
		cs[7] = (cs[13].code xor 0xb).toChar()
		cs[25] = (cs[28].code xor 0x5f).toChar()
		cs[4] = (cs[17].code xor 6).toChar()
		cs[9] = (cs[27].code xor 6).toChar()
		cs[2] = (cs[13].code xor 0x11).toChar()
		cs[15] = (cs[5].code xor 0x11).toChar()
		cs[11] = (cs[10].code xor 0x27).toChar()

		// This segment goes between the receipt number and the date, and it follows the same rule
		// that each entry is derived from an earlier one.
		val cs1 = CharArray(15)
		cs1[14] = (0x6f0a xor 0x6f37).toChar()
		cs1[3] = (cs1[14].code xor 0x4f).toChar()
		cs1[4] = (cs1[3].code xor 0x17).toChar()
		cs1[5] = (cs1[3].code xor 0x13).toChar()
		cs1[8] = (cs1[4].code xor 0xa).toChar()
		cs1[11] = (cs1[4].code xor 4).toChar()
		cs1[12] = (cs1[11].code xor 0x15).toChar()
		cs1[9] = (cs1[3].code xor 0x1c).toChar()
		cs1[6] = (cs1[11].code xor 0x15).toChar()
		cs1[0] = (cs1[4].code xor 0x49).toChar()
		cs1[10] = (cs1[5].code xor 0x25).toChar()
		cs1[7] = (cs1[0].code xor 0x45).toChar()
		cs1[1] = (cs1[7].code xor 0x49).toChar()
		cs1[13] = (cs1[12].code xor 0x11).toChar()
		cs1[2] = (cs1[5].code xor 2).toChar()

		// The Long XOR is narrowed with toInt before toChar, which keeps only the low 16 bits.
		val cs2 = charArrayOf((0xfffff4ef xor 0xfffff4c6).toInt().toChar())

		// creationDate is concatenated through Date.toString, so it appears in that fixed pattern
		// in the JVM default time zone.
		return String(chars = cs).intern() +
		receiptNumber + String(chars = cs1).intern() + creationDate + String(chars = cs2).intern()
		
	}
}
