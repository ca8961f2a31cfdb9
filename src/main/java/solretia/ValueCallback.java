package solretia;

/**
 * Click listener of a card connection row (TokenRequestorView). A TMC connection hands over its
 * token id as text; a card-on-file connection hands over its numeric id.
 */
public interface ValueCallback {

    void onTextChanged(String tokenId);

    void onAmountChanged(long cardOnFileId);
}
