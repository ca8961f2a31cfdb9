/*
 * Map entry wrapper whose setValue always throws UnsupportedOperationException; the EntryViews
 * owner is only stored.
 */
package solretia;

import java.util.Map;

public class UnmodifiableEntry extends ForwardingMapEntry2 {
    final EntryViews owner;
    protected UnmodifiableEntry(EntryViews owner, Map.Entry delegate) {
        super(delegate);
        this.owner = owner;
    }
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
