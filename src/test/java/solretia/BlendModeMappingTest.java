package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PorterDuff;

import androidx.core.graphics.BlendModeCompat;

import org.junit.Test;

/** Blend modes fall back to Porter-Duff modes before API 29 only where one exists. */
public class BlendModeMappingTest {

    @Test
    public void plusAndModulateMapToAddAndMultiplyOthersWithoutEquivalentToNull() {
        assertEquals(PorterDuff.Mode.ADD, PorterDuffModes.toPorterDuffMode(BlendModeCompat.PLUS));
        assertEquals(PorterDuff.Mode.MULTIPLY, PorterDuffModes.toPorterDuffMode(BlendModeCompat.MODULATE));
        assertEquals(PorterDuff.Mode.SRC_IN, PorterDuffModes.toPorterDuffMode(BlendModeCompat.SRC_IN));
        assertNull(PorterDuffModes.toPorterDuffMode(BlendModeCompat.HUE));
        assertNull(PorterDuffModes.toPorterDuffMode(null));
    }
}
