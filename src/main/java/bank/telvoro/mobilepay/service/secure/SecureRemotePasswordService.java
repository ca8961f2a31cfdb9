/*
 * Runs the client side of a multi-element SRP exchange for enrollment, session start, passcode and
 * biometric checks, and builds the signed request bodies and enqueues the network calls for those
 * flows. A possession element is created lazily from a random secret kept encrypted in
 * preferences, and optional knowledge and inherence elements are created from passwords. Each
 * request pairs the possession element with one other element to sign a payload against the server
 * public keys held in a shared SrpSessionData. Server responses feed back through
 * applySessionData, storeServerPublicKeys and verifyServerSignature. Every change to that session
 * data is persisted through rememberSession, and failures are broadcast as
 * LocalMessage.SRP_FAILURE instead of being thrown.
 */
package bank.telvoro.mobilepay.service.secure;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import bank.telvoro.mobilepay.network.BackendProfile;
import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.DeviceInfo;
import bank.telvoro.mobilepay.network.model.DeviceIntegrityAttestation;
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmRequest;
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateRequest;
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsRequest;
import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SRPElementPublicKey;
import bank.telvoro.mobilepay.network.model.SRPElementVerifier;
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsInitRequest;
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsVerifyRequest;
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeRequest;
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeChangeRequest;
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeVerifyRequest;
import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyRequest;
import bank.telvoro.mobilepay.network.model.SessionV2StartRequest;
import bank.telvoro.mobilepay.network.model.SessionV2TerminateRequest;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sl.IService;
import bank.telvoro.mobilepay.srp.SRPSessionDataStorage;

import solretia.AppLogger;
import solretia.CardBalances;
import solretia.BiometricsVerifyCallback;
import solretia.Consumer3;
import solretia.DeviceToken;
import solretia.HashUtils;
import solretia.LocalMessage;
import solretia.LocalMessageManager;
import solretia.PassCodeChangeCallback;
import solretia.PassCodeVerifyCallback;
import solretia.PassCodeVerifyInitCallback;
import solretia.PasswordChangeCallback;
import solretia.ScaSignCallback;
import solretia.ServiceLocator;
import solretia.SessionResponse;
import solretia.SrpElementSession;
import solretia.SrpException;
import solretia.SrpInitCallback;
import solretia.SrpMath;
import solretia.SrpSessionData;
import solretia.StringConsumer;
import solretia.StringTable;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Keeps its element sessions in instance fields, so one instance must serve a whole flow. The
 * callbacks reach back into private members through the static access methods at the end of the
 * class.
 */
public class SecureRemotePasswordService implements IService {

    /**
     * Loaded once when the instance is built. Every method reads and mutates this one object in
     * place, and rememberSession writes it back to storage.
     */
    private final SrpSessionData sessionStorage = ServiceLocator.get(SRPSessionDataStorage.class).load();

    private static final String emptyToken = null;
    private static final String emptyValue = null;
    private static final String emptySecret = null;

    // Shown in logs instead of session key material.
    private static final String MASKED_SECRET = "***";

    private static final Gson codec;

    static {
        StringTable.init(SecureRemotePasswordService.class, 29);
        codec = new GsonBuilder().create();
    }

    /**
     * Persists the live session data, passing the pre-change snapshot as the second argument.
     * Nothing is saved until terms are accepted. Nothing is saved when the live data still equals
     * the snapshot, so callers take sessionStorage.duplicate() before mutating. Callers pass null
     * when they want an unconditional save, because the live object is never equal to null.
     */
    private void rememberSession(SrpSessionData original) {
        if (!ServiceLocator.get(PrefsService.class).isTermsAccepted()) {
            AppLogger.debug(StringTable.decode(1513));
            return;
        }
        if (sessionStorage.equals(original)) {
            AppLogger.debug(StringTable.decode(1514));
            return;
        }
        // The session content itself is never logged here; the mask stands in for it.
        AppLogger.debug(StringTable.decode(1515), MASKED_SECRET);
        ServiceLocator.get(SRPSessionDataStorage.class).save(sessionStorage, original);
    }

    /**
     * The four element sessions. Possession is always present once requested. The others exist
     * only after their set or verify methods run, and previousKnowledgeElement holds the replaced
     * knowledge element during a passcode change.
     */
    private SrpElementSession possessionElement;
    private SrpElementSession knowledgeElement;
    private SrpElementSession previousKnowledgeElement;
    private SrpElementSession inherenceElement;

    /**
     * Returns the cached possession element, or builds it once per instance. The first build on a
     * device draws a random value between zero and Long.MAX_VALUE, stores it GCM-encrypted under
     * the SRP_AES alias, and reuses the decrypted value on later builds. The possession verifier
     * therefore stays stable across launches.
     */
    private SrpElementSession ensurePossessionElement() {
        if (possessionElement != null) {
            AppLogger.debug(StringTable.decode(1495));
            return possessionElement;
        }
        possessionElement = new SrpElementSession(SCAElementType.POSSESSION);
        PrefsService prefsService = ServiceLocator.get(PrefsService.class);
        String prefsKey = StringTable.decode(1496);
        String possessionKey = prefsService.getStringValue(prefsKey);
        byte[] possessionBytes = null;
        if (possessionKey == null) {
            AppLogger.debug(StringTable.decode(1497));
            // The random value's two's-complement bytes become the possession password, and only
            // their encrypted form reaches preferences.
            BigInteger possessionInt = CardBalances
                    .randomBigInteger(BigInteger.ZERO, BigInteger.valueOf(Long.MAX_VALUE));
            possessionBytes = possessionInt.toByteArray();
            ServiceLocator.get(PrefsService.class)
                    .putStringValue(prefsKey, ServiceLocator.get(SecureCipherService.class).encryptGcm(
                            CipherAlias.SRP_AES, possessionBytes));
            possessionElement.setEncryptedPassword(possessionBytes);
            // The plain bytes are wiped as soon as the element has been given them.
            CardBalances.wipe(possessionBytes);
        } else {
            AppLogger.debug(StringTable.decode(1498));
            possessionBytes = ServiceLocator.get(SecureCipherService.class)
                    .decryptGcm(CipherAlias.SRP_AES, possessionKey);
            possessionElement.setEncryptedPassword(possessionBytes);
            CardBalances.wipe(possessionBytes);
        }
        // Same three-step order as resetKnowledgeElement and resetInherenceElement: prepare the
        // client exchange, compute the verifier, then drop the password so only derived values
        // remain.
        possessionElement.prepareClientExchange();
        possessionElement.computeVerifier();
        possessionElement.clearEncryptedPassword();
        AppLogger.debug(StringTable.decode(1499));
        return possessionElement;
    }

