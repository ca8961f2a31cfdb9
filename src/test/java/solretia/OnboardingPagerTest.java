package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The send-money promo: the onboarding pager pages through its two pages and closes the popover on the last one. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPagerTest {

    @Before
    public void setUp() throws Exception {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        // The pages name the bank (LocalizedStrings), which reads the app's MobilePayApplication;
        // one over the test's plain Application stands in, as the test keeps the framework one.
        final MobilePayApplication app = new MobilePayApplication();
        final Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
        appInstance().set(null, app);
    }

    @After
    public void dropServices() throws Exception {
        appInstance().set(null, null);
        ServiceLocator.unregister(SessionService.class);
        ServiceLocator.unregister(PrefsService.class);
    }

    /** A screen of the app's kind (the main screen shows the promo over its payments tab). */
    public static class HostActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
        @Override
        public PaneFragment onCreatePane() {
            return null;
        }
    }

    private static Field appInstance() throws NoSuchFieldException {
        final Field instance = MobilePayApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    @Test
    public void theSendMoneyPromoPagesToItsEndAndClosesThere() {
        ServiceLocator.get3(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
        final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        final RpcMarketingPopover popover = RpcMarketingPopover.forType(AppContainer.SEND_MONEY_POPOVER_TYPE);
        popover.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        final Fragment content = popover.getChildFragmentManager().getFragments().get(0);
        assertTrue(content instanceof OnboardingFragment2);
        final OnboardingBinding binding = ((OnboardingFragment2) content).getBinding();
        assertEquals(2, binding.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.pageIndicator.getVisibility());
        assertEquals(View.INVISIBLE, binding.actionButton.getVisibility());

        binding.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.actionButton.getVisibility());

        binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popover.isAdded());
    }
}
