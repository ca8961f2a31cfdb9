package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import javax.crypto.SecretKey;

import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.gen.ECKeyGenerator;
import com.nimbusds.jose.jwk.gen.OctetSequenceKeyGenerator;
import com.nimbusds.jwt.JWTClaimsSet;
import org.junit.Test;

/** The unsecured JWT and the JWK-to-Java key conversion. */
public class CryptoJoseTest {

    /** An unsecured JWT's claims survive serialize/parse; a token with a signature part is refused. */
    @Test
    public void unsecuredJwtRoundTripAndSignedTokenRefused() throws Exception {
        JWTClaimsSet claims = new JWTClaimsSet.Builder().subject("card-42").issuer("bank").build();
        String text = new EmbeddedJwkHolder(claims).serialize();
        assertEquals("card-42", EmbeddedJwkHolder.parse(text).getJWTClaimsSet().getSubject());
        try {
            EmbeddedJwkHolder.parse(text + "c2lnbmF0dXJl");
            fail();
        } catch (ParseException expected) {
        }
    }

    /** A private EC JWK gives its public and private key, an octet JWK its secret key. */
    @Test
    public void keysOfEachJwkKind() throws Exception {
        JWK ec = new ECKeyGenerator(Curve.P_256).generate();
        JWK oct = new OctetSequenceKeyGenerator(256).generate();
        List<Key> keys = KeyExtractor.extractKeys(Arrays.asList(ec, oct));
        assertEquals(3, keys.size());
        assertEquals(true, keys.get(0) instanceof PublicKey);
        assertEquals(true, keys.get(1) instanceof PrivateKey);
        assertEquals(32, ((SecretKey) keys.get(2)).getEncoded().length);
    }
}
