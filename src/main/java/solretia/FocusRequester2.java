/*
 * Runnable that tells the owner's list that the list itself has a focusable view available.
 */
package solretia;

public class FocusRequester2 implements Runnable {
    final FocusHost owner;

    FocusRequester2(FocusHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.list.focusableViewAvailable(this.owner.list);
    }
}
