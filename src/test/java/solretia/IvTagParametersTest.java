package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.Provider;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.asn1.cms.GCMParameters;
import org.junit.Test;

/**
 * The IV-and-tag-length parameters (IvAlgorithmParameters2 over the tree's RFC 5084 structure
 * NonceSpec): the ASN.1 form is the one BouncyCastle reads and writes, and foreign specs and
 * formats are refused.
 */
public class IvTagParametersTest {

    private static AlgorithmParameters params() throws Exception {
        Provider tree = new Provider("tree", "1", "the tree's services") {
            {
                put("AlgorithmParameters.Tree", IvAlgorithmParameters2.class.getName());
            }
        };
        return AlgorithmParameters.getInstance("Tree", tree);
    }

    @Test
    public void asn1FormMatchesBouncyCastleBothWays() throws Exception {
        byte[] iv = {9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 1, 2};
        AlgorithmParameters ours = params();
        ours.init(new IvParameterSpec(iv));
        GCMParameters read = GCMParameters.getInstance(ours.getEncoded("ASN.1"));
        assertArrayEquals(iv, read.getNonce());
        assertEquals(128, read.getIcvLen());

        byte[] other = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, -112};
        AlgorithmParameters back = params();
        back.init(new GCMParameters(other, 96).getEncoded(), "ASN.1");
        assertArrayEquals(other, back.getParameterSpec(IvParameterSpec.class).getIV());
        assertEquals(96, GCMParameters.getInstance(back.getEncoded("ASN.1")).getIcvLen());
    }

    @Test
    public void foreignSpecsAndFormatsAreRefused() throws Exception {
        AlgorithmParameters ours = params();
        try {
            ours.init(new GCMParameterSpec(128, new byte[12]));
            fail();
        } catch (InvalidParameterSpecException expected) {
        }
        ours.init(new IvParameterSpec(new byte[12]));
        try {
            ours.getParameterSpec(GCMParameterSpec.class);
            fail();
        } catch (InvalidParameterSpecException expected) {
        }
        try {
            params().init(new byte[12], "X.509");
            fail();
        } catch (IOException expected) {
        }
    }
}
