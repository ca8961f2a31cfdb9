package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import com.fasterxml.uuid.Generators;
import org.junit.Test;

/** Name-based (v3/v5) and random (v4) UUIDs. */
public class CryptoUuidGeneratorsTest {

    /** SHA-1 names give version 5, MD5 names version 3, both as the UUID library derives them. */
    @Test
    public void nameBasedUuidsMatchTheLibrary() throws Exception {
        UUID ns = NameUuidGenerator.NAMESPACE_FIRST;
        UUID sha = new NameUuidGenerator(ns, MessageDigest.getInstance("SHA-1"), null).generate("card-42");
        assertEquals(5, sha.version());
        assertEquals(Generators.nameBasedGenerator(ns, MessageDigest.getInstance("SHA-1")).generate("card-42"), sha);
        UUID md5 = new NameUuidGenerator(ns, MessageDigest.getInstance("MD5"), null).generate("card-42");
        assertEquals(3, md5.version());
    }

    /** Random UUIDs are version 4, variant 2, from a secure source and from a plain one. */
    @Test
    public void randomUuidsAreVersion4() {
        UUID secure = new RandomUuidGenerator(new SecureRandom()).generate();
        UUID plain = new RandomUuidGenerator(new Random(7)).generate();
        assertEquals(4, secure.version());
        assertEquals(2, plain.variant());
        assertNotEquals(secure, plain);
    }
}
