package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of layout fragment_loyalty (LoyaltyFragment): the header (title, subtitle,
 * rearrange button, divider), the card grid, the progress bar and the included message panel.
 * ProgressListItemBinding is its implementation.
 */
public abstract class FragmentLoyaltyBinding extends ViewDataBinding3 {

    public final View divider;

    public final TextView subtitleText;

    public final MaterialButton rearrangeButton;

    public final TextView titleText;

    public final LoyaltyMessageBinding message;

    public final ProgressBar progressBar;

    public final RecyclerView cardsList;

    protected FragmentLoyaltyBinding(Object bindingComponent, View root, int localFieldCount,
            View divider, TextView subtitleText, MaterialButton rearrangeButton, TextView titleText,
            LoyaltyMessageBinding message, ProgressBar progressBar, RecyclerView cardsList) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.rearrangeButton = rearrangeButton;
        this.titleText = titleText;
        this.message = message;
        this.progressBar = progressBar;
        this.cardsList = cardsList;
    }

    public static FragmentLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, LayoutIds.fragmentLoyalty, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    public static FragmentLoyaltyBinding bind(View view) {
        return (FragmentLoyaltyBinding) bindInternal(ComponentProvider.getDefaultComponent(), view, LayoutIds.fragmentLoyalty);
    }
}
