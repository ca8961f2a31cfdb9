/*
 * Holds helpers for a login flow. One encrypts a string with a public key given as text, one
 * checks a password against a regular expression, and two end an Activity with result code 4 and
 * one string extra. None of the literal strings these helpers need appear in the source. Private
 * builders, or inline blocks, assemble each one at run time as a char array from a seed integer,
 * and the array is turned into an interned String right before use. The object keeps no state, so
 * the calls depend on no particular order.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.content.Intent
import android.util.Base64
import at.calnoren.bssbase.data.entities.BssRestException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Kotlin object: one shared instance with no fields, so no call can affect the result of a later
 * one.
 */
object BssHoferUtils {

    // Each of the following builds one of the strings used by rsaEncrypt

    private fun firstReplacementChars(i: Int): CharArray {
        return charArrayOf()
    }

    /**
     * Fills a 35-char array. Index 0 is seeded from the constant XOR the argument, and every later
     * slot is an earlier slot XOR a small constant, so the whole string depends only on i.
     * rsaEncrypt computes that seed with an arithmetic expression at its call site. Changing that
     * expression or any single XOR constant changes the transformation name, and
     * Cipher.getInstance then fails or selects something else.
     */
    private fun cipherTransformationChars(i: Int): CharArray {
        val charArray = CharArray(35)
        // toInt makes the constant a negative Int. After the XOR, toChar keeps only the low 16
        // bits, so only the low 16 bits of i affect this seed character.
        charArray[0] = (0xffffea10.toInt() xor i).toChar()
        charArray[27] = (charArray[0].code xor 0x63).toChar()
        charArray[10] = (charArray[0].code xor 0x17).toChar()
        charArray[22] = (charArray[27].code xor 0x5f).toChar()
        charArray[5] = (charArray[22].code xor 0x2d).toChar()
        charArray[31] = (charArray[0].code xor 0x36).toChar()
        charArray[21] = (charArray[31].code xor 0x25).toChar()
        charArray[33] = (charArray[10].code xor 0x2b).toChar()
        charArray[7] = (charArray[5].code xor 0x6c).toChar()
        charArray[6] = (charArray[7].code xor 0x6d).toChar()
        charArray[26] = (charArray[31].code xor 0x22).toChar()
        charArray[23] = (charArray[21].code xor 0x25).toChar()
        charArray[18] = (charArray[21].code xor 0).toChar()
        charArray[9] = (charArray[10].code xor 4).toChar()
        charArray[28] = (charArray[31].code xor 0x34).toChar()
        charArray[4] = (charArray[21].code xor 4).toChar()
        charArray[19] = (charArray[0].code xor 0x7f).toChar()
        charArray[11] = (charArray[31].code xor 0x34).toChar()
        charArray[1] = (charArray[31].code xor 0x37).toChar()
        charArray[14] = (charArray[22].code xor 0x1a).toChar()
        charArray[3] = (charArray[9].code xor 0x6e).toChar()
        charArray[16] = (charArray[19].code xor 0x7e).toChar()
        charArray[25] = (charArray[0].code xor 0x15).toChar()
        charArray[24] = (charArray[28].code xor 0x1d).toChar()
        charArray[30] = (charArray[27].code xor 0x55).toChar()
        charArray[15] = (charArray[21].code xor 0x29).toChar()
        charArray[17] = (charArray[9].code xor 9).toChar()
        charArray[20] = (charArray[19].code xor 0x1c).toChar()
        charArray[29] = (charArray[21].code xor 0x20).toChar()
        charArray[8] = (charArray[18].code xor 0xe).toChar()
        charArray[12] = (charArray[5].code xor 0x14).toChar()
        charArray[13] = (charArray[0].code xor 0x3b).toChar()
        charArray[32] = (charArray[13].code xor 0).toChar()
        charArray[34] = (charArray[22].code xor 9).toChar()
        charArray[2] = (charArray[16].code xor 0x12).toChar()
        return charArray
    }

