package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * A KEM result (secret and encapsulation): both are handed out as copies, destroy wipes them, and
 * after it neither can be read.
 */
public class SecretWithEncapsulationTest {

    @Test
    public void destroyWipesBothPartsAndRefusesLaterReads() throws Exception {
        byte[] secret = {1, 2, 3};
        byte[] encapsulation = {4, 5};
        SensitiveBytePair pair = new SensitiveBytePair(secret, encapsulation);
        pair.destroy();
        assertTrue(pair.isDestroyed());
        assertArrayEquals(new byte[3], secret);
        assertArrayEquals(new byte[2], encapsulation);
        try {
            pair.getEncapsulation();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
