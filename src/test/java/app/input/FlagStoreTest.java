package app.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.AuthMethod;

// The secure store's per-method flags (SecureStore's cache store): what is set for a method is kept and read back.
@RunWith(RobolectricTestRunner.class)
public class FlagStoreTest {

    @Test
    public void aFlagSetForAMethodIsReadBackAndClearedWithTheStore() {
        FlagStore store = new FlagStore();
        store.setFlag(AuthMethod.PRIMARY, true);
        store.setFlag(AuthMethod.ALTERNATE, false);
        assertTrue(store.isSet(AuthMethod.PRIMARY));
        assertFalse(store.isSet(AuthMethod.ALTERNATE));
        assertTrue(store.isDirty());
        store.clear();
        assertFalse(store.isSet(AuthMethod.PRIMARY));
    }
}
