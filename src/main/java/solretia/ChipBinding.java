package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout chip: a filter chip (ChipView) with its title and the tick shown while
 * activated.
 */
public final class ChipBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView chipIcon;

    public final TextView chipTitle;

    private ChipBinding(LinearLayout rootView, ImageView chipIcon, TextView chipTitle) {
        this.rootView = rootView;
        this.chipIcon = chipIcon;
        this.chipTitle = chipTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bank.telvoro.mobilepay.R.layout.chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChipBinding bind(View rootView) {
        int id = bank.telvoro.mobilepay.R.id.chip_icon;
        ImageView chipIcon = ViewBindings.findChildViewById(rootView, id);
        if (chipIcon != null) {
            id = bank.telvoro.mobilepay.R.id.chip_title;
            TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
            if (chipTitle != null) {
                return new ChipBinding((LinearLayout) rootView, chipIcon, chipTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
