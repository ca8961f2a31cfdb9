/*
 * Serializable base for SLF4J Logger implementations that carry only a name in text; getName
 * returns it, and readResolve uses it to swap a deserialized copy for the factory's logger.
 */
package solretia;

import java.io.ObjectStreamException;
import java.io.Serializable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TextSerializableBase implements Logger, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;
    protected String text;

    @Override // org.slf4j.Logger
    public String getName() {
        return this.text;
    }

    /**
     * Returns whatever LoggerFactory.getLogger gives for this name, not this instance.
     */
    protected Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }
}
