package bank.raiffeisen.mobilepay.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.ResourceIds117;

/** The card detail banner: its arrow shows exactly when the banner leads somewhere on a click. */
@RunWith(RobolectricTestRunner.class)
public class CardStateViewTest {

    @Test
    public void theArrowFollowsTheClickableBanner() {
        CardStateView banner = new CardStateView(RuntimeEnvironment.getApplication());
        View arrow = banner.findViewById(ResourceIds117.CARD_STATE_ARROW_ID);
        assertEquals(View.VISIBLE, arrow.getVisibility());

        banner.setClickable(false);
        assertEquals(View.GONE, arrow.getVisibility());
        banner.setClickable(true);
        assertEquals(View.VISIBLE, arrow.getVisibility());
    }
}
