/*
 * Encoder whose `apply` calls `helper.setIds` with the stored start and end, whatever the index
 * and object passed in.
 */
package solretia;

public class SetRangeAction implements Encoder {
    final TypeDispatcher target;
    final int start;
    final int end;

    SetRangeAction(TypeDispatcher target, int start, int end) {
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(BindingHelper helper, int i, Object obj) {
        helper.setIds(this.start, this.end);
    }
}
