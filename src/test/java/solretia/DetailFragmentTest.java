package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

    private static DetailFragment show(final FragmentActivity activity, final boolean clickable) {
        final DetailFragment fragment = new DetailFragment();
        fragment.setArguments(DetailFragment.createArguments("Contactless limit raised", "You can now pay up to 100 EUR.",
                null, "https://127.0.0.1/limits", clickable, "Show"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void notificationShowsItsTextAndItsActionOpensTheDetailLink() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final InAppNotificationBinding view = InAppNotificationBinding.bind(show(activity, true).requireView());

        assertEquals("Contactless limit raised", view.title.getText().toString());
        assertEquals("You can now pay up to 100 EUR.", view.message.getText().toString());
        assertEquals("Show", view.readMoreButton.getText().toString());
        view.readMoreButton.performClick();

        final Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://127.0.0.1/limits", opened.getDataString());
    }

    @Test
    public void aNotificationThatIsNotClickableHasNoActionAndCloses() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final DetailFragment fragment = show(activity, false);
        final InAppNotificationBinding view = InAppNotificationBinding.bind(fragment.requireView());

        assertEquals(View.GONE, view.readMoreButton.getVisibility());
        view.closeButton.performClick();
        ShadowLooper.idleMainLooper();

        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
