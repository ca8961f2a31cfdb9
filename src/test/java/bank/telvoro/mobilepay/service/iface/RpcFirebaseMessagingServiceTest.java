package bank.telvoro.mobilepay.service.iface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;

import bank.telvoro.mobilepay.service.push.PushAuthenticationRequestService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import solretia.HceAuthActivity;
import solretia.NotificationHelper2;
import solretia.R;
import solretia.ServiceLocator;

/**
 * A push from the bank, handed to the app's Firebase messaging service as Firebase does; its notification opens the
 * 3-D Secure confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcFirebaseMessagingServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ServiceLocator.initialize(app);
        NotificationHelper2.createNotificationChannels(app);
    }

    @After
    public void tearDown() {
        ServiceLocator.unregister(PushAuthenticationRequestService.class);
    }

    @Test
    public void anAuthenticationRequestShowsItsNotificationWhichOpensItsConfirmation() {
        RpcFirebaseMessagingService service = Robolectric.setupService(RpcFirebaseMessagingService.class);
        RemoteMessage message = new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("authenticationId", "auth-1")
                .addData("merchantName", "Corner Shop")
                .addData("amount", "12.50")
                .addData("currency", "EUR")
                .addData("expirationTimestamp", String.valueOf(System.currentTimeMillis() + 120_000))
                .build();

        service.onMessageReceived(message);

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        String text = String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.contains("Corner Shop"));
        assertEquals(1, ServiceLocator.get(PushAuthenticationRequestService.class).getValidAuthentications().size());

        // Without a session the screen loads no record, so "Confirm" rejects the request: the screen closes and no
        // PIN confirmation opens.
        Activity screen = Robolectric.buildActivity(HceAuthActivity.class,
                shadowOf(shown.get(0).contentIntent).getSavedIntent()).setup().get();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.three_ds_confirm_button).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
