package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What receivers pass on: IntentReceiver's check of delivered intents, and ParcelItemCallback's
 * hand-over of loaded media items as parcels.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedIntentRulesTest {

    private static final class Recording extends IntentReceiver {
        final List<Intent> handled = new ArrayList<>();

        @Override
        public void handleIntent(Context context, Intent intent) {
            handled.add(intent);
        }
    }

    @Test
    public void onlyIntentsWithAnActionReachTheHandlerAsACopy() {
        Context context = RuntimeEnvironment.getApplication();
        Recording receiver = new Recording();
        receiver.onReceive(context, null);
        receiver.onReceive(null, new Intent("a.b.PING"));
        receiver.onReceive(context, new Intent());
        assertTrue(receiver.handled.isEmpty());

        Intent sent = new Intent("a.b.PING").putExtra("n", 7);
        receiver.onReceive(context, sent);
        assertEquals(1, receiver.handled.size());
        Intent got = receiver.handled.get(0);
        assertTrue(got instanceof IntentWrapper);
        assertEquals("a.b.PING", got.getAction());
        assertEquals(7, got.getIntExtra("n", 0));
    }

    private static final class Items implements ItemReceiver {
        final List<Parcel> parcels = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onItemParcel(Parcel parcel) {
            parcels.add(parcel);
        }

        @Override
        public void onItemError(String itemId) {
            errors.add(itemId);
        }
    }

    @Test
    public void loadedItemArrivesAsParcelMissingOneAsNullErrorsById() {
        Items items = new Items();
        ParcelItemCallback<Items> callback = new ParcelItemCallback<>(items);
        MediaBrowser.MediaItem item = new MediaBrowser.MediaItem(
                new MediaDescription.Builder().setMediaId("song-1").build(), MediaBrowser.MediaItem.FLAG_PLAYABLE);
        callback.onItemLoaded(item);
        callback.onItemLoaded(null);
        callback.onError("song-2");

        assertEquals(2, items.parcels.size());
        Parcel p = items.parcels.get(0);
        p.setDataPosition(0);
        assertEquals("song-1", MediaBrowser.MediaItem.CREATOR.createFromParcel(p).getMediaId());
        assertNull(items.parcels.get(1));
        assertEquals(List.of("song-2"), items.errors);
    }
}
