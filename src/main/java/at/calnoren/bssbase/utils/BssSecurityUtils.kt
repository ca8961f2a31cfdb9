/*
 * Hashes strings with message digests and turns the digest bytes into hex text, through one lazily
 * created shared instance. Each digest algorithm name is built at run time from a char array, with
 * every char derived by XOR from a literal or from an earlier char. One path logs before hashing,
 * lets a missing algorithm throw, and returns lowercase hex. The other path returns an empty
 * string for null input or for a missing algorithm, logging the exception, and returns uppercase
 * hex.
 */
package at.calnoren.bssbase.utils

import at.calnoren.bssbase.BssBase
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from getInstance.
 */
class BssSecurityUtils private constructor() {
    @Throws(NoSuchAlgorithmException::class)
    fun MD5(toHash: String): String {
        val logTextChars = CharArray(16)
        // Index 15 is set first from two literals, and each later char is XORed from one that is
        // already set, so reordering these lines changes the text.
        logTextChars[15] = (0xffff9c22 xor 0xffff9c51).toInt().toChar()
        logTextChars[7] = (logTextChars[15].code xor 1).toChar()
        logTextChars[1] = (logTextChars[15].code xor 0).toChar()
        logTextChars[12] = (logTextChars[15].code xor 7).toChar()
        logTextChars[3] = (logTextChars[15].code xor 0x20).toChar()
        logTextChars[13] = (logTextChars[3].code xor 0x3a).toChar()
        logTextChars[2] = (logTextChars[7].code xor 1).toChar()
        logTextChars[8] = (logTextChars[3].code xor 0x3a).toChar()
        logTextChars[4] = (logTextChars[13].code xor 0xc).toChar()
        logTextChars[6] = (logTextChars[3].code xor 0x26).toChar()
        logTextChars[10] = (logTextChars[1].code xor 0xa).toChar()
        logTextChars[0] = (logTextChars[4].code xor 0x27).toChar()
        logTextChars[11] = (logTextChars[10].code xor 0x2c).toChar()
        logTextChars[9] = (logTextChars[7].code xor 6).toChar()
        logTextChars[5] = (logTextChars[8].code xor 0xa).toChar()
        logTextChars[14] = (logTextChars[0].code xor 0x2e).toChar()
        val logText = String(logTextChars).intern()
        val algorithmChars = CharArray(3)
        algorithmChars[0] = (0x6db0 xor 0x6dfd).toChar()
        algorithmChars[1] = (algorithmChars[0].code xor 9).toChar()
        algorithmChars[2] = (algorithmChars[0].code xor 0x78).toChar()
        val algorithm = String(algorithmChars).intern()
        // The text and the algorithm name are logged on every call, before the digest is taken.
        BssBase.bssLogger.log(logText, algorithm)
        // An unknown algorithm name throws NoSuchAlgorithmException to the caller, as declared.
        val messageDigest = MessageDigest.getInstance(algorithm)
        val resultByte = messageDigest.digest(toHash.toByteArray())
        val sb = StringBuilder()

        for (b in resultByte) {
            // OR-ing 0x100 forces three hex digits, so byte 0x0A becomes 10a, and chars 1 to 2
            // give 0a with the leading zero kept.
            val hex = Integer.toHexString(0xFF and b.toInt() or 0x100)
            sb.append(hex.substring(1, 3))
        }

        return sb.toString()
    }

    fun SHA1(toHash: String?): String {
        // Null input yields an empty string, not a digest.
        return if (toHash != null) {
            SHA1(toHash.toByteArray())
        } else ""
    }

    private fun SHA1(toHash: ByteArray): String {
        return try {
            val algorithmChars = CharArray(4)
            algorithmChars[3] = (0x3039 xor 0x3008).toChar()
            algorithmChars[2] = (algorithmChars[3].code xor 0x70).toChar()
            algorithmChars[1] = (algorithmChars[3].code xor 0x79).toChar()
            algorithmChars[0] = (algorithmChars[1].code xor 0x1b).toChar()
            // A missing algorithm is caught below, logged, and turned into an empty result.
            val md = MessageDigest.getInstance(String(algorithmChars).intern())
            md.update(toHash)
            val byteData = md.digest()
            byte2Hex(byteData)
        } catch (e: NoSuchAlgorithmException) {
            BssBase.bssLogger.logException(e, true)
            ""
        }
    }

    private fun byte2Hex(arr: ByteArray?): String {
        // Null or empty input returns an empty string.
        return if (arr == null || arr.isEmpty()) {
            ""
        } else {
            val hex = StringBuilder(arr.size * 2)
            for (b in arr) {
                // A negative byte sign-extends here, so -1 gives ffffffff, and only the last two
                // digits are kept below.
                var hexString = Integer.toHexString(b.toInt())
                val length = hexString.length
                // A single-digit result gets one pad char prepended so that every byte takes two
                // chars.
                if (length == 1) {
                    val padChars = charArrayOf((0xffff9ad4 xor 0xffff9ae4).toInt().toChar())
                    hexString = String(padChars).intern() + hexString
                }
                if (length > 2) {
                    hexString = hexString.substring(length - 2, length)
                }
                hex.append(hexString.uppercase())
            }
            hex.toString()
        }
    }

    companion object {
        private var instance: BssSecurityUtils? = null

        @JvmStatic
        internal fun getInstance(): BssSecurityUtils {
            // The instance is created on the first call and reused afterwards.
            if (instance == null) {
                instance = BssSecurityUtils()
            }
            return instance!!
        }
    }
}
