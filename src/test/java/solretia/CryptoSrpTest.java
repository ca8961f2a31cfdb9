package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.agreement.srp.SRP6Client;
import org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import org.bouncycastle.crypto.agreement.srp.SRP6VerifierGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.SRP6GroupParameters;
import org.junit.Test;

/** The SRP-6a server session against BouncyCastle's SRP-6a client (RFC 5054 group, SHA-256). */
public class CryptoSrpTest {

    private static final SRP6GroupParameters GROUP = SRP6StandardGroups.rfc5054_1024;
    private static final byte[] SALT = "salt of the user".getBytes();
    private static final byte[] ID = "alice".getBytes();
    private static final byte[] PASSWORD = "password123".getBytes();

    private static SrpSession server(BigInteger verifier) {
        SrpSession server = new SrpSession();
        server.initFromParams(GROUP, verifier, DigestRegistry.newSha3_256(), new SecureRandom());
        return server;
    }

    /**
     * Both sides reach the same secret, the client's evidence is accepted only when exact, the
     * server's evidence satisfies the client, and both derive the same session key.
     */
    @Test
    public void exchangeWithBouncyCastleClientAgrees() throws Exception {
        SRP6VerifierGenerator gen = new SRP6VerifierGenerator();
        gen.init(GROUP, new SHA256Digest());
        SrpSession server = server(gen.generateVerifier(SALT, ID, PASSWORD));
        BigInteger b = server.computeServerPublic();

        SRP6Client client = new SRP6Client();
        client.init(GROUP, new SHA256Digest(), new SecureRandom());
        BigInteger a = client.generateClientCredentials(SALT, ID, PASSWORD);
        BigInteger clientSecret = client.calculateSecret(b);

        assertEquals(clientSecret, server.generateClientKeys(a));
        BigInteger m1 = client.calculateClientEvidenceMessage();
        assertFalse(server.verifyClientProof(m1.add(BigInteger.ONE)));
        assertTrue(server.verifyClientProof(m1));
        assertTrue(client.verifyServerEvidenceMessage(server.computeSessionProof()));
        assertEquals(client.calculateSessionKey(), server.computeSessionKey());
    }

    /** A client public value that is a multiple of N is refused. */
    @Test
    public void clientValueZeroModNIsRefused() {
        SrpSession server = server(BigInteger.TEN);
        server.computeServerPublic();
        try {
            server.generateClientKeys(GROUP.getN());
            fail();
        } catch (CryptoException expected) {
        }
    }
}