    /**
     * Uses the same chained-XOR scheme with 26 slots seeded at index 18. The resulting text is the
     * first one that rsaEncrypt searches for and replaces in the key text.
     */
    private fun firstKeyMarkerChars(i: Int): CharArray {
        val charArray = CharArray(26)
        charArray[18] = (0xffffa3b9.toInt() xor i).toChar()
        charArray[22] = (charArray[18].code xor 0x66).toChar()
        charArray[10] = (charArray[22].code xor 0xd).toChar()
        charArray[21] = (charArray[10].code xor 0xd).toChar()
        charArray[20] = (charArray[18].code xor 0x12).toChar()
        charArray[15] = (charArray[22].code xor 0x64).toChar()
        // Indices 0, 3, 4 and 23 are each index 20 XOR 0x74, so the string has the same character
        // at those four positions.
        charArray[4] = (charArray[20].code xor 0x74).toChar()
        charArray[24] = (charArray[10].code xor 0xd).toChar()
        charArray[11] = (charArray[22].code xor 0x7d).toChar()
        charArray[3] = (charArray[20].code xor 0x74).toChar()
        charArray[6] = (charArray[22].code xor 0x68).toChar()
        charArray[13] = (charArray[3].code xor 0x6f).toChar()
        charArray[19] = (charArray[24].code xor 0x68).toChar()
        charArray[0] = (charArray[20].code xor 0x74).toChar()
        charArray[23] = (charArray[20].code xor 0x74).toChar()
        charArray[25] = (charArray[18].code xor 0x66).toChar()
        charArray[8] = (charArray[21].code xor 0x64).toChar()
        charArray[9] = (charArray[4].code xor 0x63).toChar()
        charArray[7] = (charArray[25].code xor 0x6a).toChar()
        charArray[5] = (charArray[25].code xor 0x6f).toChar()
        charArray[16] = (charArray[8].code xor 0xa).toChar()
        charArray[12] = (charArray[4].code xor 0x78).toChar()
        charArray[17] = (charArray[11].code xor 0x70).toChar()
        charArray[2] = (charArray[19].code xor 0x68).toChar()
        charArray[1] = (charArray[5].code xor 0x6f).toChar()
        charArray[14] = (charArray[10].code xor 0x6c).toChar()
        return charArray
    }

    private fun secondReplacementChars(i: Int): CharArray {
        return charArrayOf()
    }

    /**
     * The shortest builder, giving the algorithm name that KeyFactory.getInstance receives. Both
     * later chars come from index 0: with code c there, the others are c xor 1 and c xor 0x13.
     */
    private fun keyAlgorithmChars(i: Int): CharArray {
        val charArray = CharArray(3)
        // This constant is already a small positive Int, but toChar still keeps only the low 16
        // bits of the XOR result.
        charArray[0] = (0x1f07 xor i).toChar()
        charArray[1] = (charArray[0].code xor 1).toChar()
        charArray[2] = (charArray[0].code xor 0x13).toChar()
        return charArray
    }

