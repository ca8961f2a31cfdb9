/*
 * Binds one add-new-card option row. The constructor keeps the container, icon, title, subtitle
 * and divider from the binding. bind fills the icon and texts by the model's option kind, then
 * applies the enabled state to clickability, divider, opacity and a click listener that passes the
 * model to onOptionClicked.
 */
package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class AddNewCardViewHolder extends RecyclerView.ViewHolder {

  ConstraintLayout container;
  ImageView icon;
  TextView title;
  TextView subtitle;
  View divider;

  AddNewCardViewHolder(ItemAddNewCardOptionBinding saveNewCardBinding) {
    super(saveNewCardBinding.getRoot());
    this.container = saveNewCardBinding.optionContainer;
    this.icon = saveNewCardBinding.optionIcon;
    this.title = saveNewCardBinding.optionTitle;
    this.subtitle = saveNewCardBinding.optionSubtitle;
    this.divider = saveNewCardBinding.optionDivider;
  }

  void bind(final AddNewCardOptionsModel model, final ResultCallback12 onOptionClicked) {
    switch (model.getOption()) {
      case DEBIT_OR_CREDIT_CARD:
        icon.setImageResource(ResourceIds123.resId2131231255);
        title.setText(ResourceIds81.debitOrCreditCardTitle);
        // The debit or credit subtitle depends on whether the device has NFC hardware, and is then
        // resolved through LocalizedStrings with the item's context.
        subtitle.setText(LocalizedStrings.getContextStringWithSubtitle(itemView.getContext(),
            NfcUtils.hasNfcHardware(subtitle.getContext())
                ? ResourceIds81.debitOrCreditCardSubtitleNfc
                : ResourceIds81.debitOrCreditCardSubtitleNoNfc));
        break;
      case SECURE_VIRTUAL_CARD:
        icon.setImageResource(ResourceIds123.resId2131231362);
        title.setText(ResourceIds81.secureVirtualCardTitle);
        subtitle.setText(ResourceIds81.secureVirtualCardSubtitle);
        break;
      case ADDITIONAL_CARD:
        icon.setImageResource(ResourceIds123.resId2131231257);
        title.setText(ResourceIds81.additionalCardTitle);
        subtitle.setText(ResourceIds81.additionalCardSubtitle);
        break;
      // Other options leave the views as they were, so a recycled holder keeps the previous row's
      // icon and texts.
      default:
        break;
    }
    container.setClickable(model.isEnabled());
    divider.setVisibility(model.isEnabled() ? View.VISIBLE : View.GONE);
    container.setAlpha(model.isEnabled() ? 1f : 0.2f);
    if (model.isEnabled()) {
      container.setOnClickListener(v -> onOptionClicked.onResult(model));
    } else {
      // The listener is cleared for disabled rows because a recycled holder could still carry one
      // from an earlier enabled row.
      container.setOnClickListener(null);
    }
  }
}
