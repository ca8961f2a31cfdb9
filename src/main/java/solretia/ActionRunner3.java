/*
 * Runs one QueuedAction each time execute is called: the observer receives the action through
 * onSubscribe first, and then the action runs with the owner's context.
 */
package solretia;

public final class ActionRunner3 extends Observable5 {
    final ActionDispatcher owner;
    final QueuedAction action;

    ActionRunner3(ActionDispatcher dropOnLatest, QueuedAction action) {
        this.owner = dropOnLatest;
        this.action = action;
    }

    @Override
    public void execute(CompletionObserver2 observer) {
        observer.onSubscribe(this.action);
        this.action.run(this.owner.context, observer);
    }
}
