package solretia;

import androidx.fragment.app.Fragment;

import bank.telvoro.mobilepay.network.model.RestCard;

import com.bumptech.glide.Glide;

/**
 * Shows a card in a card row: its name, last digits and card design image. A card without bank
 * record leaves the row as it is.
 */
public final class CardImageLoader {

    private CardImageLoader() {
    }

    public static void load(final CardItemBinding3 binding, final Card card, final Fragment host) {
        RestCard restCard = card != null ? card.getRestCard() : null;
        if (restCard == null) {
            return;
        }
        binding.cardName.setText(restCard.getName());
        binding.cardNumber.setText(CardFormatter.formatLast4Digits(host.requireContext(),
                ResourceIds81.lastDigitsFormat, restCard.getLastDigits()));
        Glide.with(host).load(restCard.getCardDesignUrl()).into(binding.cardImage);
    }
}
