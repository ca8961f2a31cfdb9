/*
 * Gives the enrollment-initiation response a toString that interleaves fixed labels with the five
 * property values. Each label is built the same way in its own fixed-length StringBuilder (37, 12,
 * 7, 18 and 16 slots) and interned. The labels and values are then concatenated in declaration
 * order, followed by a one-character closing text. Because each value sits between labels, adding,
 * removing or reordering a property needs a matching label buffer and concatenation change here.
 */
package bank.telvoro.mobilepay.network.model

data class EnrollmentV2InitiateResponse(
    val session: SessionV2Initialization,
    val srpConfig: SRPConfiguration?,
    val siid: String?,
    val serverPublicKey: String?,
    val dataSignature: String?,
) {
    // The text around the fields is built from XOR-encoded characters.
    override fun toString(): String {
        // setLength(37) pads the builder with NULs. Each write after the first reads a slot
        // already filled above it and XORs it with a constant, so moving a line above the write it
        // depends on would make it read NUL and change the output.
        val obfuscated =
            java.lang.StringBuilder().apply {
                setLength(37)
                // Both Long literals share their upper bits, which cancel in the XOR, and toInt
                // then toChar keep the low bits. This seeds slot 14, from which the rest of this
                // buffer is chained.
                setCharAt(14, (0xffffde7d xor 0xffffde14).toInt().toChar())
                setCharAt(34, (get(14).code xor 6).toChar())
                setCharAt(6, (get(14).code xor 4).toChar())
                setCharAt(19, (get(34).code xor 10).toChar())
                setCharAt(7, (get(34).code xor 10).toChar())
                setCharAt(3, (get(19).code xor 10).toChar())
                setCharAt(10, (get(7).code xor 51).toChar())
                setCharAt(31, (get(7).code xor 22).toChar())
                setCharAt(1, (get(19).code xor 11).toChar())
                setCharAt(23, (get(19).code xor 21).toChar())
                setCharAt(20, (get(14).code xor 59).toChar())
                setCharAt(18, (get(1).code xor 26).toChar())
                setCharAt(27, (get(7).code xor 0).toChar())
                setCharAt(26, (get(31).code xor 0).toChar())
                setCharAt(22, (get(31).code xor 0).toChar())
                setCharAt(32, (get(3).code xor 28).toChar())
                setCharAt(28, (get(22).code xor 91).toChar())
                setCharAt(33, (get(3).code xor 6).toChar())
                setCharAt(30, (get(14).code xor 12).toChar())
                setCharAt(17, (get(19).code xor 4).toChar())
                setCharAt(4, (get(33).code xor 5).toChar())
                setCharAt(9, (get(30).code xor 17).toChar())
                setCharAt(0, (get(23).code xor 53).toChar())
                setCharAt(25, (get(27).code xor 11).toChar())
                setCharAt(12, (get(3).code xor 38).toChar())
                setCharAt(11, (get(0).code xor 119).toChar())
                setCharAt(21, (get(30).code xor 0).toChar())
                setCharAt(16, (get(33).code xor 0).toChar())
                setCharAt(13, (get(20).code xor 60).toChar())
                setCharAt(36, (get(21).code xor 88).toChar())
                setCharAt(35, (get(14).code xor 7).toChar())
                setCharAt(29, (get(26).code xor 0).toChar())
                setCharAt(5, (get(13).code xor 2).toChar())
                setCharAt(24, (get(7).code xor 10).toChar())
                setCharAt(15, (get(3).code xor 27).toChar())
                setCharAt(2, (get(17).code xor 19).toChar())
                setCharAt(8, (get(7).code xor 11).toChar())
            }.toString().intern()
        // This label precedes srpConfig and uses a separate 12-slot buffer seeded at slot 9. Every
        // other slot is derived from slots 9, 1, 10, 2, 11 or 3, each written before it is read.
        val srpConfigPrefix =
            java.lang.StringBuilder().apply {
                setLength(12)
                setCharAt(9, (0xfffffa94 xor 0xfffffafd).toInt().toChar())
                setCharAt(1, (get(9).code xor 73).toChar())
                setCharAt(10, (get(1).code xor 71).toChar())
                setCharAt(2, (get(10).code xor 20).toChar())
                setCharAt(11, (get(10).code xor 90).toChar())
                setCharAt(3, (get(2).code xor 1).toChar())
                setCharAt(5, (get(1).code xor 99).toChar())
                setCharAt(8, (get(11).code xor 91).toChar())
                setCharAt(6, (get(3).code xor 29).toChar())
                setCharAt(7, (get(1).code xor 78).toChar())
                setCharAt(4, (get(10).code xor 23).toChar())
                setCharAt(0, (get(9).code xor 69).toChar())
            }.toString().intern()
        // The siid label uses 7 slots. Its seed literals both fit in Int, so no toInt is needed,
        // and slot 4 copies slot 3 through XOR with 0.
        val siidPrefix =
            java.lang.StringBuilder().apply {
                setLength(7)
                setCharAt(3, (0x38bc xor 0x38d5).toChar())
                setCharAt(6, (get(3).code xor 84).toChar())
                setCharAt(5, (get(6).code xor 89).toChar())
                setCharAt(4, (get(3).code xor 0).toChar())
                setCharAt(0, (get(5).code xor 72).toChar())
                setCharAt(1, (get(6).code xor 29).toChar())
                setCharAt(2, (get(1).code xor 83).toChar())
            }.toString().intern()
        // The serverPublicKey label uses 18 slots seeded at slot 2. Slots 3 and 7 are XOR-0 copies
        // of slots 15 and 4, so they must stay after the writes to those slots.
        val serverPublicKeyPrefix =
            java.lang.StringBuilder().apply {
                setLength(18)
                setCharAt(2, (0xffffaaed xor 0xffffaa9e).toInt().toChar())
                setCharAt(11, (get(2).code xor 31).toChar())
                setCharAt(8, (get(11).code xor 60).toChar())
                setCharAt(5, (get(2).code xor 5).toChar())
                setCharAt(15, (get(8).code xor 53).toChar())
                setCharAt(9, (get(2).code xor 6).toChar())
                setCharAt(3, (get(15).code xor 0).toChar())
                setCharAt(6, (get(8).code xor 53).toChar())
                setCharAt(16, (get(9).code xor 12).toChar())
                setCharAt(14, (get(8).code xor 27).toChar())
                setCharAt(1, (get(14).code xor 107).toChar())
                setCharAt(17, (get(1).code xor 29).toChar())
                setCharAt(4, (get(3).code xor 23).toChar())
                setCharAt(10, (get(17).code xor 95).toChar())
                setCharAt(12, (get(16).code xor 16).toChar())
                setCharAt(0, (get(5).code xor 90).toChar())
                setCharAt(13, (get(11).code xor 15).toChar())
                setCharAt(7, (get(4).code xor 0).toChar())
            }.toString().intern()
        // The dataSignature label uses 16 slots seeded at slot 3, and slot 10 is an XOR-0 copy of
        // it.
        val dataSignaturePrefix =
            java.lang.StringBuilder().apply {
                setLength(16)
                setCharAt(3, (0xffff9d9d xor 0xffff9dfc).toInt().toChar())
                setCharAt(9, (get(3).code xor 15).toChar())
                setCharAt(14, (get(3).code xor 4).toChar())
                setCharAt(10, (get(3).code xor 0).toChar())
                setCharAt(1, (get(9).code xor 78).toChar())
                setCharAt(7, (get(3).code xor 8).toChar())
                setCharAt(8, (get(7).code xor 14).toChar())
                setCharAt(12, (get(7).code xor 28).toChar())
                setCharAt(11, (get(12).code xor 1).toChar())
                setCharAt(15, (get(8).code xor 90).toChar())
                setCharAt(13, (get(1).code xor 82).toChar())
                setCharAt(2, (get(12).code xor 17).toChar())
                setCharAt(5, (get(2).code xor 5).toChar())
                setCharAt(4, (get(14).code xor 17).toChar())
                setCharAt(0, (get(15).code xor 17).toChar())
                setCharAt(6, (get(5).code xor 50).toChar())
            }.toString().intern()
        // The closing text is a single-element char array built from two Long literals whose
        // shared upper bits cancel. It is interned like the labels, so repeated calls reuse one
        // pooled instance.
        val suffix = String(charArrayOf((0xffffbdd5 xor 0xffffbdfc).toInt().toChar())).intern()
        // session is non-null and contributes its own toString. srpConfig, siid, serverPublicKey
        // and dataSignature are nullable and print as null when absent. Each label is placed
        // immediately before the value it introduces, so both must move together.
        return obfuscated + session + srpConfigPrefix + srpConfig + siidPrefix + siid +
            serverPublicKeyPrefix + serverPublicKey + dataSignaturePrefix + dataSignature + suffix
    }
}
