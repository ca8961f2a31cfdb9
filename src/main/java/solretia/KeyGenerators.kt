/*
 * Creates Android Keystore keys for a cipher alias. Key pairs and secret keys are both built
 * through a CipherRequestFactory chain that plugs in a generator factory, a spec factory, a
 * builder configurer and a final generate step. Each kind also has an async variant that runs a
 * task and hands the result to a callback. createSpecBuilder maps the alias's algorithmMode to a
 * KeyGenParameterSpec.Builder, with user authentication off because requiresUserAuth returns
 * false.
 */
package solretia

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import bank.telvoro.mobilepay.network.cipher.CipherAlias
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.RSAKeyGenParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyGenerators {

    init {
        // Registers this class with the encoded string table used below.
        bKq.a(KeyGenerators::class.java, 54)
    }

    /**
     * Algorithm modes handled by createSpecBuilder; each mode picks its own set of purposes,
     * digests and paddings.
     */
    enum class KeyGenMode {
        GCM, PKCS1, BIO, OAEP
    }

    /**
     * Returns false unconditionally.
     */
    fun isEnabled(): Boolean {
        return false
    }

    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    fun generateKeyPair(alias: CipherAlias): KeyPair {
        Logger8.debug(bKq.a(2424) + alias)
        // The generator, spec, configurer and final-step objects are chained in this order before
        // generate runs. Any exception in the throws clause can escape from this chain.
        return CipherRequestFactory.create<KeyPairGenerator, KeyPair>(alias)
            .setGeneratorFactory(KeyPairGeneratorFactory)
            .setSpecFactory(KeyPairSpecFactory(this))
            .setBuilderConfigurer(KeyGenInitializer)
            .generate(KeyPairGeneratorLambda)
    }

    fun generateKeyPairAsync(
        alias: CipherAlias,
        callback: ResultCallback2<KeyPair>
    ) {
        // Returns immediately; the key pair reaches the callback through the task, not through a
        // return value.
        KeyPairGenerationTask(alias, callback).execute()
    }

    /**
     * Builds the Keystore spec for the alias's algorithmMode. The PKCS1 key may encrypt, decrypt,
     * sign and verify; the others may do all but verify.
     */
    internal fun createSpecBuilder(alias: CipherAlias): KeyGenParameterSpec.Builder {
        val mode = alias.algorithmMode
        // Shared values are read once here and reused by several branches below.
        val signaturePadding = bKq.a(2414)
        val digest = bKq.a(2415)
        val encryptionPadding = bKq.a(2417)
        val blockMode = bKq.a(2418)
        return when (mode) {
            // PKCS1 is the only mode that grants PURPOSE_VERIFY and the only one that sets two
            // digests.
            KeyGenMode.PKCS1 -> KeyGenParameterSpec.Builder(alias.code, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setDigests(bKq.a(2421), digest)
                .setSignaturePaddings(signaturePadding)
                .setEncryptionPaddings(bKq.a(2422))
                .setUserAuthenticationRequired(requiresUserAuth())
            // GCM and OAEP build identical specs: a block mode plus an encryption padding, with no
            // digests or signature padding.
            KeyGenMode.GCM -> KeyGenParameterSpec.Builder(alias.code, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN)
                .setBlockModes(blockMode)
                .setEncryptionPaddings(encryptionPadding)
                .setUserAuthenticationRequired(requiresUserAuth())
            // BIO fixes a 2048-bit RSA key with public exponent F4, which is 65537.
            KeyGenMode.BIO -> KeyGenParameterSpec.Builder(alias.code, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(
                    RSAKeyGenParameterSpec(
                        2048,
                        RSAKeyGenParameterSpec.F4
                    )
                )
                .setDigests(digest)
                .setSignaturePaddings(signaturePadding)
                .setEncryptionPaddings(bKq.a(2420))
                .setUserAuthenticationRequired(requiresUserAuth())
            KeyGenMode.OAEP -> KeyGenParameterSpec.Builder(alias.code, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN)
                .setBlockModes(blockMode)
                .setEncryptionPaddings(encryptionPadding)
                .setUserAuthenticationRequired(requiresUserAuth())
            else -> throw IllegalArgumentException(bKq.a(2419) + alias.algorithmMode)
        }
    }

    @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    fun generateSecretKey(alias: CipherAlias): SecretKey {
        Logger8.debug(bKq.a(2428) + alias)
        // Same chain as generateKeyPair, with the secret-key counterpart of each step.
        return CipherRequestFactory.create<KeyGenerator, SecretKey>(alias)
            .setGeneratorFactory(KeyGeneratorFactory)
            .setSpecFactory(KeySpecFactory(this))
            .setBuilderConfigurer(KeyGenInitializer2)
            .generate(SecretKeyGenerator2)
    }

    fun generateSecretKeyAsync(
        alias: CipherAlias,
        callback: ResultCallback2<SecretKey>
    ) {
        // The result arrives through the callback once the task finishes.
        KeyLoaderTask(alias, callback).execute()
    }

    /**
     * Always false, so every spec above is built with setUserAuthenticationRequired(false).
     */
    private fun requiresUserAuth(): kotlin.Boolean {
        return false
    }

}
