/*
 * Holds an AccessRequest so it can be passed as an Attachment; TokenFactory.wrap creates it and
 * TokenFactory.convert unwraps it through getInner.
 */
package app.security.token;

import solretia.Attachment;
import app.codec11.AccessRequest;

public final class TokenWrapper extends Attachment {

 TokenWrapper(AccessRequest paramAccessRequest) {
     inner = paramAccessRequest;
    }

     final AccessRequest getInner() {
        int current = stepD;
        int step = current + 109;
        stepC = step % 128;
        int parity = step % 2;
        AccessRequest result = inner;
        // Since 2(a|b) - (a^b) equals a + b, this computes stepD + 0x39; with stepD at 1 it gives
        // 58.
        int next = ((current | 0x39) << 1) - (current ^ 0x39);
        stepC = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
             ((Object) null).hashCode();
             throw null;
        }
        return result;
    }

 private static int stepC = 0;
 private static int stepD = 1;
 private final AccessRequest inner;
}
