package solretia;

/**
 * Told about the card picked in the transaction history's card list (CardListAdapter): the index of the picked card
 * in the card list (the header row not counted), or that the selection went back to the header (all cards).
 */
public interface SelectionListener2 {
    void onIndexSelected(int index);

    void onCancelled();
}
