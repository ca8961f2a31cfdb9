package solretia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.provider.P2pRestClientProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.bankbackend.BankBackendServer;

/** The send-money fees page, loaded from the bank (the backend stand-in) and shown as text. */
@RunWith(RobolectricTestRunner.class)
public class PinHintFragmentTest {

    /** The fees page has no host screen in the app; a plain pane host shows it here. */
    public static class FeesActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
        @Override
        public PaneFragment onCreatePane() {
            return new PinHintFragment();
        }
    }

    private final BankBackendServer bank = new BankBackendServer();

    @Before
    public void setUp() throws Exception {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        bank.start(8090);
    }

    @After
    public void tearDown() {
        bank.stop();
        ServiceLocator.unregister(P2pRestClientProvider.class);
    }

    @Test
    public void theFeesPageIsShown() throws Exception {
        bank.tariffPages.put("EN", "<p>Transfers cost <b>1.50 EUR</b>.</p>");
        FeesActivity activity = Robolectric.buildActivity(FeesActivity.class).setup().get();
        PinHintFragment fragment = (PinHintFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView message = PinHintModelKt.getRichMessage(fragment);
        for (int i = 0; i < 400 && message.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Transfers cost 1.50 EUR.", message.getText().toString().trim());
    }
}
