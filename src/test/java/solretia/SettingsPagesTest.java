package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bank.telvoro.mobilepay.service.DayNightModeProvider;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * The settings pages that list options over a Save button (InnerSettingsActivity pages 2, 3 and 8):
 * each lists its options, and Save after a choice runs the page's action through its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Before
    public void logIn() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        // The pages need the medium session that PIN login opens.
        ServiceLocator.get(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
    }

    @After
    public void logOut() {
        ServiceLocator.unregister(SessionService.class);
    }

    @Test
    public void payExperienceListsTheExperiencesAndSaveClosesThePage() {
        InnerSettingsActivity page = open(InnerSettingsActivity.PAGE_TYPE_8);
        assertEquals(PayExperience.values().length, chooseSecondAndSave(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void themeListsTheAvailableThemesAndSaveRestartsTheMainScreen() {
        InnerSettingsActivity page = open(InnerSettingsActivity.PAGE_TYPE_3);
        int themes = ServiceLocator.get(DayNightModeProvider.class).getAvailableSettings().size();
        assertEquals(themes, chooseSecondAndSave(page));
        assertMainScreenRestarted(page);
    }

    @Test
    public void languageListsTheLanguagesAndSaveRestartsTheMainScreen() {
        InnerSettingsActivity page = open(InnerSettingsActivity.PAGE_TYPE_2);
        // The configured languages and the default one.
        int languages = page.getResources().obtainTypedArray(LocalisationResources.LOCALISATIONS).length() + 1;
        assertEquals(languages, chooseSecondAndSave(page));
        assertMainScreenRestarted(page);
    }

    @Test
    public void aRowWhoseHolderShowedTheSavedChoiceIsCheckedWhenTapped() {
        PayExperience[] experiences = PayExperience.values();
        SelectableOptionAdapter<PayExperience> adapter =
                new SelectableOptionAdapter<>(Arrays.asList(experiences), experiences[0]);
        CheckedOptionHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // Scrolling hands the saved choice's row to the second option, which is then tapped.
        adapter.onBindViewHolder(holder, 1);
        holder.getOption().getChildAt(0).performClick();
        assertSame(experiences[1], adapter.getSelectedItem());
        assertTrue(holder.getOption().isChecked());
    }

    private static InnerSettingsActivity open(int pageType) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InnerSettingsActivity.start(host, pageType);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        InnerSettingsActivity page = Robolectric.buildActivity(InnerSettingsActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        assertNull(Shadows.shadowOf(page).peekNextStartedActivity());
        return page;
    }

    /** Picks the second option, presses Save and gives the number of options listed. */
    private static int chooseSecondAndSave(Activity page) {
        RecyclerView options = page.findViewById(R.id.recycler_view);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(1).performClick();
        page.findViewById(R.id.settings_save_button).performClick();
        return options.getChildCount();
    }

    private static void assertMainScreenRestarted(Activity page) {
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
