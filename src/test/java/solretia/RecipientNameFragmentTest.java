package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The saved recipient's name on the template editor: a name it refuses is not sent, a changed one not dropped unasked. */
@RunWith(RobolectricTestRunner.class)
public class RecipientNameFragmentTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        // The editor is a signed-in screen: it needs the medium session a PIN login opens.
        ServiceLocator.get3(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
    }

    @After
    public void tearDown() {
        ServiceLocator.unregister(SessionService.class);
    }

    @Test
    public void anEmptyNameIsRefusedAndTheEditorStays() {
        P2PPaymentTemplate template = new P2PPaymentTemplate(7L, "Anna Muster", "**** **** **** 4321");
        EditPaymentTemplateActivity activity = Robolectric.buildActivity(EditPaymentTemplateActivity.class,
                EditPaymentTemplateActivity.createIntent(RuntimeEnvironment.getApplication(), template)).setup().get();
        RecipientNameFragment fragment = (RecipientNameFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecipientNameBinding binding = fragment.create2();
        EditText name = binding.nameLayout.getEditText();
        assertEquals("Anna Muster", name.getText().toString());

        name.setText("  ");
        shadowOf(activity).clickMenuItem(RecipientNameMenuProvider.SAVE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.recipientNameInvalid), String.valueOf(binding.nameLayout.getError()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCaseOnlyEditAsksBeforeBackDropsIt() {
        P2PPaymentTemplate template = new P2PPaymentTemplate(7L, "Anna Muster", "**** **** **** 4321");
        EditPaymentTemplateActivity activity = Robolectric.buildActivity(EditPaymentTemplateActivity.class,
                EditPaymentTemplateActivity.createIntent(RuntimeEnvironment.getApplication(), template)).setup().get();
        RecipientNameFragment fragment = (RecipientNameFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.create2().nameLayout.getEditText().setText("anna muster");

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
