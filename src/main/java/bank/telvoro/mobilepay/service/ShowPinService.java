package bank.telvoro.mobilepay.service;

import android.util.Base64;

import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.ShowPinRequestV2;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.CardApi;
import solretia.CardBalances;
import solretia.Consumer4;
import solretia.KeyWrapper;
import solretia.Logger8;
import solretia.PekData;
import solretia.PinBlock;
import solretia.PinBlockDecryptor;
import solretia.PinFlowListener;
import solretia.PinPekCallback;
import solretia.ServiceLocator;
import internal.ShowPinCallback;
import solretia.StringTable;
import solretia.WrappedKey;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.annotation.CheckForNull;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Manages card PIN retrieval and secure handling using PEK-based encryption.
 * <p>
 * This service requests and decrypts PIN data, keeps it encrypted in memory,
 * wipes temporary plain buffers, and clears state on demand.
 */
public class ShowPinService implements IService {

    // PIN encrypted with the CRPT_STORAGE key; null when nothing is stored
    private String storedEncryptedPin;

    /**
     * Initiates a request to show the encrypted PIN for a card using the given PEK and SCA signature.
     *
     * @param cardId       Card identifier.
     * @param request      PEK-encrypted request payload.
     * @param pek          PIN Encryption Key.
     * @param scaSignature SCA signature for the request.
     * @param callback     Listener for result/error.
     */
    public void requestShowPin(String cardId, ShowPinRequestV2 request, SecretKey pek, String scaSignature, PinFlowListener callback) {
        Logger8.info(StringTable.get(218), new Object[0]);

        CardApi.showPin(
                cardId,
                request,
                scaSignature)
                .enqueue(new ShowPinCallback(this, callback, pek));
    }

    /**
     * Decrypts a Base64-encoded PIN block using the provided PEK and stores it securely.
     *
     * @param encryptedPin Base64-encoded PIN.
     * @param pek          PIN Encryption Key.
     * @return Length of the decrypted PIN.
     */
    private int storeDecryptedPin(String encryptedPin, SecretKey pek) {
        final String decrypted = PinBlockDecryptor.create()
                .configure()
                .validateKey(pek)
                .build()
                .decrypt(PinBlock.of(Base64.decode(encryptedPin, Base64.NO_WRAP)));
        final byte[] pinBytes = decrypted.getBytes(StandardCharsets.UTF_8);
        this.storedEncryptedPin = ServiceLocator.get3(SecureCipherService.class).encrypt(CipherAlias.CRPT_STORAGE, pinBytes);
        try {
            return pinBytes.length;
        } finally {
            CardBalances.wipe(pinBytes);
        }
    }

    /**
     * Builds a PEK-encrypted request object for the Show PIN operation.
     *
     * @param pinPekEncPK Public key string used to encrypt the PEK.
     * @param pek         PIN Encryption Key to encrypt.
     * @return Encoded PEK data.
     * @throws NoSuchAlgorithmException            If the algorithm is not supported.
     * @throws InvalidKeySpecException             If the key spec is invalid.
     * @throws IllegalBlockSizeException           On block size error.
     * @throws InvalidKeyException                 On invalid public key.
     * @throws BadPaddingException                 On invalid padding.
     * @throws NoSuchPaddingException              If padding type is unavailable.
     */
    public ShowPinRequestV2 buildShowPinRequest(String pinPekEncPK, SecretKey pek)
            throws NoSuchAlgorithmException, InvalidKeySpecException, IllegalBlockSizeException,
            InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        final SecureCipherService cipherService = ServiceLocator.get3(SecureCipherService.class);
        final PublicKey pekPublicKey = cipherService.parsePublicKey(pinPekEncPK);
        final PekData pekData = encryptPek(pek, pekPublicKey);

        WrappedKey session = KeyWrapper.getInstance().wrap(pek);

        final ShowPinRequestV2 request = new ShowPinRequestV2(
                Base64.encodeToString(session.getBytes(), Base64.NO_WRAP),
                Base64.encodeToString(pekData.getData(), Base64.NO_WRAP)
        );
        CardBalances.wipe(pekData.getData());
        CardBalances.wipe(session.getBytes());
        return request;
    }

    /**
     * Generates a 256-bit PEK (PIN Encryption Key) for one-time use.
     *
     * @return Newly generated secret key.
     * @throws NoSuchAlgorithmException If the algorithm is unavailable.
     */
    @CheckForNull
    public SecretKey generatePek() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(StringTable.get(216));
        keyGen.init(256);
        return keyGen.generateKey();
    }

    /**
     * Encrypts a PEK using the backend's public key.
     *
     * @param pek              PIN Encryption Key.
     * @param pekEncryptionKey Public key for PEK encryption.
     * @return Encrypted PEK.
     * @throws NoSuchPaddingException    If padding type is unavailable.
     * @throws NoSuchAlgorithmException  If the algorithm is not supported.
     * @throws InvalidKeyException       If the provided key is invalid.
     * @throws BadPaddingException       If encryption fails due to bad padding.
     * @throws IllegalBlockSizeException If block size is invalid.
     */
    private static PekData encryptPek(SecretKey pek, PublicKey pekEncryptionKey) throws
            NoSuchPaddingException,
            NoSuchAlgorithmException,
            InvalidKeyException,
            BadPaddingException,
            IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(StringTable.get(215));
        cipher.init(Cipher.ENCRYPT_MODE, pekEncryptionKey);
        final byte[] encryptedKey = cipher.doFinal(pek.getEncoded());
        return PekData.of(encryptedKey);
    }

    /**
     * Returns the stored PIN decrypted on demand, or an empty array if none is stored.
     *
     * @return Byte array of the PIN.
     */
    public byte[] getStoredPin() {
        if (this.storedEncryptedPin == null) {
            return new byte[0];
        }
        return ServiceLocator.get3(SecureCipherService.class).decrypt(CipherAlias.CRPT_STORAGE, this.storedEncryptedPin);
    }

    /**
     * Clears the cached PIN from memory.
     */
    public void clearStoredPin() {
        this.storedEncryptedPin = null;
    }

    /**
     * Fetches the current Show PIN status from the backend.
     *
     * @param callback Callback with the resulting status string.
     */
    public void fetchShowPinStatus(Consumer4<String> callback) {
        Logger8.info(StringTable.get(217), new Object[0]);
        ServiceLocator.get3(SecureRestClientProvider.class).getApiService()
                .getShowPinStatus(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash())
                .enqueue(new PinPekCallback(this, callback));
    }

    // Accessor used by the Show PIN callback
    public static int storeDecryptedPin(ShowPinService service, String encryptedPin, SecretKey pek) {
        return service.storeDecryptedPin(encryptedPin, pek);
    }
}
