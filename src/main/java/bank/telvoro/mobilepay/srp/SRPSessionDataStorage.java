/*
 * Keeps the fields of an SRP session as separate encrypted entries in preferences and rebuilds a
 * session object from them. Each field is encrypted with SecureCipherService.encryptGcm under its
 * own CipherAlias and written under its own key. Strings go through saveString, BigInteger values
 * are stored as decimal text, and the server public key list becomes a set of individually
 * encrypted type-and-value strings. save takes an optional previous session so that unchanged
 * fields are not rewritten. load first runs restore, which moves a session kept as one encrypted
 * JSON blob into the per-field entries and then removes the blob, so the reads that follow see the
 * migrated values.
 */
package bank.telvoro.mobilepay.srp;

import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SRPElementPublicKey;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.AppLogger;
import solretia.CardBalances;
import solretia.BindingIds;
import solretia.LocalMessageManager;
import solretia.ListOps;
import solretia.ServiceLocator;
import solretia.SrpSessionData;
import solretia.StringTable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Holds no instance state: every call fetches PrefsService and SecureCipherService from
 * ServiceLocator, so the stored preferences are the only state shared between calls.
 */
public class SRPSessionDataStorage implements IService {

    private static final String reservedA = null;
    private static final String reservedB = null;
    @Deprecated private static final String reservedC = null;
    private static final String reservedD = null;
    private static final String reservedE = null;
    private static final String reservedG = null;
    private static final String reservedH = null;
    private static final String reservedI = null;
    private static final String reservedJ = null;
    private static final String reservedK = null;
    private static final String reservedL = null;
    private static final String reservedM = null;
    private static final String reservedN = null;
    private static final String reservedO = null;
    private static final String reservedP = null;

    /**
     * One default Gson instance, built once in the static block and used only by restore to parse
     * the legacy JSON blob.
     */
    private static final Gson gson;

    static {
        // Runs before any StringTable.get call in this class, which supplies every preference key
        // and log message used below.
        StringTable.init(SRPSessionDataStorage.class, 2);
        gson = new GsonBuilder().create();
    }

    /**
     * Метод сохраняет данные сессии в shared preferences
     * @param srpData данные сессии
     * @param srpDataOld старые данные сессии
     */
    public void save(final SrpSessionData srpData,
                     final SrpSessionData srpDataOld) {
        // Each field is passed with the matching field of srpDataOld, or null when there is no old
        // session. A null old value never matches, so save(data, null) rewrites every field. The
        // alias paired with each field here is the same one load uses to decrypt it.
        saveString(srpData.getLtsSessionId(),
                srpDataOld == null ? null : srpDataOld.getLtsSessionId(),
                StringTable.get(791),
                CipherAlias.SRP_AES_LTS);
        saveString(srpData.getServerPublicKey(),
                srpDataOld == null ? null : srpDataOld.getServerPublicKey(),
                StringTable.get(792),
                CipherAlias.SRP_AES_PUBKEY);
        saveString(srpData.getSiid(),
                srpDataOld == null ? null : srpDataOld.getSiid(),
                StringTable.get(793),
                CipherAlias.SRP_AES_SIID);
        saveString(srpData.getSessionId(),
                srpDataOld == null ? null : srpDataOld.getSessionId(),
                StringTable.get(794),
                CipherAlias.SRP_AES_SESID);
        saveString(srpData.getScaSignature(),
                srpDataOld == null ? null : srpDataOld.getScaSignature(),
                StringTable.get(795),
                CipherAlias.SRP_AES_SCA_SIG);
        saveString(srpData.getSessionMasterSecretKeyB64(),
                srpDataOld == null ? null : srpDataOld.getSessionMasterSecretKeyB64(),
                StringTable.get(796),
                CipherAlias.SRP_AES_MASTER);
        // These two values are stored as decimal strings; for example, a value of 2 is encrypted
        // as the text "2".
        saveBigInteger(srpData.getSrpConfG(),
                srpDataOld == null ? null : srpDataOld.getSrpConfG(),
                StringTable.get(797),
                CipherAlias.SRP_AES_CONFG);
        saveBigInteger(srpData.getSrpConfN(),
                srpDataOld == null ? null : srpDataOld.getSrpConfN(),
                StringTable.get(798),
                CipherAlias.SRP_AES_CONFN);
        saveKeys(srpData.getServerPublicKeysList(),
                srpDataOld != null ? srpDataOld.getServerPublicKeysList() : null,
                StringTable.get(799), CipherAlias.SRP_AES_PUBKEYS);
    }

