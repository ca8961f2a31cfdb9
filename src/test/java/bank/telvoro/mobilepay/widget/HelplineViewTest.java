package bank.telvoro.mobilepay.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.CardMaskInfo;
import solretia.ServiceLocator;

/** A helpline of the list: the user picks how to contact it in the action dialog. */
@RunWith(RobolectricTestRunner.class)
public class HelplineViewTest {

    @Test
    public void theOnlyOptionOfAHelplineWithoutNumberOpensMail() {
        Application application = RuntimeEnvironment.getApplication();
        ServiceLocator.initialize(application);
        HelplineView view = new HelplineView(new ContextThemeWrapper(application,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        CardMaskInfo helpline = new CardMaskInfo();
        helpline.setEmail("support@example.com");

        view.onOptionSelected(helpline, 0);

        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
    }
}
