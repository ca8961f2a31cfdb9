/*
 * Callback taking one event typed by source and security context.
 */
package solretia;

import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.util.events.Event;

public interface Visitor2<S,C extends SecurityContext> {

    void accept(Event<S,C> visitor);
}
