package solretia;

import org.apache.commons.lang3.builder.ToStringStyle;

public final class SerialHolder extends ToStringStyle {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the shared DEFAULT_STYLE, not this object.
     */
    private Object readResolve() {
        return DEFAULT_STYLE;
    }
}
