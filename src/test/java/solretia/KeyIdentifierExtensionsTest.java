package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.security.MessageDigest;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.junit.Test;

/**
 * The subject and authority key identifier extensions read from an extension store (Asn1Tagged) by
 * their identifiers (TagType.OCTET_STRING, TagType.EXPLICIT), and the authority key identifier
 * worked out from a public key: SHA-1 over the key bits, written as BouncyCastle writes it.
 */
public class KeyIdentifierExtensionsTest {

    private static final byte[] KEY_ID = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};

    @Test
    public void authorityKeyIdIsSha1OfKeyBitsInBouncyCastleEncoding() throws Exception {
        byte[] keyBits = {0x30, 0x0a, 0x02, 0x01, 0x07, 0x02, 0x05, 0x00, (byte) 0xff, 0x01, 0x02, 0x03};
        PublicKeyInfo info = new PublicKeyInfo(new AlgorithmIdentifier(new ObjectIdentifier("1.2.840.113549.1.1.1")), keyBits);

        PrivateKeyStructure aki = new PrivateKeyStructure(info);

        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(keyBits);
        assertArrayEquals(sha1, aki.getKeyBytes());
        assertArrayEquals(new AuthorityKeyIdentifier(sha1).getEncoded(ASN1Encoding.DER), aki.encode());
    }

    @Test
    public void eachIdentifierIsReadFromItsOwnExtension() throws Exception {
        byte[] akiDer = new AuthorityKeyIdentifier(KEY_ID).getEncoded(ASN1Encoding.DER);
        byte[] skiValue = {9, 8, 7, 6};
        byte[] skiDer = new DEROctetString(skiValue).getEncoded(ASN1Encoding.DER);
        Asn1Tagged extensions = new Asn1Tagged(new TagType[] {
                new TagType(TagType.EXPLICIT, false, akiDer),
                new TagType(TagType.OCTET_STRING, false, skiDer)});

        assertArrayEquals(KEY_ID, PrivateKeyStructure.getInstance(extensions).getKeyBytes());
        assertArrayEquals(skiValue, OctetStringHolder.getInstance(extensions).getOctets());
    }

    @Test
    public void missingExtensionGivesNull() throws Exception {
        byte[] akiDer = new AuthorityKeyIdentifier(KEY_ID).getEncoded(ASN1Encoding.DER);
        Asn1Tagged onlyAuthority = new Asn1Tagged(new TagType[] {new TagType(TagType.EXPLICIT, false, akiDer)});

        assertNull(OctetStringHolder.getInstance(onlyAuthority));
        assertNull(PrivateKeyStructure.getInstance(new Asn1Tagged(new TagType[0])));
    }
}