    /**
     * Hashes the crypto key hash, device id and wallet id, skipping any that are null. The result
     * is signed in createEnrollmentInitiate to tie the enrollment to this wallet.
     */
    private String buildWalletDigest(final Long walletId) {
        String digest = HashUtils.hash(CardBalances
                .listNonNull(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                        ServiceLocator.get(DeviceIdService.class).getDeviceId(), walletId));
        AppLogger.debug(StringTable.decode(1461), digest);
        return digest;
    }

    /**
     * Hashes six response fields in a fixed order that must match the order the server signed. A
     * null response is rejected here, and verifySessionData turns that into a failure broadcast.
     */
    private String buildSessionDigest(final SessionResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(StringTable.decode(1470));
        }
        String digest = HashUtils.hash(Arrays.asList(new Serializable[]{
                ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), response.getSessionId(),
                response.getSiid(), response.getSrpParameters(), response.getSigningKey(),
                response.getPayloadSignature()}));
        AppLogger.debug(StringTable.decode(1469), digest);
        return digest;
    }

    /**
     * The possession verifier always comes first. A knowledge or inherence verifier follows only
     * when that element exists and its type was requested. For example, with both elements set,
     * KNOWLEDGE alone yields [possession, knowledge], and an empty request yields just
     * [possession].
     */
    private List<SRPElementVerifier> collectVerifiers(final SCAElementType... useTypes) {
        List<SRPElementVerifier> verifiers = new ArrayList<SRPElementVerifier>();
        verifiers.add(ensurePossessionElement().createVerifier());
        AppLogger.debug(StringTable.decode(1506));
        if (knowledgeElement != null && containsType(useTypes, SCAElementType.KNOWLEDGE)) {
            verifiers.add(knowledgeElement.createVerifier());
            AppLogger.debug(StringTable.decode(1507));
        }
        if (inherenceElement != null && containsType(useTypes, SCAElementType.INHERENCE)) {
            verifiers.add(inherenceElement.createVerifier());
            AppLogger.debug(StringTable.decode(1508));
        }
        return verifiers;
    }

    /**
     * Linear scan by identity, which is enough for enum constants. An empty array gives false.
     */
    private boolean containsType(final SCAElementType[] useTypes, final SCAElementType typeToCheck) {
        return Arrays.stream(useTypes).anyMatch(type -> {
            return type == typeToCheck;
        });
    }

    /**
     * Same selection rule as collectVerifiers, so the returned list always holds at least the
     * possession key. Calling it also creates the possession element on first use.
     */
    private List<SRPElementPublicKey> collectPublicKeys(final SCAElementType... useTypes) {
        List<SRPElementPublicKey> publicKeys = new ArrayList<SRPElementPublicKey>();
        publicKeys.add(ensurePossessionElement().createPublicKey());
        AppLogger.debug(StringTable.decode(1503));
        if (knowledgeElement != null && containsType(useTypes, SCAElementType.KNOWLEDGE)) {
            publicKeys.add(knowledgeElement.createPublicKey());
            AppLogger.debug(StringTable.decode(1504));
        }
        if (inherenceElement != null && containsType(useTypes, SCAElementType.INHERENCE)) {
            publicKeys.add(inherenceElement.createPublicKey());
            AppLogger.debug(StringTable.decode(1505));
        }
        return publicKeys;
    }

    /**
     * The session siid doubles as the salt here and is null until session data has been applied.
     */
    @CheckForNull
    private String sessionSalt() {
        AppLogger.debug(StringTable.decode(1500), sessionStorage.getSiid());
        return sessionStorage.getSiid();
    }

    /**
     * Hashes the crypto key hash with the siid and signs the result under the CRPT_SRP key. It
     * throws when no siid is stored yet, which makes createEnrollmentConfirm fail into an
     * SrpException.
     */
    private String encryptSessionSalt() {
        String salt = sessionSalt();
        if (salt == null) {
            throw new IllegalStateException(StringTable.decode(1494));
        }
        String digest = HashUtils.hashJoined(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), salt);
        byte[] digestBytes = digest.getBytes(StandardCharsets.UTF_8);
        String encrypted = null;
        try {
            encrypted = ServiceLocator.get(SecureCipherService.class).sign(CipherAlias.CRPT_SRP, digestBytes);
            AppLogger.debug(StringTable.decode(1493), encrypted);
        } finally {
            // The finally block wipes the digest bytes even when signing throws.
            CardBalances.wipe(digestBytes);
        }
        return encrypted;
    }

    /**
     * Hashes the client random, the server random, the crypto key hash and the LTS session id in
     * that order, then signs the hash under CRPT_SRP. It requires an LTS session id, so a session
     * start can only follow a completed enrollment that stored one.
     */
    private String encryptSignature(final String signatureRandom, final String serverRandom) {
        if (sessionStorage.getLtsSessionId() == null) {
            throw new IllegalStateException(StringTable.decode(1492));
        }
        String digest = HashUtils
                .hashJoined(signatureRandom, serverRandom, ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                        sessionStorage.getLtsSessionId());
        byte[] digestBytes = digest.getBytes(StandardCharsets.UTF_8);
        String encrypted = null;
        try {
            encrypted = ServiceLocator.get(SecureCipherService.class).sign(CipherAlias.CRPT_SRP, digestBytes);
            AppLogger.debug(StringTable.decode(1491), encrypted);
        } finally {
            CardBalances.wipe(digestBytes);
        }
        return encrypted;
    }

    /**
     * Copies a server session response into the shared session data. When a secure payload is
     * present, it is Base64-decoded and decrypted under CRPT_SRP, then split into a master secret
     * and a session id. Its HMAC is checked before anything is stored. Any exception stops
     * processing and broadcasts SRP_FAILURE rather than propagating.
     */
    public void applySessionData(final SessionResponse sessionData) {
        try {
            String masterSecret = null;
            String sessionId = null;
            if (sessionData.getSecurePayload() != null) {
                AppLogger.debug(StringTable.decode(1571));
                String securePayload = sessionData.getSecurePayload();
                byte[] decrypted = ServiceLocator.get(SecureCipherService.class)
                        .decrypt(CipherAlias.CRPT_SRP, Base64.decode(securePayload, Base64.NO_WRAP));
                String plainData = new String(decrypted, StandardCharsets.UTF_8);
                // split treats its argument as a regular expression. Anything other than exactly
                // two parts, for example a payload without the separator or with two separators,
                // is rejected below.
                String[] components = plainData.split(StringTable.decode(1572));
                if (components.length != 2) {
                    throw new IllegalStateException(StringTable.decode(1574));
                }
                masterSecret = components[0];
                sessionId = components[1];
                // The HMAC is keyed with the session id just decrypted and covers the Base64 text
                // as received, not the decrypted bytes.
                checkSignature(sessionId, securePayload.getBytes(StandardCharsets.UTF_8),
                        sessionData.getPayloadSignature());
                AppLogger.debug(StringTable.decode(1573));
            } else {
                sessionId = null;
                masterSecret = null;
            }
            AppLogger.debug(StringTable.decode(1575));
            // Response fields are applied first. The decrypted secret and id are written after,
            // and only when the payload carried them.
            sessionData.applyTo(sessionStorage);
            if (masterSecret != null) {
                AppLogger.debug(StringTable.decode(1576));
                sessionStorage.setSessionMasterSecretKeyB64(masterSecret);
            }
            if (sessionId != null) {
                AppLogger.debug(StringTable.decode(1577));
                sessionStorage.setLtsSessionId(sessionId);
            }
            // Null forces the save, because there is no snapshot to compare against.
            rememberSession(null);
            // An element that exists but lacks credentials gets its exchange values and verifier
            // recomputed against the new session.
            if (knowledgeElement != null && !knowledgeElement.hasCredentials()) {
                AppLogger.debug(StringTable.decode(1578));
                resetKnowledgeElement();
            }
            if (inherenceElement != null && !inherenceElement.hasCredentials()) {
                AppLogger.debug(StringTable.decode(1579));
                resetInherenceElement();
            }
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1580));
            handleFailure();
        }
    }

    /**
     * The single failure path for the non-throwing methods. It logs, then notifies listeners
     * through the local message bus.
     */
    private void handleFailure() {
        AppLogger.errorMessage(StringTable.decode(1512));
        LocalMessageManager.getInstance().send(LocalMessage.SRP_FAILURE);
    }

    /**
     * Checks the response signature against the digest of its own fields, using the signing key
     * carried in the same response. A mismatch or a null response ends in a failure broadcast, not
     * an exception.
     */
    public void verifySessionData(final SessionResponse sessionData) {
        try {
            AppLogger.debug(StringTable.decode(1585));
            String digest = buildSessionDigest(sessionData);
            if (!ServiceLocator.get(SecureCipherService.class)
                    .verify(sessionData.getSigningKey(), sessionData.getResponseSignature(), digest)) {
                throw new IllegalStateException(StringTable.decode(1586));
            }
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1587));
            handleFailure();
        }
    }

    /**
     * Rejects a missing key, a missing signature, or a signature that differs from the HMAC of the
     * payload under the key. The comparison is exact String.equals on the encoded values.
     */
    private void checkSignature(final String lts, final byte[] securePayload, final String signature) {
        if (lts == null || signature == null || !signature
                .equals(ServiceLocator.get(SecureCipherService.class).hmac(lts, securePayload))) {
            throw new IllegalStateException(StringTable.decode(1509));
        }
    }

    /**
     * Signs the wallet digest and bundles it with device, app, OS and language details and the
     * device public key. The attestation result is dereferenced unconditionally, so a null one
     * fails here. Any failure is rethrown as SrpException.
     */
    public EnrollmentV2InitiateRequest createEnrollmentInitiate(final DeviceToken attestResult, final long walletId)
            throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1527), walletId);
            String digest = buildWalletDigest(walletId);
            byte[] digestBytes = digest.getBytes(StandardCharsets.UTF_8);
            String encrypted = ServiceLocator.get(SecureCipherService.class).sign(CipherAlias.CRPT_SRP, digestBytes);
            CardBalances.wipe(digestBytes);
            return new EnrollmentV2InitiateRequest(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                    ServiceLocator.get(PrefsService.class).getAppVersion(), Build.VERSION.RELEASE, DeviceInfo.create(),
                    ServiceLocator.get(LanguageLocalisationProvider.class).getCurrentLocalisation().getLanguageCode(),
                    StringTable.decode(1528),
                    ServiceLocator.get(DeviceIdService.class).getEncodedPublicKey(), walletId, encrypted,
                    createAttestation(attestResult));
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1529));
            throw new SrpException(StringTable.decode(1530), e);
        }
    }

    public EnrollmentV2ConfirmRequest createEnrollmentConfirm() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1524));
            // The confirm step sends public keys for possession and knowledge, but verifiers for
            // possession, knowledge and inherence. Each is included only when its element exists.
            SRPV2PKExchangeRequest pkExchange = new SRPV2PKExchangeRequest(
                    collectPublicKeys(SCAElementType.KNOWLEDGE));
            return new EnrollmentV2ConfirmRequest(encryptSessionSalt(),
                    collectVerifiers(SCAElementType.KNOWLEDGE, SCAElementType.INHERENCE), pkExchange);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1525));
            throw new SrpException(StringTable.decode(1526), e);
        }
    }

    /**
     * Null or empty lists are ignored without touching storage. Otherwise the keys are merged from
     * a copy of the list and the session is saved only if the merge changed it. findPublicKey
     * reads from these keys.
     */
    public void storeServerPublicKeys(final List<SRPElementPublicKey> serverPublicKeys) {
        AppLogger.debug(StringTable.decode(1569), serverPublicKeys == null ? 0 : serverPublicKeys.size());
        if (serverPublicKeys == null || serverPublicKeys.isEmpty()) {
            return;
        }
        try {
            SrpSessionData origSession = sessionStorage.duplicate();
            sessionStorage.mergeServerPublicKeys(new ArrayList<SRPElementPublicKey>(serverPublicKeys));
            rememberSession(origSession);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1570));
            handleFailure();
        }
    }

    /**
     * Signs the device key hash with possession plus knowledge. signData prefers inherence only
     * when asked for it, so here it uses knowledge. The biometric public keys are then attached
     * alongside.
     */
    public EnrollmentV2ValidateElementsRequest createEnrollmentValidate() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1531));
            String verifier = signData(null, SCAElementType.KNOWLEDGE);
            EnrollmentV2ValidateElementsRequest validateRequest = new EnrollmentV2ValidateElementsRequest(verifier,
                    null);
            List<SRPElementPublicKey> publicKeys = collectPublicKeys(SCAElementType.INHERENCE);
            if (!publicKeys.isEmpty()) {
                AppLogger.debug(StringTable.decode(1532));
                validateRequest.setClientBiometrySRPPublicKeys(new SRPV2PKExchangeRequest(publicKeys));
            }
            return validateRequest;
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1533));
            throw new SrpException(StringTable.decode(1534), e);
        }
    }

    /**
     * Builds the key exchange for one element type and hands the listener, type and verifier data
     * to ScaSignCallback for the response. When the exchange cannot be built, the listener
     * receives null and no request is sent.
     */
    public void fetchPublicKeys(final SCAElementType useType, final String verifierData,
            final StringConsumer listener) {
        AppLogger.debug(StringTable.decode(1548), useType.name(), verifierData);
        SRPV2PKExchangeRequest publicKeysRequest = null;
        try {
            publicKeysRequest = createPublicKeyExchange(useType);
        } catch (SrpException srpException) {
            AppLogger.error(srpException, StringTable.decode(1549));
            listener.accept(null);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .exchangePublicKeys(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), publicKeysRequest).enqueue(new ScaSignCallback(this, listener, useType, verifierData));
    }

    /**
     * Dropping the saved element makes the next verifyServerSignature use the current elements.
     */
    public void resetSessionClient() {
        previousKnowledgeElement = null;
    }

    /**
     * Entry point for callbacks through accessSignWithKey. It returns null both when public keys
     * were not loaded and when signing throws, so callers cannot tell the two apart.
     */
    private String signWithKey(SCAElementType useType, String verifierData, boolean pkLoaded) {
        if (pkLoaded) {
            AppLogger.debug(StringTable.decode(1486));
            try {
                return signData(verifierData, useType);
            } catch (Exception e) {
                AppLogger.error(e, StringTable.decode(1487));
                return null;
            }
        } else {
            AppLogger.debug(StringTable.decode(1488));
            return null;
        }
    }

    /**
     * Computes the SCA signature that proves possession plus one other element. Each side derives
     * a shared secret from the matching server public key, and the two client proofs are digested
     * together with the payload. The result is stored in the session, persisted, and returned. It
     * throws IllegalStateException when no types are given, no knowledge or inherence element
     * exists, the requested types match no element, or a server key is missing.
     */
    private String signData(final String data, final SCAElementType... useTypes) {
        if (useTypes == null || useTypes.length == 0) {
            throw new IllegalStateException(StringTable.decode(1485));
        }
        String useTypesDescription = Arrays.stream(useTypes).map(type -> (type.name()))
                .collect(Collectors.joining(StringTable.decode(1479)));
        AppLogger.debug(StringTable.decode(1480), useTypesDescription, data);
        String scaPayload = buildSignedPayload(data);
        byte[] scaPayloadBytes = scaPayload.getBytes(StandardCharsets.UTF_8);
        if (knowledgeElement == null && inherenceElement == null) {
            throw new IllegalStateException(StringTable.decode(1481));
        }
        BigInteger possessionKey = findPublicKey(SCAElementType.POSSESSION);
        String missingKeyMessage = StringTable.decode(1482);
        if (possessionKey == null) {
            throw new IllegalStateException(missingKeyMessage + SCAElementType.POSSESSION);
        }
        SrpElementSession otherElement = null;
        if (knowledgeElement != null && containsType(useTypes, SCAElementType.KNOWLEDGE)) {
            otherElement = knowledgeElement;
        }
        // Checked after knowledge, so inherence wins when both are requested and present. For
        // example, (KNOWLEDGE, INHERENCE) with both elements set signs with inherence.
        if (inherenceElement != null && containsType(useTypes, SCAElementType.INHERENCE)) {
            otherElement = inherenceElement;
        }
        if (otherElement == null) {
            throw new IllegalStateException(StringTable.decode(1484));
        }
        BigInteger otherKey = findPublicKey(otherElement.getType());
        if (otherKey == null) {
            throw new IllegalStateException(missingKeyMessage + otherElement.getType());
        }
        ensurePossessionElement().computeSharedSecret(possessionKey);
        otherElement.computeSharedSecret(otherKey);
        BigInteger possessionProof = ensurePossessionElement().computeClientProof();
        BigInteger otherProof = otherElement.computeClientProof();
        // The snapshot is taken before the signature is overwritten, so rememberSession sees a
        // change and saves.
        SrpSessionData origSession = sessionStorage.duplicate();
        sessionStorage.setScaSignature(ServiceLocator.get(SecureCipherService.class)
                .digestPair(possessionProof, otherProof, scaPayloadBytes));
        AppLogger.debug(StringTable.decode(1483), sessionStorage.getScaSignature());
        CardBalances.wipe(scaPayloadBytes);
        rememberSession(origSession);
        return sessionStorage.getScaSignature();
    }

    /**
     * Recomputes the server's SCA signature from the session key values of possession and one
     * other element, over the payload for a fixed data value, and compares it with the value
     * received. The other element is picked differently from signData: a pending previous
     * knowledge element first, then knowledge, and inherence only when knowledge is absent.
     * Returns false after a failure broadcast when verification fails, except that a mismatch
     * counts as success on the MOCK profile.
     */
    public boolean verifyServerSignature(final String serverScaSignature) {
        try {
            AppLogger.debug(StringTable.decode(1590), serverScaSignature);
            String scaPayload = buildSignedPayload(StringTable.decode(1591));
            byte[] scaPayloadBytes = scaPayload.getBytes(StandardCharsets.UTF_8);
            if (knowledgeElement == null && inherenceElement == null) {
                throw new IllegalStateException(StringTable.decode(1592));
            }
            SrpElementSession otherElement = null;
            if (previousKnowledgeElement != null) {
                AppLogger.debug(StringTable.decode(1593));
                otherElement = previousKnowledgeElement;
                // The previous element is consumed by one check, so a repeated call falls back to
                // the current knowledge element.
                previousKnowledgeElement = null;
            } else if (knowledgeElement == null) {
                AppLogger.debug(StringTable.decode(1594));
                otherElement = inherenceElement;
            } else {
                AppLogger.debug(StringTable.decode(1595));
                otherElement = knowledgeElement;
            }
            BigInteger possessionProof = ensurePossessionElement().computeSessionKeyValue();
            BigInteger otherProof = otherElement.computeSessionKeyValue();
            String recomputedSignature = ServiceLocator.get(SecureCipherService.class)
                    .digestPair(possessionProof, otherProof, scaPayloadBytes);
            CardBalances.wipe(scaPayloadBytes);
            // TextUtils.equals is null-safe, so a null server signature counts as a mismatch
            // rather than throwing.
            if (TextUtils.equals(recomputedSignature, serverScaSignature)) {
                AppLogger.debug(StringTable.decode(1596));
                return true;
            }
            AppLogger.warn(StringTable.decode(1597));
            // A mismatch is only tolerated against the mock backend.
            if (ServiceLocator.get(PrefsService.class).getBackendProfile() != BackendProfile.MOCK) {
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.decode(1598));
                throw new IllegalStateException(StringTable.decode(1599));
            }
            return true;
        } catch (IllegalStateException e) {
            AppLogger.error(e, StringTable.decode(1600));
            handleFailure();
            return false;
        }
    }

    /**
     * Returns the first stored server key of the given type, parsed as a base-10 integer, or null
     * when none is stored. A malformed number throws NumberFormatException from the BigInteger
     * constructor.
     */
    @CheckForNull
    private BigInteger findPublicKey(final SCAElementType elementType) {
        BigInteger foundKey = sessionStorage.getServerPublicKeysList().stream()
                .filter(item -> item.getType() == elementType).map(SRPElementPublicKey::getPublicKey)
                .map(s -> new BigInteger(s)).findFirst().orElse(null);
        AppLogger.debug(StringTable.decode(1490), elementType.name(),
                foundKey == null ? StringTable.decode(1489) : foundKey.toString());
        return foundKey;
    }

    /**
     * The payload is the crypto key hash alone for null or empty data, and otherwise the hash, a
     * separator, then the data. Signer and verifier must build it the same way for signatures to
     * match.
     */
    private String buildSignedPayload(final String data) {
        AppLogger.debug(StringTable.decode(1510), data);
        StringBuilder builder = new StringBuilder();
        builder.append(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash());
        if (data != null && data.length() > 0) {
            builder.append(StringTable.decode(1511)).append(data);
        }
        return builder.toString();
    }

    /**
     * Creates the knowledge element on first use and gives it the hash of the password, never the
     * raw bytes. The verifier is not recomputed here, so resetKnowledgeElement must run before the
     * element is used in an exchange.
     */
    public void setKnowledgePassword(final byte[] newPassword) {
        try {
            if (knowledgeElement == null) {
                AppLogger.debug(StringTable.decode(1583));
                knowledgeElement = new SrpElementSession(SCAElementType.KNOWLEDGE);
            }
            byte[] encrypted = encryptPassword(newPassword);
            knowledgeElement.setEncryptedPassword(encrypted);
            // Only the hashed copy is wiped. The caller still owns and must clear newPassword.
            CardBalances.wipe(encrypted);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1584));
            handleFailure();
        }
    }

    /**
     * Returns the SecureCipherService hash of the input, which setKnowledgePassword and
     * createPassCodeChange use as the knowledge password.
     */
    private byte[] encryptPassword(final byte[] newPassword) {
        return ServiceLocator.get(SecureCipherService.class).hash(newPassword);
    }

    /**
     * Recomputes the knowledge exchange values and verifier from the password last set, then
     * discards the password. Without an element it broadcasts failure, and only
     * IllegalStateException and NullPointerException are handled.
     */
    public void resetKnowledgeElement() {
        try {
            if (knowledgeElement == null) {
                throw new IllegalStateException(StringTable.decode(1522));
            }
            knowledgeElement.prepareClientExchange();
            knowledgeElement.computeVerifier();
            knowledgeElement.clearEncryptedPassword();
            AppLogger.debug(StringTable.decode(1521));
        } catch (IllegalStateException | NullPointerException e) {
            AppLogger.error(e, StringTable.decode(1523), e.getMessage());
            handleFailure();
        }
    }

    /**
     * Unlike the knowledge path, the bytes are given to the element unhashed and are not wiped
     * here.
     */
    public void setInherencePassword(final byte[] newPassword) {
        try {
            if (inherenceElement == null) {
                AppLogger.debug(StringTable.decode(1581));
                inherenceElement = new SrpElementSession(SCAElementType.INHERENCE);
            }
            inherenceElement.setEncryptedPassword(newPassword);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1582));
            handleFailure();
        }
    }

    /**
     * Same recomputation as resetKnowledgeElement, applied to the inherence element.
     */
    public void resetInherenceElement() {
        try {
            if (inherenceElement == null) {
                throw new IllegalStateException(StringTable.decode(1519));
            }
            inherenceElement.prepareClientExchange();
            inherenceElement.computeVerifier();
            inherenceElement.clearEncryptedPassword();
            AppLogger.debug(StringTable.decode(1518));
        } catch (IllegalStateException | NullPointerException e) {
            AppLogger.error(e, StringTable.decode(1520), e.getMessage());
            handleFailure();
        }
    }

    /**
     * Returns the stored session id. A failure to read it yields null after a failure broadcast.
     */
    public String sessionToken() {
        try {
            String token = sessionStorage.getSessionId();
            AppLogger.debug(StringTable.decode(1559), token);
            return token;
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1560));
            handleFailure();
            return null;
        }
    }

    /**
     * Returns the stored master secret while logging only a mask. It yields null after a failure
     * broadcast.
     */
    public String sessionKey() {
        try {
            String key = sessionStorage.getSessionMasterSecretKeyB64();
            AppLogger.debug(StringTable.decode(1561), MASKED_SECRET);
            return key;
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1562));
            handleFailure();
            return null;
        }
    }

    /**
     * A fresh UUID serves as the client random, and it is signed together with the server random
     * so the server can check both. Attestation is optional here, unlike at enrollment. Public
     * keys go out for every element that exists. A missing LTS session id makes encryptSignature
     * throw, which surfaces as SrpException.
     */
    public SessionV2StartRequest createSessionStart(final String serverRandom, final DeviceToken attestResult)
            throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1538), serverRandom);
            String signatureRandom = UUID.randomUUID().toString();
            SRPV2PKExchangeRequest pkExchange = new SRPV2PKExchangeRequest(
                    collectPublicKeys(SCAElementType.KNOWLEDGE, SCAElementType.INHERENCE));
            DeviceIntegrityAttestation attestation = null;
            if (attestResult != null) {
                AppLogger.debug(StringTable.decode(1539));
                attestation = createAttestation(attestResult);
            }
            return new SessionV2StartRequest(ServiceLocator.get(DeviceIdService.class).getDeviceId(),
                    sessionStorage.getLtsSessionId(), signatureRandom,
                    encryptSignature(signatureRandom, serverRandom), ServiceLocator.get(PrefsService.class).getAppVersion(),
                    Build.VERSION.RELEASE, StringTable.decode(1540),
                    ServiceLocator.get(LanguageLocalisationProvider.class)
                    .getCurrentLocalisation()
                    .getLanguageCode(), attestation, pkExchange);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1541));
            throw new SrpException(StringTable.decode(1542), e);
        }
    }

    /**
     * Builds the attestation from the token's type and value. A null result throws
     * NullPointerException, which callers wrap.
     */
    private DeviceIntegrityAttestation createAttestation(final DeviceToken attestResult) {
        AppLogger.debug(StringTable.decode(1468), attestResult.getType().name());
        return new DeviceIntegrityAttestation(attestResult.toAttestationType(), attestResult.getToken());
    }

    public SessionV2SRPVerifyRequest createSessionVerify() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1545));
            // Both types are requested, so signData uses inherence when it exists and knowledge
            // otherwise.
            String verifier = signData(null, SCAElementType.KNOWLEDGE, SCAElementType.INHERENCE);
            return new SessionV2SRPVerifyRequest(verifier);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1546));
            throw new SrpException(StringTable.decode(1547), e);
        }
    }

    /**
     * Returns null instead of throwing when the request cannot be built, for example when the
     * reason is null.
     */
    public SessionV2TerminateRequest createSessionTerminate(final SessionTerminationReason reason) {
        try {
            AppLogger.debug(StringTable.decode(1543));
            return new SessionV2TerminateRequest(reason.getReason());
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1544));
            return null;
        }
    }

    /**
     * Resets and drops the knowledge and inherence elements. The possession element and any
     * previous knowledge element are kept, and errors are only logged.
     */
    public void clearAllElements() {
        try {
            AppLogger.debug(StringTable.decode(1603));
            if (knowledgeElement != null) {
                knowledgeElement.reset();
                knowledgeElement = null;
            }
            if (inherenceElement != null) {
                inherenceElement.reset();
                inherenceElement = null;
            }
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1604));
        }
    }

    public void clearKnowledgeElement() {
        try {
            AppLogger.debug(StringTable.decode(1605));
            if (knowledgeElement != null) {
                knowledgeElement.reset();
                knowledgeElement = null;
            }
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1606));
        }
    }

    public void clearInherenceElement() {
        try {
            AppLogger.debug(StringTable.decode(1601));
            if (inherenceElement != null) {
                inherenceElement.reset();
                inherenceElement = null;
            }
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1602));
        }
    }

    /**
     * First stage of a passcode change. It exchanges knowledge public keys, and
     * PasswordChangeCallback receives the new password for the next stage, which runs
     * submitPassCodeChange via accessSubmitPassCodeChange. A build failure reports false and sends
     * nothing.
     */
    public void requestPasswordChange(final byte[] newPassword, final Consumer3<Boolean> callback) {
        AppLogger.debug(StringTable.decode(1567));
        SRPV2PKExchangeRequest publicKeysRequest = null;
        try {
            publicKeysRequest = createPublicKeyExchange(SCAElementType.KNOWLEDGE);
        } catch (SrpException srpException) {
            AppLogger.error(srpException, StringTable.decode(1568));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .exchangePublicKeys(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), publicKeysRequest).enqueue(new PasswordChangeCallback(this, callback, newPassword));
    }

    /**
     * Second stage. It builds the change request, which swaps in the new knowledge element, and
     * sends it to PassCodeChangeCallback.
     */
    private void submitPassCodeChange(final byte[] newPassword, final Consumer3<Boolean> callback) {
        AppLogger.debug(StringTable.decode(1516));
        SRPV2PassCodeChangeRequest changeRequest = null;
        try {
            changeRequest = createPassCodeChange(newPassword);
        } catch (SrpException srpException) {
            AppLogger.error(srpException, StringTable.decode(1517));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .changePassCode(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), changeRequest).enqueue(new PassCodeChangeCallback(this, callback));
    }

    /**
     * Wraps any failure in collectPublicKeys as SrpException so the flow methods can report false
     * to their callbacks.
     */
    public SRPV2PKExchangeRequest createPublicKeyExchange(final SCAElementType... useTypes) throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1535), Arrays.toString(useTypes));
            return new SRPV2PKExchangeRequest(collectPublicKeys(useTypes));
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1536));
            throw new SrpException(StringTable.decode(1537), e);
        }
    }

    /**
     * Loads the passcode into the inherence element and recomputes its verifier before exchanging
     * knowledge public keys. PassCodeVerifyCallback then drives the rest of the check.
     */
    public void verifyPassCode(final byte[] passcode, final Consumer3<Boolean> callback) {
        AppLogger.debug(StringTable.decode(1565));
        setInherencePassword(passcode);
        resetInherenceElement();
        SRPV2PKExchangeRequest publicKeysRequest = null;
        try {
            publicKeysRequest = createPublicKeyExchange(SCAElementType.KNOWLEDGE);
        } catch (SrpException e) {
            AppLogger.error(e, StringTable.decode(1566));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .exchangePublicKeys(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), publicKeysRequest).enqueue(new PassCodeVerifyCallback(this, callback));
    }

    /**
     * Builds the biometric enrollment request, which needs knowledge and inherence elements plus a
     * session key, and sends it to SrpInitCallback. A build failure reports false.
     */
    private void requestBiometricsInit(final Consumer3<Boolean> callback) {
        AppLogger.debug(StringTable.decode(1501));
        SRPV2BiometricsInitRequest initRequest = null;
        try {
            initRequest = createBiometricsInit();
        } catch (SrpException e) {
            AppLogger.error(e, StringTable.decode(1502));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .initBiometrics(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), initRequest).enqueue(new SrpInitCallback(this, callback));
    }

    /**
     * Builds the signed request before the knowledge element is cleared, because the signature
     * needs the element state as it stands. The knowledge element is cleared on the instance
     * returned by the service locator.
     */
    public void verifyBiometrics(final Consumer3<Boolean> callback) {
        AppLogger.debug(StringTable.decode(1588));
        SRPV2BiometricsVerifyRequest verifyRequest = null;
        try {
            verifyRequest = createBiometricsVerify();
        } catch (SrpException e) {
            AppLogger.error(e, StringTable.decode(1589));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRemotePasswordService.class).clearKnowledgeElement();
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .verifyBiometrics(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), verifyRequest).enqueue(new BiometricsVerifyCallback(this, callback));
    }

    /**
     * Creates an empty knowledge element when none exists, then signs with possession plus
     * knowledge and sends the result to PassCodeVerifyInitCallback.
     */
    private void verifyPassCodeInit(final Consumer3<Boolean> callback) {
        if (knowledgeElement == null) {
            AppLogger.debug(StringTable.decode(1458));
            knowledgeElement = new SrpElementSession(SCAElementType.KNOWLEDGE);
        }
        AppLogger.debug(StringTable.decode(1459));
        SRPV2PassCodeVerifyRequest verifyRequest = null;
        try {
            verifyRequest = createPassCodeVerify();
        } catch (SrpException srpException) {
            AppLogger.error(srpException, StringTable.decode(1460));
            callback.accept(false);
            return;
        }
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .verifyPassCode(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), verifyRequest).enqueue(new PassCodeVerifyInitCallback(this, callback));
    }

    /**
     * Signs the device key hash alone with possession and knowledge.
     */
    private SRPV2PassCodeVerifyRequest createPassCodeVerify() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1476));
            String verifier = signData(null, SCAElementType.KNOWLEDGE);
            return new SRPV2PassCodeVerifyRequest(verifier);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1477));
            throw new SrpException(StringTable.decode(1478), e);
        }
    }

    /**
     * Signs the device key hash alone with possession and inherence.
     */
    private SRPV2BiometricsVerifyRequest createBiometricsVerify() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1465));
            String verifier = signData(null, SCAElementType.INHERENCE);
            return new SRPV2BiometricsVerifyRequest(verifier);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1466));
            throw new SrpException(StringTable.decode(1467), e);
        }
    }

    /**
     * Builds a knowledge element from the hashed new password and transforms its verifier with the
     * current session key. That vector is signed with the old knowledge element, so the swap must
     * come after signing. The new element then supplies the public key sent with the request. Only
     * IllegalStateException and NullPointerException are wrapped as SrpException.
     */
    private SRPV2PassCodeChangeRequest createPassCodeChange(final byte[] newPassword) throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1471));
            SrpElementSession otherKnowledge = new SrpElementSession(SCAElementType.KNOWLEDGE);
            byte[] encryptedPassword = encryptPassword(newPassword);
            otherKnowledge.setEncryptedPassword(encryptedPassword);
            otherKnowledge.prepareClientExchange();
            otherKnowledge.computeVerifier();
            CardBalances.wipe(encryptedPassword);
            AppLogger.debug(StringTable.decode(1472));
            SRPElementVerifier otherVerifier = otherKnowledge.createVerifier();
            // sessionKey returns null after a failure broadcast when it cannot read the secret, so
            // the transform then receives null.
            String signatureVector = SrpMath.decryptVerifier(sessionKey(), otherVerifier.getVerifier());
            String signature = signData(signatureVector, SCAElementType.KNOWLEDGE);
            // Kept until the server signature has been checked with the old element.
            previousKnowledgeElement = knowledgeElement;
            knowledgeElement = otherKnowledge;
            SRPV2PKExchangeRequest pkExchange = new SRPV2PKExchangeRequest(collectPublicKeys(SCAElementType.KNOWLEDGE));
            AppLogger.debug(StringTable.decode(1473));
            return new SRPV2PassCodeChangeRequest(signature, signatureVector, pkExchange);
        } catch (IllegalStateException | NullPointerException e) {
            AppLogger.error(e, StringTable.decode(1474));
            throw new SrpException(StringTable.decode(1475), e);
        }
    }

    /**
     * Requires an inherence element, since a null one throws NullPointerException, which is
     * wrapped. Its verifier is transformed with the session key and signed with possession plus
     * knowledge, while the public keys sent are for possession plus inherence.
     */
    private SRPV2BiometricsInitRequest createBiometricsInit() throws SrpException {
        try {
            AppLogger.debug(StringTable.decode(1462));
            SRPElementVerifier verifier = inherenceElement.createVerifier();
            String signatureVector = SrpMath.decryptVerifier(sessionKey(), verifier.getVerifier());
            SRPV2PKExchangeRequest pkExchange = new SRPV2PKExchangeRequest(
                    collectPublicKeys(SCAElementType.INHERENCE));
            return new SRPV2BiometricsInitRequest(signData(signatureVector, SCAElementType.KNOWLEDGE),
                    signatureVector, pkExchange);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1463));
            throw new SrpException(StringTable.decode(1464), e);
        }
    }

    /**
     * Derives a new master secret from the crypto key hash, the siid, a constant encrypted under
     * the current master secret, and the possession and other element sessions. Knowledge is
     * preferred over inherence here, the reverse of signData. The new secret replaces the old one
     * and is persisted, and any failure broadcasts SRP_FAILURE.
     */
    public void rotateSessionKey() {
        try {
            AppLogger.debug(StringTable.decode(1550));
            if (knowledgeElement == null && inherenceElement == null) {
                throw new IllegalStateException(StringTable.decode(1551));
            }
            SrpElementSession otherElement = null;
            if (knowledgeElement == null) {
                AppLogger.debug(StringTable.decode(1552));
                otherElement = inherenceElement;
            } else {
                AppLogger.debug(StringTable.decode(1553));
                otherElement = knowledgeElement;
            }
            String masterKey = sessionStorage.getSessionMasterSecretKeyB64();
            AppLogger.debug(StringTable.decode(1554), MASKED_SECRET);
            String encryptedString = SrpMath
                    .encryptWithKey(masterKey, StringTable.decode(1555).getBytes(StandardCharsets.UTF_8));
            AppLogger.debug(StringTable.decode(1556), MASKED_SECRET);
            String sessionKey = SrpMath
                    .deriveSessionKey(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                            sessionStorage.getSiid(), encryptedString, ensurePossessionElement(), otherElement);
            AppLogger.debug(StringTable.decode(1557), MASKED_SECRET);
            SrpSessionData origSession = sessionStorage.duplicate();
            sessionStorage.setSessionMasterSecretKeyB64(sessionKey);
            rememberSession(origSession);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1558));
            handleFailure();
        }
    }

    public boolean hasInherenceElement() {
        AppLogger.debug(StringTable.decode(1563), inherenceElement != null);
        return inherenceElement != null;
    }

    /**
     * Returns the value stored by getSrpConfN, or null before session data is applied.
     */
    @CheckForNull
    public BigInteger sessionServerKey() {
        return sessionStorage.getSrpConfN();
    }

    /**
     * Returns the value stored by getSrpConfG, or null before session data is applied.
     */
    @CheckForNull
    public BigInteger sessionClientKey() {
        return sessionStorage.getSrpConfG();
    }

    /**
     * Marks privacy as accepted and then forces a save of the current session data.
     */
    public void resetSession() {
        try {
            ServiceLocator.get(PrefsService.class).markPrivacyAccepted();
            rememberSession(null);
        } catch (Exception e) {
            AppLogger.error(e, StringTable.decode(1564));
            handleFailure();
        }
    }

    /**
     * True only when all eight session values are present. sessionToken and sessionKey are called
     * for their values, so a read error there also fires a failure broadcast.
     */
    public boolean isSessionReady() {
        return (sessionToken() != null && sessionServerKey() != null && sessionClientKey() != null &&
                sessionSalt() != null && sessionKey() != null && sessionStorage.getLtsSessionId() != null &&
                sessionStorage.getServerPublicKey() != null && sessionStorage.getScaSignature() != null);
    }

    // Accessors used by the request callbacks.
    public static String accessSignWithKey(SecureRemotePasswordService service, SCAElementType type,
            String verifierData, boolean pkLoaded) {
        // Static bridges let the callback classes reach private members through an explicit
        // service reference.
        return service.signWithKey(type, verifierData, pkLoaded);
    }

    public static void accessSetPreviousKnowledgeElement(SecureRemotePasswordService service,
            SrpElementSession element) {
        // Lets a callback install the element that verifyServerSignature should check against
        // next.
        service.previousKnowledgeElement = element;
    }

    public static void accessRequestBiometricsInit(SecureRemotePasswordService service, Consumer3<Boolean> callback) {
        // Forwards to the private biometric-init request.
        service.requestBiometricsInit(callback);
    }

    public static void accessSubmitPassCodeChange(SecureRemotePasswordService service, byte[] newPassword,
            Consumer3<Boolean> callback) {
        // Forwards to the private second stage of a passcode change.
        service.submitPassCodeChange(newPassword, callback);
    }

    public static void accessVerifyPassCodeInit(SecureRemotePasswordService service, Consumer3<Boolean> callback) {
        // Forwards to the private passcode verify-init request.
        service.verifyPassCodeInit(callback);
    }
}
