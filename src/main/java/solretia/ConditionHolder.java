/*
 * Holds a Condition given at construction and returns it unchanged from a(), keeping a reference
 * to the ikz lock it was created with.
 */
package solretia;

import java.util.concurrent.locks.Condition;

public final class ConditionHolder extends gSE {
    private final Condition condition;
    // Only held as a reference; never read here.
    private final ikz lock;

    ConditionHolder(Condition condition, ikz sharedLock) {
        this.condition = condition;
        this.lock = sharedLock;
    }

    @Override 
    public Condition a() {
        return this.condition;
    }
}
