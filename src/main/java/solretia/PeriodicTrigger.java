/*
 * Calls refresh() on a tick whose count is zero or equals the configured period.
 */
package solretia;

public abstract class PeriodicTrigger extends ItemModel2 implements Refreshable4 {
    final int period;

    public PeriodicTrigger(int n) {
        this.period = n;
    }

    @Override
    public void onTick(SignalListener protocolListener, int n) {
        // Exact match, not modulo: with period 5, counts 0 and 5 refresh, while 10 does not.
        if (n == this.period || n == 0) {
            this.refresh();
        }
    }
}
