package solretia;

import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SRPElementPublicKey;
import bank.telvoro.mobilepay.network.model.SRPElementVerifier;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * The client side of one SRP-6a exchange for one SCA element (possession, knowledge or
 * inherence). The group (N, g) is the one the bank sent with the session
 * (SecureRemotePasswordService.sessionServerKey / sessionClientKey). The salt is the device's key
 * hash and the identity the element type, so the bank can recompute x for the verifier it holds.
 *
 * <ul>
 * <li>prepareClientExchange: ephemeral a and A = g^a mod N</li>
 * <li>computeVerifier: x = H(salt | H(identity ':' password)), v = g^x mod N</li>
 * <li>computeSharedSecret(B): u = H(A, B), S = (B - k g^x)^(a + u x) mod N</li>
 * <li>computeClientProof: M1 = H(A, B, S); computeSessionKeyValue: K = H(S)</li>
 * </ul>
 */
public class SrpElementSession {

    private final SCAElementType type;

    private byte[] password;
    private BigInteger n;
    private BigInteger g;
    private BigInteger a;
    private BigInteger publicA;
    private BigInteger x;
    private BigInteger verifier;
    private BigInteger serverB;
    private BigInteger secret;

    public SrpElementSession(final SCAElementType type) {
        this.type = type;
    }

    public SCAElementType getType() {
        return type;
    }

    /** Keeps its own copy: the caller wipes the array it passed. */
    public void setEncryptedPassword(final byte[] password) {
        clearEncryptedPassword();
        this.password = password == null ? null : password.clone();
    }

    public void clearEncryptedPassword() {
        CardBalances.wipe(password);
        password = null;
    }

    /** Picks the group of the current session and a fresh ephemeral secret a, with A = g^a mod N. */
    public void prepareClientExchange() {
        SecureRemotePasswordService srp = ServiceLocator.get(SecureRemotePasswordService.class);
        BigInteger groupN = srp.sessionServerKey();
        BigInteger groupG = srp.sessionClientKey();
        if (groupN == null || groupG == null) {
            throw new IllegalStateException("no SRP group for " + type);
        }
        n = groupN;
        g = groupG;
        a = SrpMath.generateRandomScalar(n);
        publicA = g.modPow(a, n);
        serverB = null;
        secret = null;
    }

    /** Needs the password (set, not yet cleared) and a prepared exchange. */
    public void computeVerifier() {
        if (password == null || n == null) {
            throw new IllegalStateException("element " + type + " has no password or group");
        }
        byte[] salt = ServiceLocator.get(DeviceIdService.class).getCrptKeyHash().getBytes(StandardCharsets.UTF_8);
        byte[] identity = type.name().getBytes(StandardCharsets.UTF_8);
        x = SrpMath.computePrivateHash(salt, identity, password);
        verifier = g.modPow(x, n);
    }

    /** True once the verifier of the element is computed. */
    public boolean hasCredentials() {
        return verifier != null && publicA != null;
    }

    public SRPElementVerifier createVerifier() {
        if (verifier == null) {
            throw new IllegalStateException("no verifier for " + type);
        }
        return new SRPElementVerifier(type, verifier.toString());
    }

    public SRPElementPublicKey createPublicKey() {
        if (publicA == null) {
            throw new IllegalStateException("no public key for " + type);
        }
        return new SRPElementPublicKey(type, publicA.toString());
    }

    /** B is the bank's public key for this element; B mod N = 0 and u = 0 are refused. */
    public void computeSharedSecret(final BigInteger publicB) {
        if (x == null || a == null) {
            throw new IllegalStateException("element " + type + " is not prepared");
        }
        serverB = SrpMath.checkedMod(n, publicB);
        BigInteger u = SrpMath.checkedMod(n, SrpMath.hashPair(n, publicA, serverB));
        secret = SrpMath.computeClientSecret(n, g, u, x, a, serverB);
    }

    public BigInteger computeClientProof() {
        requireSecret();
        return SrpMath.computeClientProof(n, publicA, serverB, secret);
    }

    public BigInteger computeSessionKeyValue() {
        requireSecret();
        return SrpMath.hashSingle(n, secret);
    }

    /** The session key K of this element, unsigned big-endian. */
    public byte[] toBytes() {
        return CardBalances.toUnsignedBytes(computeSessionKeyValue());
    }

    public void reset() {
        clearEncryptedPassword();
        n = null;
        g = null;
        a = null;
        publicA = null;
        x = null;
        verifier = null;
        serverB = null;
        secret = null;
    }

    private void requireSecret() {
        if (secret == null) {
            throw new IllegalStateException("no shared secret for " + type);
        }
    }
}