    /**
     * Builds 24 chars seeded at index 10. The result is the second text that rsaEncrypt replaces
     * in the key text, applied after the first one.
     */
    private fun secondKeyMarkerChars(i: Int): CharArray {
        val charArray = CharArray(24)
        charArray[10] = (0x75fe xor i).toChar()
        charArray[14] = (charArray[10].code xor 0x16).toChar()
        charArray[17] = (charArray[14].code xor 6).toChar()
        charArray[13] = (charArray[10].code xor 0x1c).toChar()
        charArray[9] = (charArray[13].code xor 0x19).toChar()
        charArray[5] = (charArray[10].code xor 0x10).toChar()
        charArray[15] = (charArray[13].code xor 0x69).toChar()
        charArray[21] = (charArray[17].code xor 0x68).toChar()
        charArray[8] = (charArray[14].code xor 0x63).toChar()
        charArray[1] = (charArray[17].code xor 0x68).toChar()
        charArray[3] = (charArray[9].code xor 0x7d).toChar()
        charArray[7] = (charArray[9].code xor 0x14).toChar()
        charArray[18] = (charArray[10].code xor 0xc).toChar()
        // XOR with 0 copies a slot. That makes indices 22, 19 and 23 equal to index 3, and index
        // 20 equal to index 4.
        charArray[22] = (charArray[3].code xor 0).toChar()
        charArray[4] = (charArray[7].code xor 0x69).toChar()
        charArray[11] = (charArray[8].code xor 0x62).toChar()
        charArray[20] = (charArray[4].code xor 0).toChar()
        charArray[19] = (charArray[22].code xor 0).toChar()
        charArray[0] = (charArray[10].code xor 0x78).toChar()
        charArray[12] = (charArray[0].code xor 0x61).toChar()
        charArray[23] = (charArray[22].code xor 0).toChar()
        charArray[2] = (charArray[10].code xor 0x78).toChar()
        charArray[16] = (charArray[22].code xor 0x66).toChar()
        charArray[6] = (charArray[7].code xor 0xa).toChar()
        return charArray
    }

