package solretia;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bank.telvoro.mobilepay.network.model.CardBalance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * The 3-D Secure confirmation (HceAuthActivity, its HceAuthFragment) shows the paying card's balance with its label
 * when a balance comes, and hides both when none does.
 */
@RunWith(RobolectricTestRunner.class)
public class HceAuthFragmentTest {

    @Test
    public void aBalanceIsShownWithItsLabelAndNoBalanceHidesThem() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        final FragmentActivity screen = Robolectric.buildActivity(HceAuthActivity.class,
                HceAuthActivity.createIntent(RuntimeEnvironment.getApplication(), "auth-1")).setup().get();
        HceAuthFragment fragment = null;
        for (Fragment each : screen.getSupportFragmentManager().getFragments()) {
            if (each instanceof HceAuthFragment) {
                fragment = (HceAuthFragment) each;
            }
        }

        fragment.showBalance(new CardBalance(new BigDecimal("12.50"), "EUR", null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.three_ds_balance_text).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.three_ds_balance_label).getVisibility());

        fragment.showBalance(null);
        assertEquals(View.GONE, screen.findViewById(R.id.three_ds_balance_text).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.three_ds_balance_label).getVisibility());
    }
}
