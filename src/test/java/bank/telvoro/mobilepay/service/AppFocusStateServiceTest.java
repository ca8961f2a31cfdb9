package bank.telvoro.mobilepay.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFocusStateServiceTest {

    @Test
    public void walletStateKeepsForegroundAndBlocksHce() {
        Context context = RuntimeEnvironment.getApplication();
        AppFocusStateService service = new AppFocusStateService();

        service.setState(PaymentAllowanceState.FOREGROUND);
        service.setState(PaymentAllowanceState.WALLET);
        service.refreshForeground();

        // WALLET is not a base state, so the remembered FOREGROUND still counts
        assertTrue(service.isInForeground());
        assertTrue(service.isWalletState());
        assertTrue(service.isWalletAllowed(context));
        assertTrue(service.isPaymentAllowed(context));
        // HCE is not allowed in WALLET
        assertFalse(service.isHceAllowed(context, 0));
    }
}
