/*
 * Callback for when data matching has run after an update.
 */
package app.text3;

public interface ValidatorListener {
    void onDataMatchingAfterUpdate();
}
