package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import bank.telvoro.mobilepay.servererror.ServerError;
import bank.telvoro.mobilepay.servererror.ServerErrorResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The server error details (ServerErrorActivity, opened from an error snackbar): the fields of the
 * error in the intent are shown, share hands its text to a chooser and cancel closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorActivityTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheErrorSharesItAndCloses() {
        final ServerError error = new ServerError("http://127.0.0.1/cards", 500,
                new ServerErrorResponse("BUSINESS", "Card blocked", 42, "CARD_BLOCKED"), "X-Request: 7", "{\"errorCode\":42}");
        final ServerErrorActivity screen = Robolectric.buildActivity(ServerErrorActivity.class,
                ServerErrorActivity.createIntent(RuntimeEnvironment.getApplication(), error)).setup().get();
        assertEquals("http://127.0.0.1/cards", text(screen, R.id.requestUrl));
        assertEquals("500", text(screen, R.id.responseCode));
        assertEquals("42", text(screen, R.id.errorCode));
        assertEquals("Card blocked", text(screen, R.id.responseMessage));

        screen.findViewById(R.id.shareButton).performClick();
        final Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        final Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getExtras().keySet().stream().anyMatch(key -> error.toString().equals(shared.getStringExtra(key))));

        screen.findViewById(R.id.cancelButton).performClick();
        assertTrue(screen.isFinishing());
    }

    private static String text(ServerErrorActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
