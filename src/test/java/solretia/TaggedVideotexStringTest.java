package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERVideotexString;
import org.junit.Test;

/**
 * The universal-tag-21 string (Asn1OctetString2 with its converter): a value under an implicit
 * context tag is rebuilt from its contents and written back as BouncyCastle writes the same
 * string; an object that is no such string is refused.
 */
public class TaggedVideotexStringTest {

    @Test
    public void implicitTagGivesTheStringBack() throws Exception {
        byte[] text = {0x50, 0x61, 0x79, 0x20, 0x31, 0x32};
        byte[] implicit = new DERTaggedObject(false, 3, new DERVideotexString(text)).getEncoded();
        TaggedObject tagged = (TaggedObject) new ByteStreamReader(implicit).readObject();
        Asn1OctetString2 value = Asn1OctetString2.getInstance(tagged, false);
        assertArrayEquals(text, value.getOctets());
        assertArrayEquals(new DERVideotexString(text).getEncoded(), value.encode());

        try {
            Asn1OctetString2.getInstance(new Object());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
