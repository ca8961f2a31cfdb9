/*
 * Immutable holder of wallet display data: a list of auth methods, several strings and two
 * nullable Long amounts, all set once by the constructor. Only the item list is exposed, through
 * getItems, which also steps a static counter pair modulo 128.
 */
package app.auth2;

import app.auth.AuthMethod;

import java.util.List;

public final class WalletPayload {
   private static int flowIndex;
   private static int flowState;
   private final String name;
   private final List<AuthMethod> items;
   private final String code;
   private final String label;
   private final String summary;
   private final String detail;
   private final String note;
   private final Long amount;
   private final Long total;

   public WalletPayload(String name, List<AuthMethod> items, String code, String label, String summary, String detail, String note, Long amount, Long total) {
      this.name = name;
      // The list reference is kept as given, so later changes by the caller show through getItems.
      this.items = items;
      this.code = code;
      this.label = label;
      this.summary = summary;
      this.detail = detail;
      this.note = note;
      this.amount = amount;
      this.total = total;
   }

   public final List<AuthMethod> getItems() {
      int state = flowState;
      int next = state + 73;
      flowIndex = next % 128;
      List<AuthMethod> result = this.items;
      // (state | 25) << 1 minus (state ^ 25) equals state + 25; with flowState at 1 this is 50 −
      // 24 = 26.
      int step = ((state | 0x19) << 1) - (state ^ 0x19);
      flowIndex = step % 128;
      return result;
   }

   static {
      flowState = 1;
   }
}