    /**
     * Метод возвращает данные сессии
     * @return данные сессии
     */
    public SrpSessionData load() {
        // Must run before the reads below: if a legacy blob exists, restore first writes its
        // fields into the per-field entries, and otherwise it returns without changes.
        restore();

        SrpSessionData srpData = new SrpSessionData();
        // A field whose entry is missing or fails to decrypt is set to null, because loadString
        // returns null in both cases.
        srpData.setLtsSessionId(loadString(StringTable.get(782), CipherAlias.SRP_AES_LTS));
        srpData.setServerPublicKey(loadString(StringTable.get(783), CipherAlias.SRP_AES_PUBKEY));
        srpData.setSiid(loadString(StringTable.get(784), CipherAlias.SRP_AES_SIID));
        srpData.setSessionId(loadString(StringTable.get(785), CipherAlias.SRP_AES_SESID));
        srpData.setScaSignature(loadString(StringTable.get(786), CipherAlias.SRP_AES_SCA_SIG));
        srpData.setSessionMasterSecretKeyB64(loadString(StringTable.get(787), CipherAlias.SRP_AES_MASTER));
        srpData.setSrpConfG(loadBigInteger(StringTable.get(788), CipherAlias.SRP_AES_CONFG));
        srpData.setSrpConfN(loadBigInteger(StringTable.get(789), CipherAlias.SRP_AES_CONFN));
        // The decrypted keys come back in set iteration order, not in the order they were saved.
        srpData.mergeServerPublicKeys(loadKeys(StringTable.get(790), CipherAlias.SRP_AES_PUBKEYS));

        return srpData;
    }

    /**
     * Метод сохраняет данные публичных ключей в shared preferences
     * @param srpEncodedKeys список публичных ключей для сохранения
     * @param srpOldEncodedKeys список старых публичных ключей
     * @param prefsKey ключ доступа к данным в shared preferences
     * @param cipherAlias шифр
     */
    private void saveKeys(final List<SRPElementPublicKey> srpEncodedKeys,
                          final List<SRPElementPublicKey> srpOldEncodedKeys,
                          final String prefsKey,
                          final CipherAlias cipherAlias) {
        // The write is skipped only when an old list exists and ListOps.areEqual reports it equal
        // to the new one; otherwise the stored set is replaced in full.
        if (srpOldEncodedKeys != null && ListOps.areEqual(srpEncodedKeys, srpOldEncodedKeys)) {
            AppLogger.verbose(StringTable.get(774), cipherAlias);
            return;
        }

        // The stored set holds every key of the new list, whether or not it was in the old list.

        // Каждый ключ шифруется через SecureCipherService
        Set<String> encryptedKeys =
                srpEncodedKeys.stream()
                        .map(key -> encryptKey(cipherAlias, key))
                        .collect(Collectors.toSet());

        // putStringSet replaces the set stored under this key, so keys absent from the new list
        // are dropped. Because the ciphertexts are collected into a Set, identical ciphertext
        // strings are stored once.
        ServiceLocator.get(PrefsService.class).putStringSet(prefsKey, encryptedKeys);
    }

    /**
     * Метод шифрует публичный ключ
     * @param cipherAlias шифр
     * @param item ключ для шифрования
     * @return зашифрованный ключ
     */
    private String encryptKey(final CipherAlias cipherAlias,
                              final SRPElementPublicKey item) {
        // The key object becomes type-and-value text, then UTF-8 bytes, then a GCM ciphertext
        // string under the list alias. The plaintext bytes are handed to CardBalances.wipe only
        // after encryption returns.
        String serializedKey = serializeKey(item);
        byte[] data = serializedKey.getBytes(StandardCharsets.UTF_8);
        String encryptedItem = ServiceLocator.get(SecureCipherService.class)
                .encryptGcm(cipherAlias, data);
        CardBalances.wipe(data);
        return encryptedItem;
    }

    /**
     * Метод возвращает список публичных ключей, сохраненных в shared preferences
     * @param prefsKey ключ доступа к данным в shared preferences
     * @param cipherAlias шифр
     * @return список публичных ключей
     */
    private List<SRPElementPublicKey> loadKeys(final String prefsKey,
                                               final CipherAlias cipherAlias) {
        // Null elements of the stored set are filtered out, and each remaining element is
        // decrypted and parsed on its own. An element that parseKey rejects throws out of the
        // stream and out of load.
        AppLogger.debug(StringTable.get(763), prefsKey);
        Set<String> data = ServiceLocator.get(PrefsService.class).getStringSet(prefsKey);
        AppLogger.debug(StringTable.get(764), data.size());

        return data.stream()
                .filter(Objects::nonNull)
                .map(encodedKey -> decryptKey(cipherAlias, encodedKey))
                .collect(Collectors.toList());
    }

