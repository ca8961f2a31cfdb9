package com.huawei.hms.support.api.safetydetect.default_;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Stand-in for Safety Detect's key-store cipher (not served): AES-GCM under a key kept in the
 * Android key store under the given alias (made on first use), with the caller's IV text as the
 * IV. Any failure gives an empty array, which the callers treat as "not encrypted/decrypted".
 */
final class KeyStoreCipher {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private KeyStoreCipher() {
    }

    static byte[] encrypt(String alias, String iv, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, alias, iv, data);
    }

    static byte[] decrypt(String alias, String iv, byte[] data) {
        return run(Cipher.DECRYPT_MODE, alias, iv, data);
    }

    private static byte[] run(int mode, String alias, String iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key(alias), new GCMParameterSpec(128, iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    private static SecretKey key(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }
}
