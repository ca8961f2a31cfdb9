package solretia;

/**
 * Receives the result an add-recipient screen hands back: the key under which
 * CipheredCardPanHolder keeps the recipient's card.
 */
public interface ResultCallback9 {
    void onResult(String result);
}
