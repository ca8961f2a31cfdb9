package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Bindings over their layouts: each one maps the layout's views by id into the binding's fields
 * and tags the root, so the binding is found again from its view.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void progressPanelTakesTitleAndDescription() {
        View root = inflater.inflate(ResourceIds46.pushAuthenticationProgressLayout, null, false);
        LayoutDataBinding binding = new LayoutDataBinding(null, root);
        assertSame(root, binding.progressLayout);
        assertSame(root.findViewById(ResourceIds117.primaryText), binding.progressTitle);
        assertSame(root.findViewById(ResourceIds117.secondaryText), binding.progressDescription);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void blockedPageTakesImageAndTexts() {
        View root = inflater.inflate(R.layout.blocked, null, false);
        NestedScrollBindingImpl binding = new NestedScrollBindingImpl(null, root);
        assertSame(root.findViewById(R.id.ivDisplay), binding.blockedImage);
        assertSame(root.findViewById(R.id.tvCaption), binding.blockedMessage);
        assertSame(root.findViewById(R.id.tvMessage), binding.blockedTitle);
        assertSame(root.findViewById(R.id.tvTitle), binding.blockedWarning);
    }

    @Test
    public void infoDialogTakesButtonsAndTextsAndRebindsOnce() {
        View root = inflater.inflate(ResourceIds46.infoDialog, null, false);
        ButtonPanelBinding2 binding = new ButtonPanelBinding2(null, root);
        assertSame(root.findViewById(R.id.buttonBar), binding.buttonsContainer);
        assertSame(root.findViewById(R.id.firstButton), binding.xiaomiDismissButton);
        assertSame(root.findViewById(R.id.secondButton), binding.xiaomiConfirmButton);
        assertSame(root.findViewById(R.id.titleText), binding.xiaomiDescriptions);
        assertSame(root.findViewById(R.id.messageText), binding.xiaomiProblemDescription);
        assertSame(root.findViewById(R.id.noteText), binding.easterMessage);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
