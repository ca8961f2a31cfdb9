/*
 * Holds one safety-check response as an immutable value of six fields: five nullable scalars and
 * one non-null String array. A data class compares arrays by reference, so equals and hashCode are
 * written by hand to compare and hash the array by its contents. toString builds its text at run
 * time. Each of seven char arrays is filled by a chain of XORs and turned into an interned string,
 * and these strings are interleaved with the six field values in declaration order. The whole text
 * is then passed through StringUtils2.transform. No state is shared between calls, and every
 * method reads only the instance's own fields.
 */
package bank.telvoro.mobilepay.util.safety

import util.StringUtils2

/**
 * The generated copy and componentN functions still work for this class, but copy shares the same
 * array instance with the original rather than duplicating it.
 */
data class HmsSafetyNetResponse(
  val nonce: String?,
  val timestampMs: Long?,
  val apkPackageName: String?,
  val apkCertificateDigestSha256: Array<String>,
  val apkDigestSha256: String?,
  val isCtsProfileMatch: Boolean?
) {

  /**
   * The companion declares no members here. Its presence only makes HmsSafetyNetResponse.Companion
   * a referable object.
   */
  companion object

  /**
   * Checks run in declaration order and stop at the first differing field. Nullable fields are
   * compared with ==, so null equals null and null never equals a non-null value.
   */
  override fun equals(other: Any?): Boolean {
    // run is inline, so each return inside the lambda leaves equals itself, not just the block.
    // Falling out of the block means every check passed.
    run {
      if (this === other) return true
      // Comparing runtime classes rather than using an is-check keeps equals symmetric if a
      // subclass ever appears. A null other fails here because other?.javaClass is null.
      if (javaClass != other?.javaClass) return false
      // This is a smart cast: after the class check, other is treated as HmsSafetyNetResponse for
      // the field reads below.
      other as HmsSafetyNetResponse
      if (nonce != other.nonce) return false
      if (timestampMs != other.timestampMs) return false
      if (apkPackageName != other.apkPackageName) return false
      // contentEquals compares length and then each element with equals. For example, arrayOf("a")
      // against a separate arrayOf("a") passes here, where a reference comparison would fail.
      if (!apkCertificateDigestSha256.contentEquals(other.apkCertificateDigestSha256)) return false
      if (apkDigestSha256 != other.apkDigestSha256) return false
      if (isCtsProfileMatch != other.isCtsProfileMatch) return false
    }
    return true
  }

  /**
   * This is the usual 31-multiplier fold over the same fields equals uses, so equal instances
   * always get equal hashes. A null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = nonce?.hashCode() ?: 0
    result = 31 * result + (timestampMs?.hashCode() ?: 0)
    result = 31 * result + (apkPackageName?.hashCode() ?: 0)
    // contentHashCode hashes the elements, matching contentEquals in equals. An empty array hashes
    // to 1. With every nullable field null and an empty array, the result is 0, 0, 0, then
    // 31*0+1=1, then 31, then 31*31=961.
    result = 31 * result + apkCertificateDigestSha256.contentHashCode()
    result = 31 * result + (apkDigestSha256?.hashCode() ?: 0)
    result = 31 * result + (isCtsProfileMatch?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // These locals snapshot each property once, so the appends below read plain local values.
    val nonce = nonce
    val timestampMs = timestampMs
    val apkPackageName = apkPackageName
    val apkCertificateDigestSha256 = apkCertificateDigestSha256
    val apkDigestSha256 = apkDigestSha256
    val isCtsProfileMatch = isCtsProfileMatch

    // The array length fixes the length of this segment. Any slot never assigned stays the zero
    // char and is still part of the string.
    val cs = CharArray(56)
    // The hex literals exceed Int range, so Kotlin types them as Long. toInt keeps the low 32
    // bits, and their shared high bits cancel in the XOR, leaving a small char code as the seed.
    cs[9] = (0xffffe02d.toInt() xor 0xffffe00d.toInt()).toChar()
    // Each later slot is the XOR of one already-filled slot with a constant. Assignment order
    // therefore matters: moving a line above the slot it reads would make it read the zero char
    // instead.
    cs[3] = (cs[9].code xor 0).toChar()
    cs[22] = (cs[3].code xor 0x59).toChar()
    cs[40] = (cs[22].code xor 0x59).toChar()
    cs[6] = (cs[22].code xor 0x59).toChar()
    cs[51] = (cs[40].code xor 0x4e).toChar()
    cs[14] = (cs[9].code xor 0x68).toChar()
    cs[8] = (cs[22].code xor 0x59).toChar()
    cs[15] = (cs[8].code xor 0x4d).toChar()
    cs[49] = (cs[3].code xor 0x4e).toChar()
    cs[2] = (cs[8].code xor 0).toChar()
    cs[12] = (cs[8].code xor 0).toChar()
    cs[48] = (cs[8].code xor 0).toChar()
    cs[21] = (cs[40].code xor 0x54).toChar()
    cs[5] = (cs[22].code xor 0x59).toChar()
    cs[41] = (cs[22].code xor 0x59).toChar()
    cs[31] = (cs[41].code xor 0x4e).toChar()
    cs[18] = (cs[15].code xor 0xc).toChar()
    cs[0] = (cs[12].code xor 0x2a).toChar()
    cs[42] = (cs[31].code xor 0x4e).toChar()
    cs[29] = (cs[2].code xor 0x50).toChar()
    cs[13] = (cs[22].code xor 0x59).toChar()
    cs[38] = (cs[9].code xor 0).toChar()
    cs[47] = (cs[9].code xor 0).toChar()
    cs[17] = (cs[31].code xor 0x3d).toChar()
    cs[50] = (cs[13].code xor 0x4f).toChar()
    cs[1] = (cs[48].code xor 0).toChar()
    cs[37] = (cs[12].code xor 0).toChar()
    cs[24] = (cs[40].code xor 0x45).toChar()
    cs[44] = (cs[14].code xor 0x68).toChar()
    cs[39] = (cs[3].code xor 0).toChar()
    cs[27] = (cs[40].code xor 0x45).toChar()
    cs[30] = (cs[6].code xor 0x4f).toChar()
    cs[23] = (cs[6].code xor 0x6e).toChar()
    cs[33] = (cs[5].code xor 0x45).toChar()
    cs[53] = (cs[6].code xor 0x45).toChar()
    cs[55] = (cs[0].code xor 0x2d).toChar()
    cs[7] = (cs[13].code xor 0).toChar()
    cs[26] = (cs[31].code xor 0x3c).toChar()
    cs[52] = (cs[55].code xor 0x44).toChar()
    cs[36] = (cs[14].code xor 0x68).toChar()
    cs[11] = (cs[51].code xor 0x4e).toChar()
    cs[20] = (cs[7].code xor 0x45).toChar()
    cs[25] = (cs[36].code xor 0x54).toChar()
    cs[46] = (cs[25].code xor 0x54).toChar()
    cs[43] = (cs[8].code xor 0).toChar()
    cs[34] = (cs[46].code xor 0x5b).toChar()
    cs[10] = (cs[0].code xor 0x2a).toChar()
    cs[19] = (cs[38].code xor 0x46).toChar()
    cs[28] = (cs[47].code xor 0x53).toChar()
    cs[4] = (cs[1].code xor 0).toChar()
    cs[16] = (cs[12].code xor 0x53).toChar()
    cs[45] = (cs[24].code xor 0x45).toChar()
    cs[54] = (cs[20].code xor 0x58).toChar()
    cs[32] = (cs[31].code xor 0x1d).toChar()
    cs[35] = (cs[1].code xor 0x2a).toChar()
    // intern returns the canonical pooled instance for this text, so repeated toString calls reuse
    // one String object for the segment.
    val s = String(cs).intern()
    // StringBuilder.append with a null String writes the four characters null, so a missing nonce
    // does not throw.
    val builder = StringBuilder(s).append(nonce)

    // This segment is built the same way: a seed from two truncated Long literals, then XOR chains
    // over earlier slots.
    val cs1 = CharArray(29)
    cs1[14] = (0xffffe6af.toInt() xor 0xffffe68f.toInt()).toChar()
    cs1[5] = (cs1[14].code xor 0).toChar()
    cs1[27] = (cs1[5].code xor 0x53).toChar()
    cs1[10] = (cs1[27].code xor 0x53).toChar()
    cs1[17] = (cs1[10].code xor 0x54).toChar()
    cs1[16] = (cs1[17].code xor 0x54).toChar()
    cs1[15] = (cs1[14].code xor 0xc).toChar()
    cs1[9] = (cs1[15].code xor 0xc).toChar()
    cs1[23] = (cs1[5].code xor 0x41).toChar()
    cs1[3] = (cs1[27].code xor 0x53).toChar()
    cs1[1] = (cs1[3].code xor 0x2a).toChar()
    cs1[11] = (cs1[14].code xor 0).toChar()
    cs1[28] = (cs1[17].code xor 0x49).toChar()
    cs1[19] = (cs1[9].code xor 0x4d).toChar()
    cs1[22] = (cs1[23].code xor 0x15).toChar()
    cs1[6] = (cs1[14].code xor 0).toChar()
    cs1[18] = (cs1[1].code xor 0x63).toChar()
    cs1[20] = (cs1[14].code xor 0x45).toChar()
    cs1[25] = (cs1[18].code xor 0x19).toChar()
    cs1[8] = (cs1[18].code xor 0x49).toChar()
    cs1[0] = (cs1[10].code xor 7).toChar()
    cs1[7] = (cs1[17].code xor 0x54).toChar()
    cs1[12] = (cs1[25].code xor 0x50).toChar()
    cs1[24] = (cs1[3].code xor 0x4d).toChar()
    cs1[2] = (cs1[12].code xor 0).toChar()
    cs1[13] = (cs1[16].code xor 0).toChar()
    cs1[21] = (cs1[2].code xor 0x53).toChar()
    cs1[4] = (cs1[14].code xor 0).toChar()
    cs1[26] = (cs1[17].code xor 0x39).toChar()
    // timestampMs is a nullable Long, so the Any? overload is used. It prints the decimal number,
    // or null when absent.
    val builder1 = builder.append(String(cs1).intern()).append(timestampMs)

    // Here the seed comes from two Int-range literals, so no truncation is involved.
    val cs2 = CharArray(32)
    cs2[3] = (0x1eb1 xor 0x1e91).toChar()
    cs2[13] = (cs2[3].code xor 0).toChar()
    cs2[16] = (cs2[13].code xor 0x41).toChar()
    cs2[24] = (cs2[13].code xor 0x47).toChar()
    cs2[21] = (cs2[24].code xor 4).toChar()
    cs2[26] = (cs2[16].code xor 0x2f).toChar()
    cs2[14] = (cs2[21].code xor 0x4f).toChar()
    cs2[17] = (cs2[13].code xor 0x50).toChar()
    cs2[1] = (cs2[24].code xor 0x47).toChar()
    cs2[20] = (cs2[17].code xor 0x11).toChar()
    cs2[10] = (cs2[21].code xor 0x43).toChar()
    cs2[28] = (cs2[24].code xor 0xa).toChar()
    cs2[18] = (cs2[28].code xor 6).toChar()
    cs2[25] = (cs2[14].code xor 0x49).toChar()
    cs2[5] = (cs2[28].code xor 0x4d).toChar()
    cs2[8] = (cs2[28].code xor 0x4d).toChar()
    cs2[23] = (cs2[1].code xor 0x41).toChar()
    cs2[9] = (cs2[21].code xor 0x43).toChar()
    cs2[2] = (cs2[10].code xor 0).toChar()
    cs2[27] = (cs2[16].code xor 0).toChar()
    cs2[0] = (cs2[1].code xor 0x2a).toChar()
    cs2[11] = (cs2[25].code xor 0x45).toChar()
    cs2[7] = (cs2[21].code xor 0x43).toChar()
    cs2[6] = (cs2[26].code xor 0x6e).toChar()
    cs2[31] = (cs2[3].code xor 7).toChar()
    cs2[30] = (cs2[27].code xor 0x5c).toChar()
    cs2[22] = (cs2[26].code xor 0x25).toChar()
    cs2[12] = (cs2[10].code xor 0).toChar()
    cs2[29] = (cs2[28].code xor 8).toChar()
    cs2[19] = (cs2[0].code xor 0x5a).toChar()
    cs2[15] = (cs2[11].code xor 0).toChar()
    cs2[4] = (cs2[14].code xor 0xc).toChar()
    // The package name is appended as a nullable String and prints null when absent.
    val builder2 = builder1.append(String(cs2).intern()).append(apkPackageName)

    // This segment uses 45 slots, seeded from two Int-range literals and filled by the same XOR
    // chaining.
    val cs3 = CharArray(45)
    cs3[38] = (0x1152 xor 0x113a).toChar()
    cs3[26] = (cs3[38].code xor 1).toChar()
    cs3[4] = (cs3[26].code xor 0x49).toChar()
    cs3[19] = (cs3[26].code xor 2).toChar()
    cs3[32] = (cs3[19].code xor 2).toChar()
    cs3[1] = (cs3[38].code xor 0x62).toChar()
    cs3[15] = (cs3[1].code xor 0x26).toChar()
    cs3[18] = (cs3[32].code xor 0x19).toChar()
    cs3[17] = (cs3[1].code xor 0x6b).toChar()
    cs3[43] = (cs3[19].code xor 0x56).toChar()
    cs3[42] = (cs3[26].code xor 0x5f).toChar()
    cs3[16] = (cs3[4].code xor 0).toChar()
    cs3[25] = (cs3[4].code xor 0x46).toChar()
    cs3[39] = (cs3[38].code xor 9).toChar()
    cs3[40] = (cs3[38].code xor 0x5a).toChar()
    cs3[37] = (cs3[17].code xor 0x32).toChar()
    cs3[31] = (cs3[38].code xor 0x2c).toChar()
    cs3[20] = (cs3[43].code xor 0x7e).toChar()
    cs3[33] = (cs3[31].code xor 0x23).toChar()
    cs3[44] = (cs3[38].code xor 0x4f).toChar()
    cs3[13] = (cs3[26].code xor 0x49).toChar()
    cs3[24] = (cs3[25].code xor 0xf).toChar()
    cs3[0] = (cs3[4].code xor 7).toChar()
    cs3[35] = (cs3[40].code xor 0x41).toChar()
    cs3[29] = (cs3[43].code xor 0x49).toChar()
    cs3[23] = (cs3[37].code xor 0x27).toChar()
    cs3[8] = (cs3[15].code xor 0xc).toChar()
    cs3[22] = (cs3[44].code xor 0x55).toChar()
    cs3[41] = (cs3[38].code xor 0x5d).toChar()
    cs3[30] = (cs3[40].code xor 0x57).toChar()
    cs3[21] = (cs3[43].code xor 0x58).toChar()
    cs3[5] = (cs3[23].code xor 0x54).toChar()
    cs3[7] = (cs3[31].code xor 0x64).toChar()
    cs3[11] = (cs3[43].code xor 0x1d).toChar()
    cs3[6] = (cs3[43].code xor 0x1d).toChar()
    cs3[14] = (cs3[19].code xor 0x4b).toChar()
    cs3[9] = (cs3[4].code xor 0).toChar()
    cs3[34] = (cs3[40].code xor 0x57).toChar()
    cs3[36] = (cs3[19].code xor 0x1f).toChar()
    cs3[12] = (cs3[44].code xor 7).toChar()
    cs3[3] = (cs3[43].code xor 0x1d).toChar()
    cs3[10] = (cs3[15].code xor 0xc).toChar()
    cs3[2] = (cs3[10].code xor 0).toChar()
    cs3[28] = (cs3[42].code xor 0x57).toChar()
    cs3[27] = (cs3[24].code xor 0xa).toChar()
    // The cast to Any? selects the Object overload, so the array contributes its Object.toString
    // form, a type tag plus identity hash, rather than its elements. Two equal instances can
    // therefore print different text here.
    val builder3 = builder2.append(String(cs3).intern()).append(apkCertificateDigestSha256 as Any?)

    // This segment uses 34 slots, filled with the same seed-then-chain scheme.
    val cs4 = CharArray(34)
    cs4[7] = (0x7d4b xor 0x7d6b).toChar()
    cs4[33] = (cs4[7].code xor 7).toChar()
    cs4[32] = (cs4[7].code xor 0x1d).toChar()
    cs4[23] = (cs4[7].code xor 0x45).toChar()
    cs4[6] = (cs4[23].code xor 0x45).toChar()
    cs4[14] = (cs4[7].code xor 0).toChar()
    cs4[19] = (cs4[7].code xor 0x4b).toChar()
    cs4[13] = (cs4[32].code xor 0x1d).toChar()
    cs4[22] = (cs4[7].code xor 0x47).toChar()
    cs4[1] = (cs4[7].code xor 0x2a).toChar()
    cs4[25] = (cs4[32].code xor 0x49).toChar()
    cs4[26] = (cs4[7].code xor 0x73).toChar()
    cs4[10] = (cs4[32].code xor 0x1d).toChar()
    cs4[12] = (cs4[26].code xor 0x73).toChar()
    cs4[9] = (cs4[6].code xor 0).toChar()
    cs4[3] = (cs4[1].code xor 0x2a).toChar()
    cs4[28] = (cs4[3].code xor 0x41).toChar()
    cs4[0] = (cs4[13].code xor 7).toChar()
    cs4[16] = (cs4[25].code xor 0x54).toChar()
    cs4[5] = (cs4[14].code xor 0).toChar()
    cs4[20] = (cs4[25].code xor 0x30).toChar()
    cs4[21] = (cs4[5].code xor 0x49).toChar()
    cs4[15] = (cs4[25].code xor 0x58).toChar()
    cs4[30] = (cs4[9].code xor 0x15).toChar()
    cs4[4] = (cs4[9].code xor 0).toChar()
    cs4[31] = (cs4[5].code xor 0x16).toChar()
    cs4[29] = (cs4[4].code xor 0x12).toChar()
    cs4[17] = (cs4[3].code xor 0x41).toChar()
    cs4[2] = (cs4[25].code xor 0x54).toChar()
    cs4[27] = (cs4[17].code xor 9).toChar()
    cs4[24] = (cs4[9].code xor 0x53).toChar()
    cs4[18] = (cs4[16].code xor 0x50).toChar()
    cs4[8] = (cs4[3].code xor 0).toChar()
    cs4[11] = (cs4[5].code xor 0).toChar()
    // The APK digest follows its segment and prints null when absent.
    val builder4 = builder3.append(String(cs4).intern()).append(apkDigestSha256)

    // This segment uses 33 slots and is built the same way as the earlier ones.
    val cs5 = CharArray(33)
    cs5[9] = (0x70eb xor 0x70cb).toChar()
    cs5[4] = (cs5[9].code xor 0).toChar()
    cs5[6] = (cs5[9].code xor 0).toChar()
    cs5[24] = (cs5[6].code xor 0x49).toChar()
    cs5[8] = (cs5[6].code xor 0).toChar()
    cs5[18] = (cs5[8].code xor 0x54).toChar()
    cs5[22] = (cs5[18].code xor 0x1b).toChar()
    cs5[1] = (cs5[4].code xor 0x2a).toChar()
    cs5[28] = (cs5[1].code xor 0x6b).toChar()
    cs5[17] = (cs5[22].code xor 0xc).toChar()
    cs5[32] = (cs5[18].code xor 0x49).toChar()
    cs5[14] = (cs5[18].code xor 0x54).toChar()
    cs5[25] = (cs5[8].code xor 0x4c).toChar()
    cs5[11] = (cs5[17].code xor 0x43).toChar()
    cs5[23] = (cs5[25].code xor 0xa).toChar()
    cs5[5] = (cs5[1].code xor 0x2a).toChar()
    cs5[15] = (cs5[17].code xor 0x4f).toChar()
    cs5[10] = (cs5[11].code xor 0).toChar()
    cs5[7] = (cs5[11].code xor 0).toChar()
    cs5[20] = (cs5[23].code xor 0x36).toChar()
    cs5[0] = (cs5[10].code xor 7).toChar()
    cs5[29] = (cs5[23].code xor 0x12).toChar()
    cs5[31] = (cs5[17].code xor 0xb).toChar()
    cs5[30] = (cs5[17].code xor 0).toChar()
    cs5[26] = (cs5[5].code xor 0x45).toChar()
    cs5[13] = (cs5[18].code xor 0x54).toChar()
    cs5[3] = (cs5[18].code xor 0x54).toChar()
    cs5[12] = (cs5[23].code xor 0x46).toChar()
    cs5[19] = (cs5[11].code xor 0x53).toChar()
    cs5[2] = (cs5[20].code xor 0x70).toChar()
    cs5[27] = (cs5[26].code xor 0x28).toChar()
    cs5[21] = (cs5[23].code xor 0x14).toChar()
    cs5[16] = (cs5[0].code xor 7).toChar()
    // isCtsProfileMatch is a nullable Boolean appended through the Any? overload, giving true,
    // false or null.
    val builder5 = builder4.append(String(cs5).intern()).append(isCtsProfileMatch)

    // This is the closing segment. Most of its slots are copies of one value, since they are XORed
    // with 0.
    val cs6 = CharArray(29)
    // As with the first segment, both literals are Long and are truncated by toInt before the XOR.
    cs6[15] = (0xffffd1a7.toInt() xor 0xffffd1ad.toInt()).toChar()
    cs6[14] = (cs6[15].code xor 0x77).toChar()
    cs6[23] = (cs6[14].code xor 0x5d).toChar()
    cs6[9] = (cs6[14].code xor 0x5d).toChar()
    cs6[28] = (cs6[9].code xor 0).toChar()
    cs6[20] = (cs6[9].code xor 0).toChar()
    cs6[21] = (cs6[20].code xor 0).toChar()
    cs6[25] = (cs6[28].code xor 0).toChar()
    cs6[1] = (cs6[25].code xor 0).toChar()
    cs6[0] = (cs6[21].code xor 0x2a).toChar()
    cs6[12] = (cs6[28].code xor 0).toChar()
    cs6[13] = (cs6[21].code xor 0).toChar()
    cs6[5] = (cs6[14].code xor 0x5d).toChar()
    cs6[7] = (cs6[9].code xor 0).toChar()
    cs6[8] = (cs6[14].code xor 0x5d).toChar()
    cs6[3] = (cs6[1].code xor 0).toChar()
    cs6[6] = (cs6[5].code xor 0).toChar()
    cs6[4] = (cs6[20].code xor 0).toChar()
    cs6[18] = (cs6[20].code xor 0).toChar()
    cs6[10] = (cs6[3].code xor 0).toChar()
    cs6[16] = (cs6[23].code xor 0).toChar()
    cs6[27] = (cs6[9].code xor 0).toChar()
    cs6[26] = (cs6[15].code xor 0x2a).toChar()
    cs6[24] = (cs6[12].code xor 0).toChar()
    cs6[17] = (cs6[4].code xor 0).toChar()
    cs6[2] = (cs6[7].code xor 0).toChar()
    cs6[22] = (cs6[21].code xor 0).toChar()
    cs6[19] = (cs6[3].code xor 0).toChar()
    cs6[11] = (cs6[28].code xor 0).toChar()
    // The closing segment is appended last. The complete text is handed to StringUtils2.transform,
    // and that call's result, not the raw builder text, is what toString returns.
    return StringUtils2.transform(builder5.append(String(cs6).intern()).toString())
  }
}
