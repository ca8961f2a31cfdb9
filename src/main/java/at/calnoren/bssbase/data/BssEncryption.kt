package at.calnoren.bssbase.data

import android.content.Context
import android.util.Base64
import at.calnoren.bssbase.BssBase
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values of the SDK's preference stores with AES/GCM. The key is derived with PBKDF2
 * from a random secret kept in a private preference file and the salt given to BssBase.setUp.
 * Stored form: Base64(iv || ciphertext).
 */
object BssEncryption {

    private const val PREFERENCES = "bss_encryption"
    private const val SECRET = "secret"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_LENGTH = 12
    private const val TAG_BITS = 128
    private const val ITERATIONS = 1000

    private var cachedKey: SecretKeySpec? = null

    /** The random secret of this install, created on first use. */
    @JvmStatic
    @Synchronized
    fun getKeyString(context: Context): String {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        prefs.getString(SECRET, null)?.let { return it }
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        val secret = Base64.encodeToString(bytes, Base64.NO_WRAP)
        prefs.edit().putString(SECRET, secret).commit()
        return secret
    }

    @Synchronized
    private fun key(context: Context): SecretKeySpec {
        cachedKey?.let { return it }
        val salt = (BssBase.salt.ifEmpty { context.packageName }).toByteArray(Charsets.UTF_8)
        val spec = PBEKeySpec(getKeyString(context).toCharArray(), salt, ITERATIONS, 256)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES").also { cachedKey = it }
    }

    /** A null message is stored as the empty string, which decrypt gives back unchanged. */
    @JvmStatic
    fun encrypt(context: Context, message: String?): String {
        if (message.isNullOrEmpty()) {
            return ""
        }
        val iv = ByteArray(IV_LENGTH)
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(context), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = cipher.doFinal(message.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(context: Context, message: String): String {
        if (message.isEmpty()) {
            return ""
        }
        val data = Base64.decode(message, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(context), GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH))
        return String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH), Charsets.UTF_8)
    }

    /** True when a probe value survives a round trip with the current key. */
    @JvmStatic
    fun isEncryptionWorking(): Boolean {
        val context = BssBase.appContext ?: return false
        return try {
            val probe = "bss"
            decrypt(context, encrypt(context, probe)) == probe
        } catch (e: Exception) {
            false
        }
    }

    /** Forgets the secret; values encrypted with it can no longer be read. */
    @JvmStatic
    @Synchronized
    fun reset() {
        cachedKey = null
        BssBase.appContext?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.edit()?.clear()?.commit()
    }
}
