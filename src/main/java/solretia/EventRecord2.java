/*
 * Holds an event together with its source, both passed through Preconditions4.checkNotNull at
 * construction; toString lists both through Guava's MoreObjects helper.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public class EventRecord2 {
    private final Object event;
    private final Object source;

    /**
     * Arguments come source first, then event, although the fields are declared in the other
     * order.
     */
    public EventRecord2(Object source, Object event) {
        this.source = Preconditions4.checkNotNull(source);
        this.event = Preconditions4.checkNotNull(event);
    }

    public Object getSource() {
        return this.source;
    }

    public Object getEvent() {
        return this.event;
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).add("source", source).add("event", event).toString();
    }
}
