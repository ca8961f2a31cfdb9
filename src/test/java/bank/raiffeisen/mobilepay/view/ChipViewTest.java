package bank.raiffeisen.mobilepay.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transaction filter chip: its tick follows the activated state, a disabled chip is dimmed. */
@RunWith(RobolectricTestRunner.class)
public class ChipViewTest {

    @Test
    public void activatedShowsTheTickAndDisabledDims() {
        ChipView chip = new ChipView(RuntimeEnvironment.getApplication());
        chip.setTitle("Card");
        View icon = chip.findViewById(bank.telvoro.mobilepay.R.id.chip_icon);
        TextView title = chip.findViewById(bank.telvoro.mobilepay.R.id.chip_title);
        assertEquals("Card", title.getText().toString());

        chip.setActivated(true);
        assertEquals(View.VISIBLE, icon.getVisibility());
        chip.setActivated(false);
        assertEquals(View.GONE, icon.getVisibility());

        chip.setEnabled(false);
        assertEquals(0.5f, chip.getAlpha(), 0f);
        chip.setEnabled(true);
        assertEquals(1.0f, chip.getAlpha(), 0f);
    }
}
