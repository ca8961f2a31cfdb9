package solretia;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the saved recipients screen (fragment_p2p_templates, P2PTemplateFragment): the search
 * field, the add-recipient button, the progress shown while loading, the list and the empty state.
 * The layout binds no variables.
 */
public class FragmentP2pTemplatesBinding extends ViewDataBinding3 {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final View addTemplateButton;
    public final ProgressBar progressIndicator;
    public final RecyclerView recyclerView;
    public final EmptyState emptyState;

    public FragmentP2pTemplatesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        inputLayout = root.findViewById(R.id.p2p_templates_search_layout);
        editText = root.findViewById(R.id.p2p_templates_search_input);
        addTemplateButton = root.findViewById(R.id.p2p_templates_add);
        progressIndicator = root.findViewById(R.id.p2p_templates_progress);
        recyclerView = root.findViewById(R.id.p2p_templates_list);
        emptyState = new EmptyState(root.findViewById(R.id.p2p_templates_empty));
        setRootTag(root);
    }

    /** The empty state shown instead of the list. */
    public static final class EmptyState {
        public final FrameLayout emptyLayout;

        EmptyState(FrameLayout emptyLayout) {
            this.emptyLayout = emptyLayout;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
