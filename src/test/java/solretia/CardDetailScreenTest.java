package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The card detail screen (CardDetailActivity, its CardDetailFragment2) opened as its openers open it, after the app
 * is created as the start creates it (both stop at the hidden schema, the screen at the card's record): its rows
 * open their pages for the card, and the remove button asks before removing the card from the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MobilePayApplication.class)
@LazyApplication(LazyLoad.ON)
public class CardDetailScreenTest {

    @Test
    public void theLimitsRowOpensTheCardsLimitsAndTheRemoveButtonAsksFirst() {
        assertThrows(SQLiteException.class, RuntimeEnvironment::getApplication);
        final Application app = RuntimeEnvironment.getApplication();
        final Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        CardDetailActivity.startCardDetail(opener, "card-1");
        final ActivityController<CardDetailActivity> controller =
                Robolectric.buildActivity(CardDetailActivity.class, shadowOf(opener).getNextStartedActivity());
        assertThrows(SQLiteException.class, controller::setup);
        final Activity screen = controller.get();

        screen.findViewById(R.id.card_detail_show_card_limits).performClick();
        final Intent limits = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), limits.getComponent().getClassName());
        assertEquals("card-1", limits.getStringExtra("CardDetailActivity.EXTRA_STRING_CARD_ID"));
        assertEquals(12, limits.getIntExtra("CardDetailActivity.EXTRA_INT_SCREEN", 0));

        screen.findViewById(R.id.card_detail_remove_card_btn).performClick();
        ShadowLooper.idleMainLooper();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.remove_hce_card_title),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }
}