    /**
     * Метод расшифровывает данные публичного ключа
     * @param cipherAlias шифр
     * @param encodedKey зашифрованный ключ
     * @return расшифрованный ключ
     */
    private SRPElementPublicKey decryptKey(final CipherAlias cipherAlias,
                                           final String encodedKey) {
        byte[] data = ServiceLocator.get(SecureCipherService.class)
                .decryptGcm(cipherAlias, encodedKey);
        SRPElementPublicKey key = parseKey(new String(data, StandardCharsets.UTF_8));
        CardBalances.wipe(data);
        return key;
    }

    // Записывает тип и значение ключа в одну строку
    private String serializeKey(final SRPElementPublicKey srpKey) {
        StringBuilder result = new StringBuilder();
        String emptyValue = StringTable.get(775);
        // A null type or a null public key is written as the empty-value token so that parseKey
        // can map it back to null.
        if (srpKey.getType() == null) {
            result.append(emptyValue);
        } else {
            switch (srpKey.getType()) {
                case INHERENCE:
                    result.append(StringTable.get(776));
                    break;
                case KNOWLEDGE:
                    result.append(StringTable.get(778));
                    break;
                case POSSESSION:
                    result.append(StringTable.get(779));
                    break;
                default:
                    // Any type other than the three handled constants is rejected here rather than
                    // being written in a form parseKey could not read.
                    throw new IllegalArgumentException(StringTable.get(777) + srpKey.getType());
            }
        }

        result.append(StringTable.get(780));
        if (srpKey.getPublicKey() == null) {
            result.append(emptyValue);
        } else {
            result.append(srpKey.getPublicKey());
        }

        return result.toString();
    }

    // Разбирает строку, созданную serializeKey
    private SRPElementPublicKey parseKey(final String data) {
        // String.split treats the pattern as a regular expression and drops trailing empty
        // strings. Only input that splits into exactly two pieces is accepted, so a value
        // containing the split pattern, or an empty value part, is logged and rejected with
        // IllegalStateException.
        String[] dataPieces = data.split(StringTable.get(765));
        if (dataPieces.length != 2) {
            AppLogger.error(StringTable.get(771), data);
            throw new IllegalStateException(StringTable.get(772));
        }

        SRPElementPublicKey result = new SRPElementPublicKey();

        String firstPiece = dataPieces[0];
        String emptyValue = StringTable.get(766);
        // The empty-value token is checked first, so it maps to a null type. An unrecognised token
        // throws IllegalArgumentException with the token appended.
        if (emptyValue.equals(firstPiece)) {
            result.setType(null);
        } else if (StringTable.get(767).equals(firstPiece)) {
            result.setType(SCAElementType.INHERENCE);
        } else if (StringTable.get(768).equals(firstPiece)) {
            result.setType(SCAElementType.KNOWLEDGE);
        } else if (StringTable.get(769).equals(firstPiece)) {
            result.setType(SCAElementType.POSSESSION);
        } else {
            throw new IllegalArgumentException(StringTable.get(770) + firstPiece);
        }

        String secondPiece = dataPieces[1];
        // When the value is the empty-value token, setPublicKey is not called and the key keeps
        // whatever value SRPElementPublicKey starts with.
        if (!emptyValue.equals(secondPiece)) {
            result.setPublicKey(secondPiece);
        }

        return result;
    }

    private void saveBigInteger(final BigInteger bigInt,
                                final BigInteger reserved2,
                                final String prefsKey,
                                final CipherAlias cipherAlias) {
        // Both values are converted to decimal text before the call, so the unchanged check in
        // saveString compares strings. An old and a new value that are the same number produce
        // equal text, and the write is skipped.
        saveString(bigInt == null ? null : bigInt.toString(),
                reserved2 != null ? reserved2.toString() : null,
                prefsKey,
                cipherAlias);
    }

    private BigInteger loadBigInteger(final String key,
                                      final CipherAlias cipherAlias) {
        String value = loadString(key, cipherAlias);
        // An empty decoded string is treated like a missing entry. Any other non-decimal text
        // makes new BigInteger throw NumberFormatException.
        return value == null || value.isEmpty() ? null : new BigInteger(value);
    }

