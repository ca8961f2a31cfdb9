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
 * View binding of layout item_rearrange: one row of the loyalty card reorder list (logo or name,
 * title, drag handle).
 */
public final class ItemRearrangeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView dragHandle;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView titleText;

    private ItemRearrangeBinding(LinearLayout rootView, ImageView dragHandle, ImageView logoImage, TextView nameText,
            TextView titleText) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRearrangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bank.telvoro.mobilepay.R.layout.item_rearrange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRearrangeBinding bind(View rootView) {
        int id = bank.telvoro.mobilepay.R.id.drag_handle;
        ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
        if (dragHandle != null) {
            id = bank.telvoro.mobilepay.R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = bank.telvoro.mobilepay.R.id.name_text;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = bank.telvoro.mobilepay.R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new ItemRearrangeBinding((LinearLayout) rootView, dragHandle, logoImage, nameText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
