/*
 * Immutable pair of a value and the TaskCallback that goes with it, both fixed at construction.
 */
package solretia;

public final class PairHolder3
{
    final Object value;
    final TaskCallback handler;

    PairHolder3(Object value, TaskCallback handler)
    {
        this.value = value;
        this.handler = handler;
    }
}
