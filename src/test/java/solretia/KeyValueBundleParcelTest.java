package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KeyValueBundleParcelTest {

    @Test
    public void missingKeyGivesWholeBundleThatSurvivesParcelling() {
        KeyValueBundle bundle = new BundleBuilder3().putString("name", "card").putInt("count", 3).build();

        Parcelable wrapped = bundle.getParcelable("absent");
        assertTrue(wrapped instanceof BundleParcelable);

        Parcel first = Parcel.obtain();
        wrapped.writeToParcel(first, 0);
        first.setDataPosition(0);
        Map<?, ?> values = first.readHashMap(getClass().getClassLoader());
        assertEquals(2, values.size());
        assertEquals("card", values.get("name"));
        assertEquals(3, values.get("count"));
        first.recycle();
    }
}