    private void saveString(final String value,
                            final String originalValue,
                            final String key,
                            final CipherAlias cipherAlias) {
        // A skip needs a non-null original equal to the new value, so a null new value is always
        // written.
        if (originalValue != null && originalValue.equals(value)) {
            AppLogger.verbose(StringTable.get(773), cipherAlias);
            return;
        }

        // A null value is stored as the encryption of an empty byte array rather than by removing
        // the entry. loadString therefore reads it back as an empty string, and loadBigInteger
        // turns that back into null.
        byte[] data = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        String encoded = ServiceLocator.get(SecureCipherService.class)
                .encryptGcm(cipherAlias, data);

        CardBalances.wipe(data);

        ServiceLocator.get(PrefsService.class).putStringValue(key, encoded);
    }

    private String loadString(final String key,
                              final CipherAlias cipherAlias) {
        AppLogger.debug(StringTable.get(759), key);

        String encoded = ServiceLocator.get(PrefsService.class).getStringValue(key);
        if (encoded == null) {
            AppLogger.debug(StringTable.get(760));
            return null;
        }

        byte[] decoded = ServiceLocator.get(SecureCipherService.class).decryptGcm(cipherAlias, encoded);
        // A null from decryptGcm is logged at info level and also returns null, so callers cannot
        // tell it apart from a missing entry.
        if (decoded == null) {
            AppLogger.info(StringTable.get(761));
            return null;
        }

        String value = new String(decoded, StandardCharsets.UTF_8);

        // Расшифрованное значение в журнал не пишется
        AppLogger.info(StringTable.get(762), key, "***");

        return value;
    }

    // Переносит данные сессии, сохранённые одним зашифрованным JSON, в раздельное хранение
    private void restore() {
        PrefsService prefService = ServiceLocator.get(PrefsService.class);

        String legacyKey = StringTable.get(751);
        // The legacy entry holds the whole session as one encrypted JSON string under the SRP_AES
        // alias. If it is absent, there is nothing to migrate.
        String encodedData = prefService.getStringValue(legacyKey);
        if (encodedData == null) {
            AppLogger.debug(StringTable.get(752));
            return;
        }

        AppLogger.debug(StringTable.get(753));

        byte[] decryptedData = ServiceLocator.get(SecureCipherService.class)
                .decryptGcm(CipherAlias.SRP_AES, encodedData);
        // On failed decryption, srpRestoreFailed is broadcast and the legacy entry is cleared, so
        // load goes on with whatever per-field entries already exist and does not retry this blob.
        if (decryptedData == null) {
            AppLogger.info(StringTable.get(754));
            LocalMessageManager.getInstance().send(BindingIds.srpRestoreFailed);
            ServiceLocator.get(PrefsService.class).putStringValue(legacyKey, (String) null);
            return;
        }

        InputStreamReader isr;
        SrpSessionData srpData;

        try {
            isr = new InputStreamReader(
                    new ByteArrayInputStream(decryptedData), StandardCharsets.UTF_8);

            // Gson fills SrpSessionData from the JSON by field name. Any exception here is handled
            // like a failed decryption: broadcast, clear the legacy entry, return.
            srpData = gson.fromJson(isr, SrpSessionData.class);

        } catch (final Exception e) {
            AppLogger.errorWithCause(e, StringTable.get(758));
            LocalMessageManager.getInstance().send(BindingIds.srpRestoreFailed);
            ServiceLocator.get(PrefsService.class).putStringValue(legacyKey, (String) null);
            return;
        }

        try {
            isr.close();
        } catch (final IOException e) {
            AppLogger.verboseWithCause(e, StringTable.get(755));
        }

        CardBalances.wipe(decryptedData);

        AppLogger.debug(StringTable.get(756));

        // With no old session, every field is written, overwriting any per-field entries already
        // present.
        save(srpData, null);

        // The legacy entry is cleared only after save finishes. If save throws, the blob stays and
        // the migration is retried on the next load.
        ServiceLocator.get(PrefsService.class).putStringValue(legacyKey, (String) null);
        AppLogger.debug(StringTable.get(757));
    }

    public String loadPublicKey() {
        // Reads only the server public key field, with the same alias save uses for it, and does
        // not run restore first. A legacy blob that has not been migrated yet is not consulted.
        return loadString(StringTable.get(781), CipherAlias.SRP_AES_PUBKEY);
    }
}
