package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Send money's saved recipients: the add-recipient button opens the add-recipient screen. */
@RunWith(RobolectricTestRunner.class)
public class P2PTemplateFragmentTest {

    /** The saved recipients pane has no host screen in the app (only ObjectFactory4 makes it); a plain pane host shows it. */
    public static class TemplatesActivity extends ProjectBaseActivity<Releasable, BadgeDefaults, ViewDataBinding3> {
        @Override
        public PaneFragment onCreatePane() {
            return new ObjectFactory4().create();
        }
    }

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addRecipientOpensTheAddRecipientScreen() {
        ActivityController<TemplatesActivity> screen = Robolectric.buildActivity(TemplatesActivity.class);
        // The stored list is read in start, where the hidden Room schema stops it; the views stand by then.
        Throwable stop = assertThrows(RuntimeException.class, screen::setup);
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertTrue(stop instanceof SQLiteException);

        screen.get().findViewById(R.id.p2p_templates_add).performClick();

        assertEquals(PaneHostActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
