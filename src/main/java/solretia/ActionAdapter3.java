/*
 * Adapter that hands its collector and observer to the base adapter, keeps the collector as well,
 * and reports itself as always enabled.
 */
package solretia;

public class ActionAdapter3 extends BaseAdapter2 {

    final Collector2 wrapped;

    public ActionAdapter3(Collector2 collector, ValueObserver2 observer) {
        super(collector, observer);
        this.wrapped = collector;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
