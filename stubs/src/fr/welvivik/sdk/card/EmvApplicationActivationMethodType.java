package fr.welvivik.sdk.card;

/**
 * Stand-in for the wallet SDK's activation method of a card application (app.config4.Config2 and
 * solretia.CardApplication hand it on), which is not in the tree. No caller names one of its methods, so the
 * stand-in declares none.
 */
public enum EmvApplicationActivationMethodType {
}
