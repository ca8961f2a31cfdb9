/*
 * Holds one in-app notification template: an identifier, a language, a title and a body, all
 * nullable. toString renders the four fields between fixed labels. Each label is rebuilt on every
 * call from a char array filled by chained XOR steps, then interned. Labels and values are
 * appended in declaration order: label, id, label, language, label, title, label, body, and one
 * closing character. equals, hashCode and copy still come from the data class and cover all four
 * fields.
 */
package bank.telvoro.mobilepay.network.model

/**
 * Model which represents in-app notification template
 */
data class InAppNotificationTemplate
/**
 * Model which represents in-app notification template
 *
 * @param inAppNotificationTemplateId Identifier of the notification template
 * @param language language
 * @param title Notification title
 * @param body Notification body
 */
	(
		/**
		 * Identifier of the notification template
		 */
		val inAppNotificationTemplateId: String?,
		/**
		 * Notification language
		 */
		val language: InAppNotificationLanguage?,
		/**
		 * Notification title
		 */
		val title: String?,
		/**
		 * Notification body
		 */
		val body: String?
) {

	// Each of the 54 slots is written once. Apart from cs[43], every slot is derived from a slot
	// assigned on an earlier line, so the line order must stay as it is. The leading 0xffff halves
	// of the two constants cancel, leaving a small code.
	override fun toString(): String {
		val cs = CharArray(54)
		cs[43] = (0xffffcfa2.toInt() xor 0xffffcff6.toInt()).toChar()
		cs[40] = (cs[43].code xor 0x3d).toChar()
		cs[39] = (cs[43].code xor 0x20).toChar()
		cs[31] = (cs[43].code xor 0x1a).toChar()
		cs[38] = (cs[40].code xor 8).toChar()
		cs[12] = (cs[31].code xor 0x2f).toChar()
		cs[13] = (cs[38].code xor 0x15).toChar()
		cs[0] = (cs[43].code xor 0x1d).toChar()
		cs[52] = (cs[12].code xor 5).toChar()
		cs[51] = (cs[0].code xor 0).toChar()
		cs[9] = (cs[51].code xor 0x2f).toChar()
		cs[8] = (cs[31].code xor 0x27).toChar()
		cs[32] = (cs[52].code xor 0xb).toChar()
		cs[20] = (cs[39].code xor 4).toChar()
		cs[47] = (cs[40].code xor 5).toChar()
		cs[46] = (cs[40].code xor 0x19).toChar()
		cs[2] = (cs[12].code xor 0x20).toChar()
		cs[48] = (cs[43].code xor 0x35).toChar()
		cs[1] = (cs[9].code xor 8).toChar()
		cs[11] = (cs[9].code xor 5).toChar()
		cs[34] = (cs[51].code xor 0x20).toChar()
		cs[53] = (cs[0].code xor 0x74).toChar()
		cs[29] = (cs[53].code xor 0x4d).toChar()
		cs[15] = (cs[46].code xor 0x1f).toChar()
		cs[28] = (cs[12].code xor 0x20).toChar()
		cs[35] = (cs[29].code xor 0x16).toChar()
		cs[6] = (cs[32].code xor 0).toChar()
		cs[45] = (cs[6].code xor 2).toChar()
		cs[17] = (cs[47].code xor 0x38).toChar()
		cs[50] = (cs[1].code xor 0xb).toChar()
		cs[30] = (cs[40].code xor 0x19).toChar()
		cs[41] = (cs[32].code xor 0).toChar()
		cs[26] = (cs[43].code xor 0x3d).toChar()
		cs[18] = (cs[26].code xor 0xc).toChar()
		cs[21] = (cs[15].code xor 3).toChar()
		cs[7] = (cs[2].code xor 0x35).toChar()
		cs[27] = (cs[40].code xor 7).toChar()
		cs[19] = (cs[53].code xor 0x50).toChar()
		cs[24] = (cs[46].code xor 0x15).toChar()
		cs[10] = (cs[21].code xor 5).toChar()
		cs[3] = (cs[2].code xor 0x31).toChar()
		cs[22] = (cs[45].code xor 0xc).toChar()
		cs[4] = (cs[20].code xor 0).toChar()
		cs[42] = (cs[46].code xor 0x1e).toChar()
		cs[36] = (cs[26].code xor 0).toChar()
		cs[33] = (cs[29].code xor 4).toChar()
		cs[37] = (cs[39].code xor 0x17).toChar()
		cs[49] = (cs[36].code xor 0x1d).toChar()
		cs[23] = (cs[50].code xor 0x11).toChar()
		cs[5] = (cs[28].code xor 0xf).toChar()
		cs[25] = (cs[3].code xor 0x58).toChar()
		cs[16] = (cs[36].code xor 7).toChar()
		cs[14] = (cs[29].code xor 0x19).toChar()
		cs[44] = (cs[18].code xor 0).toChar()
		val s = String(cs).intern()
		// StringBuilder.append of a null String adds the text "null", so a missing id still yields
		// a complete string.
		val builder = StringBuilder(s).append(inAppNotificationTemplateId)
		// This second label follows the same scheme over 11 slots, seeded from cs1[5]; every slot
		// is filled before the String is built.
		val cs1 = CharArray(11)
		cs1[5] = (0xffffc85d.toInt() xor 0xffffc83a.toInt()).toChar()
		cs1[7] = (cs1[5].code xor 6).toChar()
		cs1[4] = (cs1[5].code xor 9).toChar()
		cs1[0] = (cs1[4].code xor 0x42).toChar()
		cs1[1] = (cs1[7].code xor 0x41).toChar()
		cs1[2] = (cs1[4].code xor 2).toChar()
		cs1[9] = (cs1[7].code xor 4).toChar()
		cs1[8] = (cs1[0].code xor 0x4b).toChar()
		cs1[3] = (cs1[9].code xor 4).toChar()
		cs1[6] = (cs1[2].code xor 0x19).toChar()
		cs1[10] = (cs1[7].code xor 0x5c).toChar()
		// Appending the enum goes through its own toString, so the constant's name, such as EN,
		// appears; a null language appears as "null".
		val builder1 = builder.append(String(cs1).intern()).append(language)
		// Third label, 8 slots, all derived from cs2[2]; cs2[4] is a direct copy of it because it
		// is XORed with 0.
		val cs2 = CharArray(8)
		cs2[2] = (0xffffa548.toInt() xor 0xffffa53c.toInt()).toChar()
		cs2[6] = (cs2[2].code xor 0x11).toChar()
		cs2[0] = (cs2[2].code xor 0x58).toChar()
		cs2[4] = (cs2[2].code xor 0).toChar()
		cs2[1] = (cs2[2].code xor 0x54).toChar()
		cs2[7] = (cs2[2].code xor 0x49).toChar()
		cs2[5] = (cs2[6].code xor 9).toChar()
		cs2[3] = (cs2[2].code xor 0x1d).toChar()
		val builder2 = builder1.append(String(cs2).intern()).append(title)
		// Fourth label, 7 slots, seeded at cs3[2]; it precedes the body value.
		val cs3 = CharArray(7)
		cs3[2] = (0xfffffe43.toInt() xor 0xfffffe21.toInt()).toChar()
		cs3[4] = (cs3[2].code xor 6).toChar()
		cs3[3] = (cs3[2].code xor 0xd).toChar()
		cs3[1] = (cs3[3].code xor 0x4f).toChar()
		cs3[6] = (cs3[1].code xor 0x1d).toChar()
		cs3[5] = (cs3[6].code xor 0x44).toChar()
		cs3[0] = (cs3[4].code xor 0x48).toChar()
		val builder3 = builder2.append(String(cs3).intern()).append(body)
		// A single closing character ends the output after body, whatever the field values are.
		val cs4 = charArrayOf((0x1c59 xor 0x1c70).toChar())
		return builder3.append(String(cs4).intern()).toString()
	}
}
