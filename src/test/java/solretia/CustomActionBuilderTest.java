package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomActionBuilderTest {
    @Test
    public void buildsTheActionWithItsExtras() {
        Bundle extras = new Bundle();
        extras.putInt("speed", 2);

        PlaybackStateCompat.CustomAction action = new CustomActionBuilder("fast_forward", "Faster", 17)
                .setExtras(extras).build();

        assertEquals("fast_forward", action.getAction());
        assertEquals("Faster", action.getName().toString());
        assertEquals(17, action.getIcon());
        assertEquals(2, action.getExtras().getInt("speed"));
    }

    @Test
    public void refusesAnEmptyActionOrNameOrAMissingIcon() {
        assertThrows(IllegalArgumentException.class, () -> new CustomActionBuilder("", "Faster", 17));
        assertThrows(IllegalArgumentException.class, () -> new CustomActionBuilder("fast_forward", "", 17));
        assertThrows(IllegalArgumentException.class, () -> new CustomActionBuilder("fast_forward", "Faster", 0));
    }
}
