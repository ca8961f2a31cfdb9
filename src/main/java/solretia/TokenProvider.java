/*
 * Both getters call ViewUtil.isReady() and then return null.
 */
package solretia;

import app.async.ViewUtil;

public final class TokenProvider {
   public final Session2 getSessionKey() {
       ViewUtil.isReady();
       return null;
   }

   public final Token getToken() throws AuthException {
       ViewUtil.isReady();
       return null;
   }
}
