/*
 * When run, removes one entry from a list and notifies a RemovalListener, but only if the list
 * still holds that entry.
 */
package solretia;

import java.util.List;

public class RemoveTask implements Runnable {
        final RemovalListener element;
        final List selector;
        final ListEntry throwableKey;

        RemoveTask(RemovalListener element, List selector, ListEntry throwableKey) {
            this.element = element;
            this.selector = selector;
            this.throwableKey = throwableKey;
        }

        @Override
        public void run() {
            if (!selector.contains(throwableKey)) {
                return;
            }
            // Removal happens before onRemoved, so the listener sees the list already updated;
            // List.remove drops only the first equal element.
            selector.remove(throwableKey);
            element.onRemoved(throwableKey);
        }
    }
