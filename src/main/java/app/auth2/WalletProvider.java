/*
 * PanelFactory whose createPanel passes the context through dispatch to createPanelFrom, which
 * returns null once its counter steps pass, and whose createPanelWith returns Decision.DEFAULT.
 * Two static counters, starting from panelCache = 1, are stepped modulo 128 on each call and
 * shared by all instances.
 */
package app.auth2;

import android.content.Context;

import app.session6.Constants;
import app.session8.Decision;
import app.session8.DisplayRequest;
import app.session8.PanelFactory;

public final class WalletProvider implements PanelFactory {
   private static int panelIndex;
   private static int panelCache;

   @Override
   public final Constants createPanel(Context context) {
      return (Constants)dispatch(new Object[]{this, context}, 962200934, -962200934, System.identityHashCode(this));
   }

   private static Object createPanelFrom(Object[] inputs) {
      WalletProvider provider = (WalletProvider) inputs[0];
      Context panelProvider = (Context) inputs[1];
      // (a & b) + (a | b) equals a + b, so with panelCache at 1 this is 1 + 99 = 100.
      int next = (panelCache & 0x63) + (panelCache | 0x63);
      int index = next % 128;
      panelIndex = index;
      if (next % 2 != 0) {
         throw null;
      }

      // The same identity gives index + 35, kept in 0 to 127 by the modulo.
      int step = (index & 0x23) + (index | 0x23);
      panelCache = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return null;
   }

   /**
    * Only inputs is read; it must be {WalletProvider, Context} for the casts to succeed.
    */
   public static Object dispatch(Object[] inputs, int seed, int n, int hash) {
      return createPanelFrom(inputs);
   }

   @Override
   public final Decision createPanelWith(Context panelProvider, DisplayRequest navArgs) {
      int state = panelCache;
      // ((s | 77) << 1) − (s ^ 77) equals s + 77, so from panelCache 1 this gives 78.
      int next = ((state | 0x4d) << 1) - (state ^ 0x4d);
      panelIndex = next % 128;
      Decision decision = Decision.DEFAULT;
      int index = panelIndex;
      int step = (index & 0x7b) + (index | 0x7b);
      panelCache = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return decision;
   }

   static {
      panelCache = 1;
   }
}
