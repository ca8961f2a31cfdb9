/*
 * Holds the views of one card row and fills them from a Card: the trimmed title, a subtitle
 * formatted from the card's last digits, and an image loaded by URL with a theme-based
 * placeholder. Clicks on the click area report the holder's position back to the owning adapter,
 * which handles selection.
 */
package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CardViewHolder extends BaseViewHolder {
    final CardListAdapter owner;
    ImageView imageView;
    TextView titleView;
    TextView subtitleView;

    CardViewHolder(final CardListAdapter adapter, final ItemBinding itemBinding) {
        super(adapter, itemBinding.getRoot());
        owner = adapter;
        imageView = itemBinding.image;
        titleView = itemBinding.title;
        subtitleView = itemBinding.subtitle;
    }

    public void bind(final Card card, final boolean isSelected) {
        bindText(card);
        setItemSelected(isSelected);
        // The listener is replaced on every bind, so a recycled holder does not keep a handler set
        // for an earlier card.
        clickArea.setOnClickListener(view -> {
            onCardClick(view);
        });
    }

    private void onCardClick(View view) {
        // The position is read when the click happens, not when binding, so it reflects any moves
        // in the list since then.
        int position = getBoundPosition();
        CardListAdapter.selectPosition(owner, position);
    }

    private void bindText(final Card card) {
        titleView.setText(card.getTitle().trim());

        // The subtitle comes from a string resource applied to the last digits, resolved against
        // the subtitle's own context.
        int last4DigitsStringId = ResourceIds81.lastDigitsFormat;
        String lastDigits = CardFormatter.formatLast4Digits(subtitleView.getContext(), last4DigitsStringId, card.getLastDigits());
        subtitleView.setText(lastDigits);

        loadImage(card.getImageUrl());
    }

    private void loadImage(final String imageUrl) {
        // The placeholder is a theme attribute, so it must first be resolved to a concrete
        // resource id for the current theme before the image request can use it.
        int placeholderDrawableId = AttrIds2.cardPlaceholder;
        int placeholderResource = CardFormatter.resolveThemeResourceId(itemView.getContext(), placeholderDrawableId);

        GlideHelper.getRequestManager(itemView.getContext()).load(imageUrl).placeholder(placeholderResource).into(imageView);
    }
}
