package solretia;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of the card detail's send-money box with the payment templates and its send button, an included part of the card detail layout (CardDetailBinding2).
 */
public final class SendMoneyBoxLayout implements RootViewHolder {
    private final View root;
    public final View sectionContainer;
    public final RecyclerView templatesList;
    public final View emptyTemplates;
    public final View sendButton;

    private SendMoneyBoxLayout(View root, View sectionContainer, RecyclerView templatesList, View emptyTemplates,
                               View sendButton) {
        this.root = root;
        this.sectionContainer = sectionContainer;
        this.templatesList = templatesList;
        this.emptyTemplates = emptyTemplates;
        this.sendButton = sendButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the included part's root; a missing child throws NullPointerException naming it. */
    public static SendMoneyBoxLayout bind(View root) {
        View sectionContainer = ViewBindings.findChildViewById(root, R.id.send_money_section);
        if (sectionContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.send_money_section));
        }
        RecyclerView templatesList = ViewBindings.findChildViewById(root, R.id.send_money_templates_list);
        if (templatesList == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.send_money_templates_list));
        }
        View emptyTemplates = ViewBindings.findChildViewById(root, R.id.send_money_empty_templates);
        if (emptyTemplates == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.send_money_empty_templates));
        }
        View sendButton = ViewBindings.findChildViewById(root, R.id.send_money_button);
        if (sendButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.send_money_button));
        }
        return new SendMoneyBoxLayout(root, sectionContainer, templatesList, emptyTemplates, sendButton);
    }
}
