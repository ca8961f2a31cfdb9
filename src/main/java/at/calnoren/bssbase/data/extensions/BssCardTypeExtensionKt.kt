/*
 * Each check takes a nullable BssCardType and is true when any tag's description equals a fixed
 * text built inside the lambda. A null type or null tags gives false. The text is rebuilt for
 * every tag compared.
 */
package at.calnoren.bssbase.data.extensions

import at.calnoren.bssbase.data.entities.BssCardType

val BssCardType?.isOtherCard: Boolean
	get() = this?.tags?.any {
		// tag text assembled from XOR-encoded characters
		val cs = CharArray(9)
		cs[0] = (0xffffcaf4 xor 0xffffcabb).toInt().toChar()
		cs[6] = (cs[0].code xor 0x2e).toChar()
		cs[8] = (cs[0].code xor 0x2b).toChar()
		cs[2] = (cs[6].code xor 9).toChar()
		cs[7] = (cs[6].code xor 0x13).toChar()
		cs[5] = (cs[8].code xor 0x27).toChar()
		cs[3] = (cs[8].code xor 1).toChar()
		cs[4] = (cs[7].code xor 0).toChar()
		cs[1] = (cs[3].code xor 0x11).toChar()
		it.description == String(chars = cs).intern()
	} ?: false


/**
 * Same matching against a different five-character text, and an empty tag list yields false.
 */
internal val BssCardType?.isHoferCard: Boolean
	get() = this?.tags?.any {
		// tag text assembled from XOR-encoded characters
		val cs = CharArray(5)
		cs[2] = (0xffffa3f8 xor 0xffffa39e).toInt().toChar()
		cs[4] = (cs[2].code xor 0x14).toChar()
		cs[0] = (cs[2].code xor 0x2e).toChar()
		cs[1] = (cs[0].code xor 0x27).toChar()
		cs[3] = (cs[1].code xor 0xa).toChar()
		it.description == String(chars = cs).intern()
	} ?: false