    /**
     * Encrypts the plain text with the given public key; returns it unchanged if no key is given
     */
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
        InvalidKeySpecException::class
    )
    /**
     * A null key returns plain unencrypted. Otherwise the method replaces two built marker
     * strings, trims the key, Base64-decodes it as X.509 public-key bytes, encrypts the UTF-8
     * bytes of plain, and returns the ciphertext as Base64. Each builder gets its own seed
     * expression, and an error at any stage propagates as an exception rather than a fallback
     * value.
     */
    fun rsaEncrypt(plain: String, publicKeyAsString: String?): String {
        // Only null bypasses encryption, so the return value alone does not show whether
        // encryption took place.
        if (publicKeyAsString == null)
            return plain

        // get key
        var publicKey = publicKeyAsString.replace(String(firstKeyMarkerChars(1314544702 - 257079449 + 77)).intern(), String(firstReplacementChars((28 - 414356446) xor 0xd35e41fb.toInt())).intern(), false)
        // This replace and the one above both match case-sensitively because ignoreCase is false.
        // The trim then removes every leading and trailing character at or below a space,
        // including newlines and tabs, so surrounding whitespace never reaches the decoder.
        publicKey = publicKey.replace(String(secondKeyMarkerChars(1171862502 + 435503442 + 115)).intern(), String(secondReplacementChars(323586133 - 220557047 - 56)).intern(), false).trim { it <= ' ' }

        // create cipher
        val kf = KeyFactory.getInstance(String(keyAlgorithmChars(1472864266 - 458293345 - 84)).intern())
        // Malformed Base64 makes Android's decoder throw IllegalArgumentException. That exception
        // reaches the caller in addition to those listed in @Throws.
        val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo bytes, and generatePublic
        // throws InvalidKeySpecException for bytes of any other form.
        val key = kf.generatePublic(X509EncodedKeySpec(publicKeyBytes))
        // getInstance throws NoSuchAlgorithmException or NoSuchPaddingException when no installed
        // provider supports the built transformation string.
        val cipher = Cipher.getInstance(String(cipherTransformationChars((70 - 1075761869) xor 0xc044c73b.toInt())).intern())
        // A new Cipher is created and initialised on every call, so no cipher state carries over
        // between calls or threads.
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // encrypt
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        // doFinal returns raw binary, so it is Base64-encoded here. NO_WRAP inserts no line
        // breaks, whereas DEFAULT would break long output into lines and add a trailing newline.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * Returns whether the password matches the required pattern
     */
    fun isHoferPassWordValid(password: String): Boolean {
        // Builds the 122-char regex source with the same chained-XOR scheme, but inline and
        // without a seed argument. The pattern is therefore identical on every call and does not
        // depend on password.
        val chars = CharArray(122)
        // Both operands are fixed constants, so this first character, at index 44, is the same on
        // every call.
        chars[44] = (0xfffffbd9.toInt() xor 0xfffffbf0.toInt()).toChar()
        chars[32] = (chars[44].code xor 0x16).toChar()
        chars[20] = (chars[32].code xor 0x65).toChar()
        chars[52] = (chars[44].code xor 0x13).toChar()
        chars[105] = (chars[52].code xor 0x66).toChar()
        chars[30] = (chars[32].code xor 0x16).toChar()
        chars[70] = (chars[30].code xor 0x57).toChar()
        chars[47] = (chars[105].code xor 0x70).toChar()
        chars[103] = (chars[44].code xor 0x16).toChar()
        chars[98] = (chars[52].code xor 1).toChar()
        chars[40] = (chars[70].code xor 0x5a).toChar()
        chars[89] = (chars[70].code xor 0x57).toChar()
        chars[41] = (chars[30].code xor 0xc).toChar()
        chars[19] = (chars[98].code xor 0x16).toChar()
        chars[76] = (chars[52].code xor 0x60).toChar()
        chars[51] = (chars[32].code xor 0x10).toChar()
        chars[56] = (chars[89].code xor 0x17).toChar()
        chars[25] = (chars[98].code xor 6).toChar()
        chars[118] = (chars[20].code xor 0x62).toChar()
        chars[45] = (chars[70].code xor 0x54).toChar()
        chars[14] = (chars[32].code xor 2).toChar()
        chars[77] = (chars[19].code xor 0x4c).toChar()
        chars[93] = (chars[98].code xor 0x16).toChar()
        chars[85] = (chars[47].code xor 8).toChar()
        chars[36] = (chars[85].code xor 0x7f).toChar()
        chars[101] = (chars[14].code xor 3).toChar()
        chars[111] = (chars[93].code xor 0x4d).toChar()
        chars[38] = (chars[20].code xor 0x78).toChar()
        chars[7] = (chars[77].code xor 0).toChar()
        chars[67] = (chars[118].code xor 0x43).toChar()
        chars[13] = (chars[89].code xor 0x16).toChar()
        chars[68] = (chars[105].code xor 0x20).toChar()
        chars[102] = (chars[101].code xor 0x62).toChar()
        chars[22] = (chars[32].code xor 0x16).toChar()
        chars[115] = (chars[77].code xor 0x1f).toChar()
        chars[108] = (chars[118].code xor 0x65).toChar()
        chars[21] = (chars[51].code xor 0x72).toChar()
        chars[104] = (chars[32].code xor 0x7f).toChar()
        chars[34] = (chars[108].code xor 0x73).toChar()
        chars[113] = (chars[20].code xor 0x26).toChar()
        chars[42] = (chars[41].code xor 2).toChar()
        chars[48] = (chars[38].code xor 0xf).toChar()
        chars[65] = (chars[42].code xor 0x78).toChar()
        chars[91] = (chars[104].code xor 0x6b).toChar()
        chars[27] = (chars[103].code xor 0x15).toChar()
        chars[58] = (chars[68].code xor 0x43).toChar()
        chars[60] = (chars[89].code xor 0x75).toChar()
        chars[10] = (chars[67].code xor 0x26).toChar()
        chars[35] = (chars[34].code xor 4).toChar()
        chars[64] = (chars[52].code xor 0x64).toChar()
        chars[28] = (chars[25].code xor 0x61).toChar()
        chars[3] = (chars[48].code xor 0x10).toChar()
        chars[83] = (chars[77].code xor 0x43).toChar()
        chars[90] = (chars[19].code xor 7).toChar()
        chars[50] = (chars[34].code xor 0x72).toChar()
        chars[1] = (chars[34].code xor 6).toChar()
        chars[17] = (chars[27].code xor 0x71).toChar()
        chars[11] = (chars[13].code xor 0x16).toChar()
        chars[120] = (chars[105].code xor 0x21).toChar()
        chars[55] = (chars[56].code xor 3).toChar()
        chars[96] = (chars[21].code xor 0x72).toChar()
        chars[119] = (chars[105].code xor 0x70).toChar()
        chars[18] = (chars[77].code xor 0x20).toChar()
        chars[92] = (chars[52].code xor 0x16).toChar()
        chars[29] = (chars[85].code xor 0x40).toChar()
        chars[109] = (chars[22].code xor 0x77).toChar()
        chars[4] = (chars[27].code xor 4).toChar()
        chars[69] = (chars[91].code xor 0x56).toChar()
        chars[26] = (chars[109].code xor 0x70).toChar()
        chars[5] = (chars[56].code xor 0x14).toChar()
        chars[16] = (chars[30].code xor 3).toChar()
        chars[72] = (chars[5].code xor 3).toChar()
        chars[6] = (chars[27].code xor 0x71).toChar()
        chars[2] = (chars[14].code xor 2).toChar()
        chars[43] = (chars[40].code xor 0xc).toChar()
        chars[24] = (chars[25].code xor 2).toChar()
        chars[82] = (chars[109].code xor 0x7f).toChar()
        chars[100] = (chars[30].code xor 0x14).toChar()
        chars[53] = (chars[2].code xor 4).toChar()
        chars[94] = (chars[101].code xor 0x10).toChar()
        chars[75] = (chars[85].code xor 9).toChar()
        chars[61] = (chars[50].code xor 7).toChar()
        chars[107] = (chars[43].code xor 0x74).toChar()
        chars[66] = (chars[13].code xor 0x5f).toChar()
        chars[63] = (chars[38].code xor 0x7f).toChar()
        chars[9] = (chars[93].code xor 0x57).toChar()
        chars[80] = (chars[51].code xor 0x73).toChar()
        chars[62] = (chars[27].code xor 0x76).toChar()
        chars[121] = (chars[2].code xor 0x1b).toChar()
        chars[87] = (chars[26].code xor 9).toChar()
        chars[106] = (chars[111].code xor 0x3b).toChar()
        chars[49] = (chars[42].code xor 9).toChar()
        chars[0] = (chars[80].code xor 2).toChar()
        chars[37] = (chars[21].code xor 0x7c).toChar()
        chars[112] = (chars[119].code xor 0x57).toChar()
        chars[23] = (chars[92].code xor 4).toChar()
        chars[73] = (chars[26].code xor 0x75).toChar()
        chars[46] = (chars[98].code xor 0x10).toChar()
        chars[57] = (chars[115].code xor 0x22).toChar()
        chars[79] = (chars[60].code xor 0x26).toChar()
        chars[12] = (chars[26].code xor 6).toChar()
        chars[71] = (chars[6].code xor 6).toChar()
        chars[86] = (chars[41].code xor 0).toChar()
        chars[114] = (chars[109].code xor 0x23).toChar()
        chars[31] = (chars[113].code xor 0x54).toChar()
        chars[74] = (chars[9].code xor 0x3b).toChar()
        chars[110] = (chars[102].code xor 3).toChar()
        chars[54] = (chars[16].code xor 0x16).toChar()
        chars[88] = (chars[6].code xor 0x73).toChar()
        chars[81] = (chars[83].code xor 0x46).toChar()
        chars[15] = (chars[70].code xor 0x50).toChar()
        chars[59] = (chars[121].code xor 0x64).toChar()
        chars[33] = (chars[85].code xor 0x19).toChar()
        chars[97] = (chars[33].code xor 7).toChar()
        chars[117] = (chars[51].code xor 0x54).toChar()
        chars[39] = (chars[72].code xor 0xa).toChar()
        chars[84] = (chars[83].code xor 1).toChar()
        chars[116] = (chars[40].code xor 0x79).toChar()
        chars[8] = (chars[19].code xor 0).toChar()
        chars[78] = (chars[31].code xor 5).toChar()
        chars[99] = (chars[0].code xor 0x62).toChar()
        chars[95] = (chars[28].code xor 0).toChar()

        // Nothing is cached: the regex text is rebuilt and compiled each time the method runs.
        // Pattern.compile would throw PatternSyntaxException if the built text were not a valid
        // expression.
        val pattern = Pattern.compile(String(chars).intern())
        val matcher = pattern.matcher(password)
        // matches() requires the whole password to fit the pattern, whereas find() would accept a
        // matching substring.
        return matcher.matches()
    }

    /**
     * Handles one specific server error here and passes every other Throwable on. A
     * BssRestException with HTTP code 400 and error code 2000 finishes the Activity with result
     * code 4 and the exception message in an extra. Everything else goes to
     * WebserviceHandler.handleWebserviceError with the same Activity.
     */
    fun handleHoferException(ex: Throwable, activity: Activity) {
        // All three conditions must hold. The is-check smart-casts ex, which lets httpCode and
        // errorCode be read. For example, HTTP 400 with error code 2001, or error code 2000 with
        // HTTP 500, falls through to the general handler.
        if (ex is BssRestException && ex.httpCode == 400 && ex.errorCode == 2000) {
            val returnIntent = Intent()
            // The 38-char extra key is built inline with the chained-XOR scheme from a fixed seed
            // at index 7, so it is the same on every call.
            val chars = CharArray(38)
            chars[7] = (0x30bf xor 0x30f7).toChar()
            chars[11] = (chars[7].code xor 0x1a).toChar()
            chars[18] = (chars[11].code xor 0x1c).toChar()
            chars[5] = (chars[18].code xor 0x1a).toChar()
            chars[6] = (chars[18].code xor 0x11).toChar()
            chars[4] = (chars[5].code xor 0x18).toChar()
            chars[27] = (chars[5].code xor 0x1a).toChar()
            chars[10] = (chars[6].code xor 0x1a).toChar()
            chars[33] = (chars[18].code xor 0xb).toChar()
            chars[23] = (chars[11].code xor 0x1b).toChar()
            chars[0] = (chars[5].code xor 6).toChar()
            chars[20] = (chars[33].code xor 4).toChar()
            chars[19] = (chars[10].code xor 0x1a).toChar()
            chars[14] = (chars[20].code xor 0xe).toChar()
            chars[21] = (chars[20].code xor 6).toChar()
            chars[24] = (chars[23].code xor 7).toChar()
            chars[25] = (chars[7].code xor 0x17).toChar()
            chars[30] = (chars[4].code xor 2).toChar()
            chars[31] = (chars[0].code xor 6).toChar()
            chars[37] = (chars[11].code xor 0x13).toChar()
            chars[32] = (chars[5].code xor 0xb).toChar()
            chars[12] = (chars[23].code xor 0x16).toChar()
            chars[34] = (chars[32].code xor 7).toChar()
            chars[9] = (chars[31].code xor 0x12).toChar()
            chars[2] = (chars[19].code xor 0xc).toChar()
            chars[16] = (chars[11].code xor 0xd).toChar()
            chars[15] = (chars[25].code xor 0x18).toChar()
            chars[29] = (chars[27].code xor 0xb).toChar()
            chars[26] = (chars[31].code xor 0x1d).toChar()
            chars[22] = (chars[37].code xor 0).toChar()
            chars[1] = (chars[6].code xor 0x1a).toChar()
            chars[35] = (chars[26].code xor 0x1d).toChar()
            chars[3] = (chars[7].code xor 0x1d).toChar()
            chars[8] = (chars[27].code xor 1).toChar()
            chars[17] = (chars[8].code xor 6).toChar()
            chars[36] = (chars[10].code xor 0x17).toChar()
            chars[13] = (chars[24].code xor 2).toChar()
            chars[28] = (chars[4].code xor 0x18).toChar()
            // ex.message can be null. The extra is then stored as null, and a receiver reading it
            // with getStringExtra gets null.
            returnIntent.putExtra(String(chars).intern(), ex.message)
            // setResult comes before finish so the Activity that started this one receives code 4
            // and this intent in its result callback.
            activity.setResult(4, returnIntent)
            activity.finish()
            // Returning here keeps the general handler from also running on an Activity that is
            // already finishing.
            return
        }
        // Reached for every Throwable that does not match the condition above. What happens next
        // is decided entirely by WebserviceHandler.
        WebserviceHandler.handleWebserviceError(ex, activity)
    }

    /**
     * Relays a string result upward. The method reads one extra from data, the Intent delivered to
     * this Activity, and finishes this Activity with result code 4, carrying that value under the
     * same key.
     */
    fun provideHoferLogInResultToParentActivity(currentActivity: Activity, data: Intent?) {
        val chars = CharArray(38)
        // The key is built inline from a fixed seed at index 29 with the chained-XOR scheme, so it
        // never varies between calls.
        chars[29] = (0x4042 xor 0x4007).toChar()
        chars[15] = (chars[29].code xor 2).toChar()
        chars[32] = (chars[15].code xor 0x18).toChar()
        chars[34] = (chars[15].code xor 0x1f).toChar()
        chars[36] = (chars[15].code xor 0x15).toChar()
        chars[9] = (chars[29].code xor 3).toChar()
        chars[27] = (chars[34].code xor 0x16).toChar()
        chars[24] = (chars[15].code xor 9).toChar()
        chars[19] = (chars[29].code xor 0x1a).toChar()
        chars[25] = (chars[36].code xor 0xd).toChar()
        chars[11] = (chars[36].code xor 0).toChar()
        chars[1] = (chars[25].code xor 0x1a).toChar()
        chars[10] = (chars[25].code xor 0x1a).toChar()
        chars[33] = (chars[29].code xor 0).toChar()
        chars[4] = (chars[24].code xor 2).toChar()
        chars[5] = (chars[34].code xor 0xc).toChar()
        chars[35] = (chars[11].code xor 6).toChar()
        chars[17] = (chars[36].code xor 0x1b).toChar()
        chars[7] = (chars[4].code xor 4).toChar()
        chars[0] = (chars[32].code xor 0xd).toChar()
        chars[26] = (chars[32].code xor 0x16).toChar()
        chars[21] = (chars[29].code xor 2).toChar()
        chars[31] = (chars[29].code xor 0x11).toChar()
        chars[8] = (chars[36].code xor 0x1d).toChar()
        chars[18] = (chars[7].code xor 6).toChar()
        chars[22] = (chars[19].code xor 0x1e).toChar()
        chars[6] = (chars[8].code xor 0x10).toChar()
        chars[30] = (chars[33].code xor 0xb).toChar()
        chars[23] = (chars[5].code xor 0x1d).toChar()
        chars[16] = (chars[9].code xor 0x19).toChar()
        chars[13] = (chars[7].code xor 4).toChar()
        chars[2] = (chars[21].code xor 0x14).toChar()
        chars[37] = (chars[30].code xor 0xf).toChar()
        chars[20] = (chars[22].code xor 0).toChar()
        chars[12] = (chars[5].code xor 0xb).toChar()
        chars[28] = (chars[35].code xor 0).toChar()
        chars[14] = (chars[24].code xor 1).toChar()
        chars[3] = (chars[10].code xor 0x10).toChar()
        // One String serves for both reading and writing, so the forwarded extra keeps exactly the
        // key it arrived under.
        val resultExtraKey = String(chars).intern()
        // The ?. call yields null rather than throwing when data is null. getStringExtra also
        // returns null when the key is absent. In both cases null is forwarded unchanged.
        val keyFromExtrasResult = data?.getStringExtra(resultExtraKey)

        // A fresh Intent is used, so only this one extra is passed on and any other extras in data
        // are dropped.
        val returnIntent = Intent()
        returnIntent.putExtra(resultExtraKey, keyFromExtrasResult)
        // Uses the same result code 4 as handleHoferException, and setResult again precedes finish
        // so the parent receives this intent.
        currentActivity.setResult(4, returnIntent)
        currentActivity.finish()
    }
}
