/*
 * On invoke, tells the container's updatePaused whether its keyHolder progress equals exactly 1.
 */
package solretia;

public class RepositoryCallback implements Callback3 {

    final Container outer;

    RepositoryCallback(final Container container) {
        this.outer = container;
    }

    @Override
    public void invoke() {
        outer.updatePaused(outer.keyHolder.getProgress() == 1F);
    }
}
