package solretia;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class TextSerializableBase implements Logger6, Serializable {
    private static final long VERSION_ID = 7535258609338176893L;
    protected String text;

    @Override // solretia.Logger6
    public String getText() {
        return this.text;
    }

    /**
     * Returns whatever LoggerFactory.get gives for this text, not this instance.
     */
    protected Object resolveReplacement() throws ObjectStreamException {
        return LoggerFactory.get(getText());
    }
}
