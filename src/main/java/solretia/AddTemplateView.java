package solretia;

/**
 * Contract of the add-recipient pane (AddTemplateFragment): the busy state while the card number
 * is encrypted, the id under which CipheredCardPanHolder keeps the encrypted card, and a failure.
 */
public interface AddTemplateView extends Releasable {

    void setLoading(boolean loading);

    void onCardCiphered(String cipheredPanId);

    void showError();
}
