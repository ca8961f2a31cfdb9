/*
 * Fluent builder that starts a LaunchParams request through the inherited loader. Setters return
 * this so calls chain. Both show overloads go through showInternal with exactly one listener set
 * and the other null. showInternal gets a PromptFragment from createLoader and hands it, with a
 * fresh LaunchParams, to loader.load. getResult, isEnabled and setRefreshing all act on that same
 * loader.
 */
package solretia;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.auth2.AuthFlow;
import app.display2.LaunchParams;

public final class DialogBuilder2 extends BaseProvider2<LaunchParams> {
   private Drawable icon = null;
   private Initializable callback;

   /**
    * Passes the key, 0 and a new DialogOptions to the base provider, whose setup may throw
    * AuthException.
    */
   public DialogBuilder2(String key) throws AuthException {
      super(key, 0, new DialogOptions());
   }

   public final DialogBuilder2 setIcon(Drawable value) {
      this.icon = value;
      return this;
   }

   public final DialogBuilder2 setCallback(Initializable listener) {
      this.callback = listener;
      return this;
   }

   public final void show(Context context, ArchiveEventListener listener) throws AuthException {
      this.showInternal(context, listener, (TransactionListener3)null);
   }

   public final void show(Context context, TransactionListener3 listener) throws AuthException {
      this.showInternal(context, (ArchiveEventListener)null, listener);
   }

   private void showInternal(Context context, ArchiveEventListener listener, TransactionListener3 displayListener) throws AuthException {
      PromptFragment resultProvider = this.createLoader(context, listener, displayListener);
      LaunchParams request = new LaunchParams();
      this.loader.load(context, resultProvider, request);
   }

   public final CancelToken getResult() {
      return this.loader.getCancelToken();
   }

   @Override
   public final boolean isEnabled() {
      // Enabled is simply the inverse of the loader's disabled flag.
      return !this.loader.isDisabled();
   }

   public final void setRefreshing(boolean enabled) {
      // Passes the loader and the flag to AuthFlow.dispatch, together with the loader's identity
      // hash.
      AuthFlow.dispatch(new Object[]{this.loader, enabled}, 2134987833, -2134987831, System.identityHashCode(this.loader));
   }
}
