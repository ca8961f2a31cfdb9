package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout placeholder_card: an empty tile that pads the dashboard's loyalty row.
 */
public final class PlaceholderCardBinding implements ViewBinding {

    private final CardView rootView;

    private PlaceholderCardBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static PlaceholderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(bank.telvoro.mobilepay.R.layout.placeholder_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceholderCardBinding((CardView) root);
    }
}
