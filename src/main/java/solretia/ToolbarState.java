package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the unsupported-function notice (layout unsupported_info): its icon, the text
 * saying what happened and the hint below it.
 */
public final class ToolbarState implements ViewBinding {
    private final View rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    private ToolbarState(View rootView) {
        this.rootView = rootView;
        this.iconView = rootView.findViewById(R.id.unsupportedIcon);
        this.titleView = rootView.findViewById(R.id.unsupportedTitle);
        this.subtitleView = rootView.findViewById(R.id.unsupportedSubtitle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarState bind(View rootView) {
        return new ToolbarState(rootView);
    }
}
