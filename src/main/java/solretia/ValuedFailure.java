/*
 * Commons Lang Diff entry whose field name is the reason text, whose left side is the value and
 * whose right side is the extra object; it also keeps a DiffBuilder.
 */
package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class ValuedFailure extends Diff<Object> {
    private static final long serialVersionUID = 1L;
    final DiffBuilder kind;
    final Object value;
    final Object extra;

    ValuedFailure(DiffBuilder kind, String reason, Object value, Object extra) {
        // Diff's constructor takes the field name, so the reason becomes getFieldName().
        super(reason);
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public Object getLeft() {
        return value;
    }

    @Override
    public Object getRight() {
        return extra;
    }


}
