package solretia;

import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateResponse;
import bank.telvoro.mobilepay.network.model.SRPConfiguration;
import bank.telvoro.mobilepay.network.model.SRPElementPublicKey;
import bank.telvoro.mobilepay.network.model.SessionV2StartResponse;

import java.util.Collections;
import java.util.List;

/**
 * The session data the bank sent when a session started, in the form the SRP and pairing services
 * read it. A part the reply does not carry is null (keys: empty, verified: false).
 */
public class SessionResponse {

    private final String sessionId;
    private final SRPConfiguration srpParameters;
    private final String siid;
    private final String signingKey;
    private final String payloadSignature;
    private final String responseSignature;
    private final String securePayload;
    private final List<SRPElementPublicKey> serverPublicKeys;
    private final boolean verified;

    public SessionResponse(final String sessionId, final SRPConfiguration srpParameters, final String siid,
            final String signingKey, final String payloadSignature, final String responseSignature,
            final String securePayload, final List<SRPElementPublicKey> serverPublicKeys, final boolean verified) {
        this.sessionId = sessionId;
        this.srpParameters = srpParameters;
        this.siid = siid;
        this.signingKey = signingKey;
        this.payloadSignature = payloadSignature;
        this.responseSignature = responseSignature;
        this.securePayload = securePayload;
        this.serverPublicKeys = serverPublicKeys == null ? Collections.emptyList() : serverPublicKeys;
        this.verified = verified;
    }

    /** The start reply carries the session, the SRP group, the siid, the bank's key and a signature. */
    public static SessionResponse from(final SessionV2StartResponse response) {
        return new SessionResponse(response.getSession().getSessionId(), response.getSrpConfig(), response.getSiid(),
                response.getServerPublicKey(), response.getDataSignature(), null, null, null, false);
    }

    /** The enrollment start reply carries the same parts as a session start reply. */
    public static SessionResponse from(final EnrollmentV2InitiateResponse response) {
        return new SessionResponse(response.getSession().getSessionId(), response.getSrpConfig(), response.getSiid(),
                response.getServerPublicKey(), response.getDataSignature(), null, null, null, false);
    }

    /** Copies the session id, the group, the siid and the bank's key into the stored session. */
    public void applyTo(final SrpSessionData data) {
        data.setSessionId(sessionId);
        if (srpParameters != null) {
            data.setSrpConfN(srpParameters.getN());
            data.setSrpConfG(srpParameters.getG());
        }
        data.setSiid(siid);
        data.setServerPublicKey(signingKey);
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The group as text (it goes into the session digest), or null. */
    public String getSrpParameters() {
        return srpParameters == null ? null : srpParameters.toString();
    }

    public String getSiid() {
        return siid;
    }

    public String getSigningKey() {
        return signingKey;
    }

    public String getPayloadSignature() {
        return payloadSignature;
    }

    public String getResponseSignature() {
        return responseSignature;
    }

    public String getSecurePayload() {
        return securePayload;
    }

    public List<SRPElementPublicKey> getServerPublicKeys() {
        return serverPublicKeys;
    }

    public boolean isVerified() {
        return verified;
    }
}
