package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider;
import bank.telvoro.mobilepay.service.PrefsService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SSO pairing pane's rules (SsoPairingFragment): an unpaired device gets the pairing info of
 * the mode the pane was created in and is dismissed when it goes on; only HYPO signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoPairingPaneTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void dropServices() {
        ServiceLocator.unregister(PrefsService.class);
    }

    private final List<String> calls = new ArrayList<>();

    @Test
    public void anUnpairedDeviceSeesTheModesInfoAndIsDismissed() {
        final SsoPairingFragment presenter = restored(true, OpenIdIdentityProvider.RBGA);
        presenter.setView(new RecordingView());
        assertEquals(List.of("visible true"), calls);

        calls.clear();
        presenter.routeNext();
        assertEquals(List.of("dismiss"), calls);

        calls.clear();
        restored(false, OpenIdIdentityProvider.RBGA).setView(new RecordingView());
        assertEquals(List.of("visible false"), calls);
    }

    @Test
    public void onlyHypoSignsIn() {
        final SsoPairingFragment hypo = restored(false, OpenIdIdentityProvider.HYPO);
        hypo.setView(new RecordingView());
        calls.clear();
        assertTrue(hypo.tryHypoSignIn());
        assertEquals(List.of("confirm"), calls);

        final SsoPairingFragment rbga = restored(false, OpenIdIdentityProvider.RBGA);
        rbga.setView(new RecordingView());
        calls.clear();
        assertFalse(rbga.tryHypoSignIn());
        assertEquals(List.of(), calls);
    }

    private static SsoPairingFragment restored(boolean registration, OpenIdIdentityProvider provider) {
        final SsoPairingFragment presenter = new SsoPairingFragment();
        presenter.onViewStateRestored(SsoPairingFragment.createArguments(registration, provider), null);
        return presenter;
    }

    private final class RecordingView implements BaseCallbacks {
        @Override public void onClose() { calls.add("close"); }
        @Override public void onConfirm() { calls.add("confirm"); }
        @Override public void onRetry() { calls.add("retry"); }
        @Override public void onBack() { calls.add("back"); }
        @Override public void onRefresh() { calls.add("refresh"); }
        @Override public void setVisible(boolean visible) { calls.add("visible " + visible); }
        @Override public void dismiss() { calls.add("dismiss"); }
        @Override public BindingConfig getState() { return null; }
        @Override public void release() { }
    }
}
