package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The support helplines (ModeActivity in SUPPORT mode, its HelplineFragment): each helpline shows
 * its name and number, and choosing the phone of one dials it.
 */
@RunWith(RobolectricTestRunner.class)
public class HelplineScreenTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aHelplineShowsItsContactsAndDialsItsNumber() {
        final Context context = RuntimeEnvironment.getApplication();
        final ModeActivity screen = Robolectric.buildActivity(ModeActivity.class,
                ModeActivity.createIntent(context, ErrorMessages5.SUPPORT)).setup().get();
        ShadowLooper.idleMainLooper();
        final String[] cards = context.getResources().getStringArray(R.array.helpline_cards);
        final View row = ((ViewGroup) screen.findViewById(R.id.recyclerView)).getChildAt(0);
        final TextView name = row.findViewById(R.id.helpline_item_name);
        assertTrue(name.isShown());
        assertEquals(cards[0], name.getText().toString());
        assertTrue(row.findViewById(R.id.helpline_item_number).isShown());

        Shadows.shadowOf(screen).clearNextStartedActivities();
        row.performClick();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.chooseActionOptions)).getChildAt(0).performClick();
        final Intent dial = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + cards[2], dial.getDataString());
    }

    @Test
    public void aRecycledRowShowsTheDelimiterAgainOnceNumberAndLabelAreBothThere() {
        final HelplineItemBinding binding = HelplineItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        final ItemViewHolder4 row = new ItemViewHolder4(new ItemListAdapter(Collections.emptyList(), null), binding);
        row.bind(helpline(null), null);
        row.bind(helpline("24/7"), null);
        assertEquals(View.VISIBLE, binding.helplineItemSupportLabelDelimiter.getVisibility());
    }

    private static CardMaskInfo helpline(final String supportLabel) {
        final CardMaskInfo info = new CardMaskInfo();
        info.setName("Card service");
        info.setHotlineNumber("+43 1 000");
        info.setSupportLabel(supportLabel);
        return info;
    }
}
