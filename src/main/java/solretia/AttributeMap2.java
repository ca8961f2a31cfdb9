package solretia;

import java.util.HashMap;

/**
 * A plain HashMap used as an AttributeSource. It allows null keys and values and has no
 * synchronization of its own.
 */
public class AttributeMap2 extends HashMap<String, Object> implements AttributeSource {

    public AttributeMap2() {
    }

}
