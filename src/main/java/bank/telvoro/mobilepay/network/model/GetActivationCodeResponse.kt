/*
 * Holds the nullable activation code returned by a request and renders it as text. toString builds
 * a fixed prefix one character at a time, appends the code, then closes with a single character.
 * equals, hashCode and copy still come from the data class and compare only activationCode.
 */
package bank.telvoro.mobilepay.network.model

/**
 * Activation code
 */
data class GetActivationCodeResponse
/**
 * @param activationCode activation code
 */
	(
	/**
	 * Activation code
	 */
	val activationCode: String?
) {

	// Replaces the data-class toString. The output is the assembled prefix, then activationCode
	// (the text "null" when it is null), then one closing character.
	override fun toString(): String {
		val cs = CharArray(41)
		cs[3] = (0x6e23 xor 0x6e62).toChar()
		cs[7] = (cs[3].code xor 0x37).toChar()
		cs[35] = (cs[7].code xor 0x18).toChar()
		cs[36] = (cs[7].code xor 0x35).toChar()
		cs[32] = (cs[7].code xor 2).toChar()
		cs[6] = (cs[36].code xor 0x2a).toChar()
		cs[29] = (cs[35].code xor 7).toChar()
		cs[40] = (cs[7].code xor 0x4b).toChar()
		cs[39] = (cs[29].code xor 0xc).toChar()
		cs[18] = (cs[39].code xor 0).toChar()
		cs[2] = (cs[29].code xor 0x1d).toChar()
		cs[8] = (cs[2].code xor 0x15).toChar()
		cs[16] = (cs[8].code xor 4).toChar()
		cs[31] = (cs[16].code xor 4).toChar()
		cs[15] = (cs[18].code xor 1).toChar()
		cs[21] = (cs[29].code xor 6).toChar()
		cs[9] = (cs[31].code xor 0x15).toChar()
		cs[37] = (cs[9].code xor 0x1b).toChar()
		cs[38] = (cs[21].code xor 0xb).toChar()
		cs[17] = (cs[29].code xor 0x3b).toChar()
		cs[33] = (cs[40].code xor 0x54).toChar()
		cs[34] = (cs[36].code xor 0x2c).toChar()
		cs[26] = (cs[40].code xor 0x5c).toChar()
		cs[30] = (cs[16].code xor 0x13).toChar()
		cs[14] = (cs[9].code xor 0x1b).toChar()
		cs[10] = (cs[32].code xor 0x1d).toChar()
		cs[11] = (cs[37].code xor 0).toChar()
		cs[24] = (cs[30].code xor 0x13).toChar()
		cs[23] = (cs[38].code xor 0x17).toChar()
		cs[5] = (cs[35].code xor 0x1a).toChar()
		cs[0] = (cs[24].code xor 0x22).toChar()
		cs[20] = (cs[10].code xor 0x19).toChar()
		cs[22] = (cs[24].code xor 0xb).toChar()
		cs[19] = (cs[0].code xor 0x34).toChar()
		cs[12] = (cs[33].code xor 7).toChar()
		cs[28] = (cs[29].code xor 0x1d).toChar()
		cs[4] = (cs[7].code xor 0x15).toChar()
		cs[27] = (cs[31].code xor 2).toChar()
		cs[25] = (cs[7].code xor 0x5e).toChar()
		cs[1] = (cs[22].code xor 0xb).toChar()
		cs[13] = (cs[10].code xor 0x2a).toChar()
		// intern returns the pooled instance, so repeated calls share one String object for the
		// prefix.
		val s = String(cs).intern()
		val builder = StringBuilder(s).append(activationCode)
		// The two operands share the high byte 0x4b, which cancels, so the result is a single
		// character below 0x100.
		val cs1 = charArrayOf((0x4beb xor 0x4bc2).toChar())
		return builder.append(String(cs1).intern()).toString()
	}
}
