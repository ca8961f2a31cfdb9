package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout customer_card: one loyalty card tile (merchant logo, or the card's name
 * when there is no logo).
 */
public final class CustomerCardBinding implements ViewBinding {

    private final CardView rootView;

    public final ImageView logo;

    public final TextView nameText;

    private CustomerCardBinding(CardView rootView, ImageView logo, TextView nameText) {
        this.rootView = rootView;
        this.logo = logo;
        this.nameText = nameText;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static CustomerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bank.telvoro.mobilepay.R.layout.customer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomerCardBinding bind(View rootView) {
        int id = bank.telvoro.mobilepay.R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = bank.telvoro.mobilepay.R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                return new CustomerCardBinding((CardView) rootView, logo, nameText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
