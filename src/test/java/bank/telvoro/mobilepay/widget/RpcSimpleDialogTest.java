package bank.telvoro.mobilepay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import solretia.AlternateLaunchActivity;
import solretia.R;

/**
 * The app's dialog (sunset notice, pairing retry...): title and message go into its own layout,
 * only the buttons that are set show, and a button runs its listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcSimpleDialogTest {

    @Test
    public void positiveButtonRunsListenerAndDismisses() {
        Activity activity = Robolectric.buildActivity(AlternateLaunchActivity.class).setup().get();
        RpcSimpleDialog dialog = new RpcSimpleDialog(activity);
        boolean[] clicked = {false};
        dialog.setTitle("App support ends");
        dialog.setMessage("Please install the new app");
        dialog.setPositiveButton("Open store", () -> clicked[0] = true);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertEquals("App support ends", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Please install the new app", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        Button positive = dialog.findViewById(R.id.positiveButton);
        assertEquals(View.VISIBLE, positive.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        positive.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
        assertFalse(dialog.isShowing());
    }
}
