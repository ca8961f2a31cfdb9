/*
 * Handles JWE in both directions. Inbound tokens are decrypted by hand: the compact form is split
 * into its five parts, the content key is unwrapped with the one-time key pair under
 * CipherAlias.CRPT_ONE_TIME_USE_PUB, and the payload is decrypted with GCM using the encoded
 * header as AAD. The one-time key is deleted only after a successful decrypt. Outbound claims are
 * encrypted with the Nimbus JOSE library for a server RSA public key supplied as Base64 text.
 */
package bank.telvoro.mobilepay.service;

import android.text.TextUtils;
import android.util.Base64;

import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.service.sl.IService;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.util.ByteUtils;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;
import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.annotation.CheckForNull;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JweService implements IService {

    /**
     * Publishes the public half of the one-time key pair as standard unwrapped Base64, so the
     * server can wrap the content key of its reply to it.
     */
    public String getEncryptionPublicKey() {
        SecureCipherService secureCipherService = ServiceLocator.get(SecureCipherService.class);
        return Base64.encodeToString(
                secureCipherService.getKeyPair(CipherAlias.CRPT_ONE_TIME_USE_PUB).getPublic().getEncoded(), Base64.NO_WRAP);
    }

    /**
     * decrypts the jwe and afterwards discards the one-time key used for it
     */
    public String decryptJwe(String encryptedRawString) {
        // A parse failure and a decrypt failure throw the same IllegalArgumentException. The key
        // is deleted only on success, so a failed attempt leaves the one-time key in place.
        JweInfo jweInfo = parseJweParts(encryptedRawString);
        if (jweInfo == null) {
            throw new IllegalArgumentException(StringTable.get(2352));
        }

        // decrypt payload
        String result = decryptPayload(jweInfo);
        if (result == null) {
            throw new IllegalArgumentException(StringTable.get(2352));
        }

        discardOneTimeKey();
        return result;
    }

    public void discardOneTimeKey() {
        SecureCipherService secureCipherService = ServiceLocator.get(SecureCipherService.class);
        secureCipherService.deleteKey(CipherAlias.CRPT_ONE_TIME_USE_PUB);
    }

    @CheckForNull
    private JweInfo parseJweParts(String rawString) {
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }

        // Compact serialization must yield exactly five parts. Base64.decode throws
        // IllegalArgumentException on malformed parts, and that propagates out of decryptJwe.
        String[] parts = rawString.split(StringTable.get(2347));
        if (parts.length != 5) {
            Logger8.error(StringTable.get(2348));
            return null;
        }

        JweInfo info = new JweInfo();
        // The header stays in its encoded ASCII form rather than being decoded, because those
        // exact bytes are the additional authenticated data.
        info.header = parts[0].getBytes(StandardCharsets.US_ASCII);
        info.encryptedKey = Base64.decode(parts[1], Base64.URL_SAFE);
        info.iv = Base64.decode(parts[2], Base64.URL_SAFE);
        info.ciphertext = Base64.decode(parts[3], Base64.URL_SAFE);
        info.tag = Base64.decode(parts[4], Base64.URL_SAFE);

        return info;
    }

    @CheckForNull
    private String decryptPayload(JweInfo info) {
        SecureCipherService secureCipherService = ServiceLocator.get(SecureCipherService.class);
        // Unwraps the content encryption key with the private half of the one-time pair. A null
        // result is treated as failure.
        final byte[] aesKeyData = secureCipherService.decrypt(CipherAlias.CRPT_ONE_TIME_USE_PUB, info.encryptedKey);

        if (aesKeyData == null) {
            return null;
        }

        try {
            SecretKeySpec keySpec = new SecretKeySpec(aesKeyData, 0, aesKeyData.length, StringTable.get(2349));

            Cipher cipher = Cipher.getInstance(StringTable.get(2350));
            // Uses a 128-bit authentication tag and the IV taken from the token.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, info.iv));
            // The JCA GCM cipher expects the tag appended to the ciphertext, so the two separate
            // JWE parts are joined here.
            byte[] cipherAndTag = ByteUtils.concat(new byte[][]{info.ciphertext, info.tag});

            // The AAD must be supplied before doFinal. A header that differs from the one used at
            // encryption fails tag verification.
            cipher.updateAAD(info.header);
            byte[] decrypted = cipher.doFinal(cipherAndTag);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger8.error(StringTable.get(2351), e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * The header names RSA-OAEP key wrapping, A256CBC-HS512 content encryption and the key id, so
     * the server can pick the matching private key. Nimbus generates the content key and wraps it
     * with the parsed public key. A malformed key string surfaces as the declared exceptions.
     */
    public String encryptJwe(JWTClaimsSet jwtClaimsSet, String serverPublicKey, String publicKeyId)
            throws NoSuchAlgorithmException, InvalidKeySpecException, JOSEException {

        JWEHeader cfg = new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP, EncryptionMethod.A256CBC_HS512)
                .keyID(publicKeyId).build();

        RSAEncrypter keyHolder = new RSAEncrypter(parseRsaPublicKey(serverPublicKey));
        EncryptedJWT responseToken = new EncryptedJWT(cfg, jwtClaimsSet);

        responseToken.encrypt(keyHolder);
        return responseToken.serialize();
    }

    private RSAPublicKey parseRsaPublicKey(String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects Base64 text holding an X.509 SubjectPublicKeyInfo encoding.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        // The cast requires the factory to produce an RSA key; anything else throws
        // ClassCastException.
        return (RSAPublicKey) KeyFactory.getInstance(StringTable.get(2346)).generatePublic(keySpec);
    }
}
