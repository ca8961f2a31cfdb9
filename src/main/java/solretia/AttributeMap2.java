package solretia;

import com.nimbusds.jose.proc.SecurityContext;
import java.util.HashMap;

/**
 * A plain HashMap used as a SecurityContext. It allows null keys and values and has no
 * synchronization of its own.
 */
public class AttributeMap2 extends HashMap<String, Object> implements SecurityContext {

    public AttributeMap2() {
    }

}
