package solretia;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A pane: a fragment that a ProjectBaseActivity shows in its container (onCreatePane,
 * showFragment). The activity merges the launching intent over the pane's own arguments, and may
 * drop a removable pane (the device-unlock overlay) when it pauses.
 */
public abstract class PaneFragment extends Fragment {

    /** Arguments the pane's factory gave it; the host adds the intent's contents over them. */
    public Bundle getPaneArguments() {
        return getArguments();
    }

    /** The context of the activity hosting this pane (null while detached). */
    public Context getHostContext() {
        return getContext();
    }

    /** Whether the host may remove this pane when it pauses. */
    public boolean isRemovable() {
        return true;
    }
}
