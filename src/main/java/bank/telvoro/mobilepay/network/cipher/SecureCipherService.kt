/*
 * Keeps app keys in a platform KeyStore under CipherAlias codes and runs the crypto operations
 * that use them. initKeys starts async generation for each missing key and counts the requests in
 * pendingCount; onKeyRequestDone counts them down, and whenReady runs or holds one action until
 * the count reaches zero. Asymmetric helpers (encrypt, decrypt, decryptRsa, sign) use the stored
 * pair for an alias, and encryptGcm and decryptGcm use the stored secret key with a text form of
 * two Base64 parts. The other helpers (verify, hmac, hash, digestPair, publicKeyFromPem) work on
 * caller-supplied keys and data and never touch the store.
 */
package bank.telvoro.mobilepay.network.cipher

import android.util.Base64
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import bank.telvoro.mobilepay.service.sl.IService
import solretia.CardBalances
import solretia.EmulatorDetector
import solretia.KeyGenerators
import solretia.KeyPairCallback
import solretia.KeyPairResultCallback
import solretia.Logger
import solretia.ResultCallback2
import solretia.SecretKeyCallback
import solretia.ServiceLocator
import solretia.bKq
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class SecureCipherService : IService {

    /**
     * Stays null when loading fails on an emulator, and every lookup then returns null, so
     * initKeys would request every key.
     */
    private var keyStore: KeyStore? = null
    /**
     * Only one action is held; a second whenReady call made before the keys are ready replaces the
     * first.
     */
    private var pendingAction: Runnable? = null
    /**
     * Number of key generation requests started by initKeys and not yet reported done.
     */
    private val pendingCount = AtomicInteger(0)

    init {
        try {
            keyStore = KeyStore.getInstance(bKq.a(484))
            // load(null) must run before a KeyStore can be queried. Outside an emulator a failure
            // is logged and rethrown, so the service cannot be built without a loaded store.
            keyStore?.load(null)
        } catch (exception: Exception) {
            if (!EmulatorDetector.isEmulator())
            {ServiceLocator.get(RpcHceAnalyticsService::class.java).logFormattedEvent(bKq.a(486), bKq.a(485)+exception.localizedMessage)
                throw IllegalStateException(bKq.a(485)+exception.localizedMessage)}
        }


    }

    /**
     * Checks 17 secret-key aliases and 2 key-pair aliases; deleteAllKeys removes the same 19.
     */
    fun initKeys() {
        ensureSecretKey(CipherAlias.CRPT_AK)
        ensureSecretKey(CipherAlias.CRPT_LTS)
        ensureSecretKey(CipherAlias.CRPT_PSC)
        ensureSecretKey(CipherAlias.CRPT_SEK)
        ensureSecretKey(CipherAlias.CRPT_STORAGE)
        ensureSecretKey(CipherAlias.SRP_AES);
        ensureSecretKey(CipherAlias.SRP_BIO);
        ensureSecretKey(CipherAlias.SRP_AES_LTS)
        ensureSecretKey(CipherAlias.SRP_AES_CONFG)
        ensureSecretKey(CipherAlias.SRP_AES_CONFN)
        ensureSecretKey(CipherAlias.SRP_AES_MASTER)
        ensureSecretKey(CipherAlias.SRP_AES_PUBKEY)
        ensureSecretKey(CipherAlias.SRP_AES_PUBKEYS)
        ensureSecretKey(CipherAlias.SRP_AES_SCA_SIG)
        ensureSecretKey(CipherAlias.SRP_AES_SESID)
        ensureSecretKey(CipherAlias.SRP_AES_SIID)

        ensureSecretKey(CipherAlias.CRPT_CP)
        ensureKeyPair(CipherAlias.CRPT_CWS)
        ensureKeyPair(CipherAlias.CRPT_SRP)


        // Covers the case where nothing was missing, or every callback already finished, so a held
        // action still runs.
        if (pendingCount.get() == 0) runPending(
        )
    }

    @Synchronized
    fun whenReady(action: Runnable) {
        // Synchronized together with runPending, so the count check and storing the action cannot
        // interleave with a running of the held action.
        if (pendingCount.get() == 0) {
            action.run()
        } else {
            pendingAction = action
        }
    }

    /**
     * Called by the key callbacks when one requested key is made or has failed; the stored action
     * runs once the last counted request is done.
     */
    fun onKeyRequestDone() {
        if (pendingCount.decrementAndGet() == 0) {
            runPending()
        }
    }

    @Synchronized
    private fun runPending() {
        pendingAction?.run()
        pendingAction = null
    }

    private fun ensureKeyPair(alias: CipherAlias) {
        // A pair counts as present only when its alias has a certificate, so a secret key stored
        // under the alias reads as missing.
        if (getPublicKey(alias) == null) {
            Logger.info(bKq.a(487) + alias)
            // Incremented before the async request starts, so a fast callback cannot bring the
            // count below zero.
            pendingCount.incrementAndGet()
            requestKeyPair(alias)
        }
    }

    private fun ensureSecretKey(alias: CipherAlias) {
        if (findSecretKey(alias) == null) {
            Logger.info(bKq.a(488), alias)
            pendingCount.incrementAndGet()
            requestSecretKey(alias)
        }
    }

    /**
     * Failures of any kind, including a missing private key, are logged and turned into null
     * rather than thrown.
     */
    fun decrypt(alias: CipherAlias, bytes: ByteArray): ByteArray? {
        Logger.info(bKq.a(520) + alias)
        return try {
            val privateKey = getPrivateKey(alias) ?: throw IllegalStateException(bKq.a(522))
            val cipher = Cipher.getInstance(bKq.a(521))
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            cipher.doFinal(bytes)
        } catch (exception: Exception) {
            Logger.debug(bKq.a(523) + exception.localizedMessage)
            ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(524), exception)
            null
        }
    }

    fun encrypt(alias: CipherAlias, bytes: ByteArray): ByteArray? {
        return try {
            // Only the public key from the alias's certificate is needed; like decrypt, errors
            // give null.
            val publicKey = getPublicKey(alias) ?: throw IllegalStateException(bKq.a(541))
            val cipher = Cipher.getInstance(bKq.a(540))
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            cipher.doFinal(bytes)
        } catch (exception: Exception) {
            Logger.debug(bKq.a(542) + exception.localizedMessage)
            ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(543), exception)
            null
        }
    }

    fun decryptGcm(alias: CipherAlias, b64: String): ByteArray? {
        Logger.info(bKq.a(501) + alias)
        // A missing key throws here, outside the try, while format and decryption errors give
        // null.
        val key = findSecretKey(alias) ?: throw IllegalStateException(bKq.a(510))
        val parts = b64.split(bKq.a(502))
        // The input must split into exactly two parts, Base64 IV then Base64 ciphertext; text
        // without the separator gives one part and returns null.
        if (parts.size != 2) {
            Logger.debug(bKq.a(504))
            ServiceLocator.get(RpcHceAnalyticsService::class.java).logFormattedEvent(bKq.a(503), bKq.a(504))
            return null
        }

        // Decoding runs before the try, so malformed Base64 propagates from Base64.decode instead
        // of returning null.
        val iv = Base64.decode(parts[0], Base64.NO_WRAP)
        val enc = Base64.decode(parts[1], Base64.NO_WRAP)
        try {
            val cipher: Cipher = Cipher.getInstance(bKq.a(505))
            // 128 is the authentication tag length in bits; the IV comes from the first part.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            return cipher.doFinal(enc)
        } catch (exception: Exception) {
            // A NullPointerException is rethrown wrapped, while other failures are only logged and
            // fall through to return null.
            if (exception is NullPointerException) {
                throw IllegalStateException(
                    bKq.a(509),
                    exception
                ).also {
                    Logger.debug(bKq.a(507) + alias + bKq.a(506) + it.localizedMessage)
                    ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(503), it)
                }
            } else {
                Logger.debug(bKq.a(507) + alias + bKq.a(506) + exception.localizedMessage)
                ServiceLocator.get(RpcHceAnalyticsService::class.java)
                    .logError(bKq.a(503), exception)
            }
        } finally {
            // Runs on success, on null and on the rethrow, so both decoded buffers always go to
            // CardBalances.wipe.
            CardBalances.wipe(iv)
            CardBalances.wipe(enc)
        }
        Logger.debug(bKq.a(501) + alias + bKq.a(508))
        return null
    }

    fun encryptGcm(alias: CipherAlias, bytes: ByteArray): String? {
        Logger.info(bKq.a(531) + alias)
        val key = findSecretKey(alias) ?: throw IllegalStateException(bKq.a(537))
        return try {
            val cipher = Cipher.getInstance(bKq.a(532))
            // No IV is passed, so the cipher supplies one, and it is read back through cipher.iv
            // to be stored in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            val encoded = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
            "$iv${bKq.a(533)}$encoded"
        } catch (exception: Exception) {
            Logger.debug(bKq.a(534) + alias + bKq.a(535) + exception.localizedMessage)
            ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(536), exception)
            null
        }
    }

    private fun findSecretKey(alias: CipherAlias): SecretKey? {
        Logger.info(bKq.a(493) + alias)
        return keyStore?.let { ks ->
            try {
                val aliasStr = alias.code
                // A null protection parameter is passed; any entry that is not a SecretKeyEntry,
                // such as a key pair, gives null.
                val entry = ks.getEntry(aliasStr, null)
                if (entry is KeyStore.SecretKeyEntry) {
                    Logger.info(bKq.a(491) + alias)
                    entry.secretKey
                } else {
                    Logger.info(bKq.a(492) + alias)
                    null
                }
            } catch (exception: Exception) {
                Logger.debug(bKq.a(494) + alias + bKq.a(495) + exception.localizedMessage)
                ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(496), exception)
                null
            }
        }
    }

    /**
     * The key stored under the alias: its secret key, or the private key of its key pair; null when
     * the keystore holds neither.
     */
    fun getKey(alias: CipherAlias): Key? = findSecretKey(alias) ?: getPrivateKey(alias)

    fun getPublicKey(alias: CipherAlias): PublicKey? {
        Logger.info(bKq.a(574) + alias)
        return keyStore?.let { ks ->
            try {
                // Checking the alias first keeps a missing alias apart, in the log, from an alias
                // that has no certificate.
                if (ks.containsAlias(alias.code)) {
                    val cert = ks.getCertificate(alias.code)
                    if (cert != null) {
                        Logger.info(bKq.a(570) + alias)
                        cert.publicKey
                    } else {
                        Logger.info(bKq.a(571) + alias)
                        null
                    }
                } else {
                    Logger.info(bKq.a(572) + alias)
                    null
                }
            } catch (exception: Exception) {
                Logger.debug(bKq.a(575) + alias + bKq.a(576) + exception.localizedMessage)
                ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(577), exception)
                null
            }
        }
    }

    fun getPrivateKey(alias: CipherAlias): PrivateKey? {
        Logger.info(bKq.a(566) + alias)
        return keyStore?.let { ks ->
            try {
                val key = ks.getKey(alias.code, null)
                // The safe cast yields null when the alias holds a secret key, and the same
                // success message is logged either way.
                val privateKey = key as? PrivateKey
                Logger.info(bKq.a(564) + alias)
                privateKey
            } catch (exception: Exception) {
                Logger.debug(bKq.a(567) + alias + bKq.a(568) + exception.localizedMessage)
                ServiceLocator.get(RpcHceAnalyticsService::class.java).logError(bKq.a(569), exception)
                null
            }
        }
    }

    companion object {

        init {
            // Runs once when the class is initialized, before any instance's init block.
            bKq.a(SecureCipherService::class.java, 18)
        }
    }

    private fun requestSecretKey(aliasEnum: CipherAlias) {
        Logger.info(bKq.a(490) + aliasEnum)
        KeyGenerators.generateSecretKeyAsync(
            aliasEnum,
            SecretKeyCallback(aliasEnum, this)
        )
    }

    private fun requestKeyPair(aliasEnum: CipherAlias) {
        Logger.info(bKq.a(489) + aliasEnum)
        KeyGenerators.generateKeyPairAsync(
            aliasEnum,
            KeyPairCallback(aliasEnum, this)
        )
    }

    /**
     * Despite the name, calls KeyGenerators.generateKeyPair for the alias rather than reading the
     * store, and throws IllegalStateException, without the cause, on failure.
     */
    fun getKeyPair(alias: CipherAlias): KeyPair? {
        Logger.info(bKq.a(550) + alias)
        return try {
            val keyPair = KeyGenerators.generateKeyPair(alias)
            Logger.info(bKq.a(548) + alias + bKq.a(551))
            keyPair
        } catch (exception: Exception) {
            Logger.debug(bKq.a(548) + alias + bKq.a(552) + exception.localizedMessage)
            ServiceLocator.get(
                RpcHceAnalyticsService::class.java
            ).logFormattedEvent(bKq.a(553), bKq.a(548) + alias + bKq.a(552) + exception.localizedMessage)
            throw IllegalStateException(bKq.a(554) + alias + bKq.a(555))
        }
    }


    /**
     * Unlike ensureKeyPair, it does not touch pendingCount, so whenReady never waits on this
     * request.
     */
    fun generateKeyPairAsync(alias: CipherAlias, callback: ResultCallback2<KeyPair>) {
        Logger.info(bKq.a(557) + alias)

        KeyGenerators.generateKeyPairAsync(alias, KeyPairResultCallback(alias, callback));
    }

    /**
     * Returns the signature as Base64 without line breaks; a missing key or any signing error
     * throws IllegalStateException.
     */
    fun sign(alias: CipherAlias, dataToSign: ByteArray): String {
        val privateKey =
            getPrivateKey(alias) ?: throw IllegalStateException(bKq.a(590))
        return try {
            val signature = Signature.getInstance(bKq.a(587))
            signature.initSign(privateKey)
            signature.update(dataToSign)
            val signatureBytes = signature.sign()
            Base64.encodeToString(signatureBytes, Base64.NO_WRAP)
        } catch (exception: Exception) {
            Logger.debug(exception, bKq.a(588))
            throw IllegalStateException(bKq.a(589))
        }
    }

    /**
     * k is a Base64 X.509 public key and sig a Base64 signature over the UTF-8 bytes of data. A
     * mismatch returns false, but a bad key, bad Base64 or malformed signature throws.
     */
    fun verify(k: String, sig: String, data: String): Boolean {
        return try {
            val signature = Signature.getInstance(bKq.a(603))
            signature.initVerify(this.publicKeyFromBase64(k))
            signature.update(data.toByteArray(StandardCharsets.UTF_8))
            signature.verify(Base64.decode(sig, Base64.NO_WRAP))
        } catch (exception: Exception) {
            Logger.debug(exception, bKq.a(606))
            throw IllegalStateException(bKq.a(607))
        }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun publicKeyFromBase64(b64: String): PublicKey {
        // NO_WRAP decoding, unlike publicKeyFromPem, which decodes with DEFAULT and accepts line
        // breaks.
        val keyBytes = Base64.decode(b64, Base64.NO_WRAP)
        val spec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(bKq.a(497))
        return keyFactory.generatePublic(spec)
    }

    /**
     * Takes Base64 text and throws on failure, where decrypt takes raw bytes and returns null.
     */
    fun decryptRsa(alias: CipherAlias, data: String): ByteArray {
        val privateKey =
            this.getPrivateKey(alias) ?: throw IllegalStateException(bKq.a(517))
        return try {
            val cipher = Cipher.getInstance(bKq.a(513))
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            cipher.doFinal(Base64.decode(data, Base64.NO_WRAP))
        } catch (exception: Exception) {
            Logger.debug(exception, bKq.a(515))
            throw IllegalStateException(bKq.a(516))
        }
    }

    fun hmac(keyBase64: String, data: ByteArray): String {
        val algorithm = bKq.a(579)

        return try {
            val keyBytes = Base64.decode(keyBase64, Base64.NO_WRAP)
            val mac = Mac.getInstance(algorithm)
            // The same algorithm name serves both the Mac and its key spec; the key arrives as
            // Base64 and the tag leaves as Base64.
            mac.init(SecretKeySpec(keyBytes, algorithm))
            Base64.encodeToString(mac.doFinal(data), Base64.NO_WRAP)
        } catch (exception: Exception) {
            Logger.debug(exception, bKq.a(583))
            throw IllegalStateException(bKq.a(584))
        }
    }

    fun hash(data: ByteArray): ByteArray {
        return try {
            MessageDigest.getInstance(bKq.a(545)).digest(data)
        } catch (exception: java.security.NoSuchAlgorithmException) {
            throw IllegalStateException(bKq.a(547))
        }
    }

    fun digestPair(N: BigInteger, g: BigInteger, I: ByteArray): String {
        return try {
            val digest = MessageDigest.getInstance(bKq.a(561))
            // H(I) is computed first and reset is called before the second digest is built on the
            // same instance.
            val iDigest = digest.digest(I)
            digest.reset()
            val nBytes = CardBalances.toUnsignedBytes(N)
            val gBytes = CardBalances.toUnsignedBytes(g)
            // The digest covers N, g, H(I) and then N again, in that order; changing the order or
            // dropping the second N gives a different value.
            digest.update(nBytes)
            digest.update(gBytes)
            digest.update(iDigest)
            digest.update(nBytes)
            val M1 = digest.digest()
            // The Base64 result is built before M1 and the other buffers go to CardBalances.wipe.
            val result = Base64.encodeToString(M1, Base64.NO_WRAP)
            CardBalances.wipe(iDigest)
            CardBalances.wipe(nBytes)
            CardBalances.wipe(gBytes)
            CardBalances.wipe(M1)
            result
        } catch (exception: java.security.NoSuchAlgorithmException) {
            Logger.debug(exception, bKq.a(562))
            throw IllegalStateException(bKq.a(563))
        }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun publicKeyFromPem(pem: String): PublicKey {
        // Three replacements run in order on the PEM text before it is decoded; the catch rethrows
        // the exception unchanged.
        val key = pem
            .replace(bKq.a(592), bKq.a(593))
            .replace(bKq.a(594), bKq.a(595))
            .replace(bKq.a(596), bKq.a(597))
        return try {
            // DEFAULT decoding lets the key body keep line breaks that the replacements leave.
            val encoded = Base64.decode(key, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(encoded)
            val keyFactory = KeyFactory.getInstance(bKq.a(598))
            keyFactory.generatePublic(keySpec)
        } catch (exc: Exception) {
            throw exc
        }
    }

    fun deleteKey(alias: CipherAlias) {
        keyStore?.let { ks ->
            try {
                // A KeyStoreException is logged and swallowed, so deleteAllKeys goes on with the
                // next alias.
                ks.deleteEntry(alias.code)
            } catch (exception: KeyStoreException) {
                Logger.debug(exception, bKq.a(527) + alias.code + bKq.a(528))
            }
        } ?: Logger.debug(bKq.a(526))
    }

    fun deleteAllKeys() {
        deleteKey(CipherAlias.CRPT_AK)
        deleteKey(CipherAlias.CRPT_LTS)
        deleteKey(CipherAlias.CRPT_PSC)
        deleteKey(CipherAlias.CRPT_SEK)
        deleteKey(CipherAlias.CRPT_STORAGE)
        deleteKey(CipherAlias.SRP_AES)
        deleteKey(CipherAlias.SRP_BIO)
        deleteKey(CipherAlias.SRP_AES_LTS)
        deleteKey(CipherAlias.SRP_AES_CONFG)
        deleteKey(CipherAlias.SRP_AES_CONFN)
        deleteKey(CipherAlias.SRP_AES_MASTER)
        deleteKey(CipherAlias.SRP_AES_PUBKEY)
        deleteKey(CipherAlias.SRP_AES_PUBKEYS)
        deleteKey(CipherAlias.SRP_AES_SCA_SIG)
        deleteKey(CipherAlias.SRP_AES_SESID)
        deleteKey(CipherAlias.SRP_AES_SIID)
        deleteKey(CipherAlias.CRPT_CP)
        deleteKey(CipherAlias.CRPT_CWS)
        deleteKey(CipherAlias.CRPT_SRP)
    }
}
