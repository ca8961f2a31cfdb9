package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of HelplineView's content (layout helpline_view): the title, the contacts button
 * shown when no helpline is known, the single-helpline block and the list of helpline rows.
 */
public final class HelplineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView helplineTitle;
    public final MaterialButton helplineFallback;
    public final LinearLayout helplineSingle;
    public final LinearLayout helplineSingleNumberLayout;
    public final TextView helplineSingleNumber;
    public final View helplineSingleSupportHairline;
    public final LinearLayout helplineSingleEmailLayout;
    public final TextView helplineSingleEmail;
    public final TextView helplineSingleSupportLabel;
    public final LinearLayout helplineList;

    private HelplineBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.helplineTitle = rootView.findViewById(R.id.helplineTitle);
        this.helplineFallback = rootView.findViewById(R.id.helplineFallback);
        this.helplineSingle = rootView.findViewById(R.id.helplineSingle);
        this.helplineSingleNumberLayout = rootView.findViewById(R.id.helplineSingleNumberLayout);
        this.helplineSingleNumber = rootView.findViewById(R.id.helplineSingleNumber);
        this.helplineSingleSupportHairline = rootView.findViewById(R.id.helplineSingleSupportHairline);
        this.helplineSingleEmailLayout = rootView.findViewById(R.id.helplineSingleEmailLayout);
        this.helplineSingleEmail = rootView.findViewById(R.id.helplineSingleEmail);
        this.helplineSingleSupportLabel = rootView.findViewById(R.id.helplineSingleSupportLabel);
        this.helplineList = rootView.findViewById(R.id.helplineList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the content; attached, it becomes the parent's last child. */
    public static HelplineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.helpline_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HelplineBinding((LinearLayout) root);
    }
}
