package bank.telvoro.mobilepay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solretia.DrawableResources;
import solretia.R;

/** The helpline's contact dialog: the user taps one of the offered contacts. */
@RunWith(RobolectricTestRunner.class)
public class RpcChooseActionDialogTest {

    @Test
    public void tappingAnOptionReportsItsValueAndIndexAndCloses() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<Object> chosen = new ArrayList<>();
        RpcChooseActionDialog<String> dialog = new RpcChooseActionDialog<>(context, (value, index) -> {
            chosen.add(value);
            chosen.add(index);
        });
        dialog.addOption(new RpcChooseActionDialog.OptionDef<>(DrawableResources.utils_ic_phone, "Phone", "+0000000000", "phone"));
        dialog.addOption(new RpcChooseActionDialog.OptionDef<>(DrawableResources.utils_ic_email, "Email", "support@example.com", "mail"));
        dialog.show();

        LinearLayout options = dialog.findViewById(R.id.chooseActionOptions);
        options.getChildAt(1).performClick();

        assertEquals(2, chosen.size());
        assertEquals("mail", chosen.get(0));
        assertEquals(1, chosen.get(1));
        assertFalse(dialog.isShowing());
    }
}
