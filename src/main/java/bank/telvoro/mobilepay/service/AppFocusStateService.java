/*
 * Tracks the app's current PaymentAllowanceState and answers whether payment, wallet or HCE
 * actions are allowed right now. Each check needs the screen on, through DeviceStateHelper, and
 * the current state in a fixed allow-list. setState updates the current state and, for DEFAULT or
 * FOREGROUND, the last base state. refreshForeground turns that base state into the cached
 * inForeground flag at most once per five-second window. The service also holds the card id chosen
 * for payment until it is cleared.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;

import androidx.annotation.Nullable;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.DeviceStateHelper;
import solretia.Logger8;
import solretia.StringTable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppFocusStateService implements IService {

   /**
    * Minimum gap between two recomputations in refreshForeground: 5 seconds, which is 5000 ms.
    */
   public static final long STATE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5);

   private PaymentAllowanceState currentState = PaymentAllowanceState.DEFAULT;
   /**
    * Allow-lists used by the is...Allowed checks. HCE allows DEFAULT, FOREGROUND and HCE; wallet
    * adds WALLET; payment adds both WALLET and PAYMENT. So in PAYMENT state only payment is
    * allowed.
    */
   private final List<PaymentAllowanceState> hceStates = Arrays.asList(PaymentAllowanceState.DEFAULT,
                                                                       PaymentAllowanceState.FOREGROUND,
                                                                       PaymentAllowanceState.HCE);

   private final List<PaymentAllowanceState> paymentStates = Arrays.asList(PaymentAllowanceState.DEFAULT,
                                                                           PaymentAllowanceState.FOREGROUND,
                                                                           PaymentAllowanceState.WALLET,
                                                                           PaymentAllowanceState.HCE,
                                                                           PaymentAllowanceState.PAYMENT);

   private final List<PaymentAllowanceState> walletStates = Arrays.asList(PaymentAllowanceState.DEFAULT,
                                                                          PaymentAllowanceState.FOREGROUND,
                                                                          PaymentAllowanceState.WALLET,
                                                                          PaymentAllowanceState.HCE);

   // States remembered as the last one for the foreground check
   private final List<PaymentAllowanceState> baseStates = Arrays.asList(PaymentAllowanceState.DEFAULT,
                                                                        PaymentAllowanceState.FOREGROUND);

   private String payCardId = null;

   private long lastCheckMillis = 0;

   /**
    * Null until setState first receives DEFAULT or FOREGROUND. Other states leave it unchanged, so
    * it always holds the most recent base state.
    */
   private PaymentAllowanceState lastAllowedState;

   private boolean inForeground;

   public void setState(PaymentAllowanceState state) {
      // Logs only real changes; repeating the same state is silent but still runs the updates
      // below.
      if (currentState != state) {
         Logger8.debug(StringTable.get(2116), state.name());
      }
      if (baseStates.contains(state)) {
         lastAllowedState = state;
      }
      currentState = state;
   }

   public PaymentAllowanceState getState() {
      return currentState;
   }

   public void setPayCardId(String payCardId) {
      Logger8.debug(StringTable.get(2117), payCardId);
      this.payCardId = payCardId;
   }

   public void clearPayCardId() {
      this.payCardId = null;
   }

   @Nullable
   public String getPayCardId() {
      return payCardId;
   }

   public boolean isPaymentAllowed(Context context) {
      return DeviceStateHelper.isScreenOn(context) && paymentStates.contains(currentState);
   }

   public boolean isWalletAllowed(Context context) {
      return DeviceStateHelper.isScreenOn(context) && walletStates.contains(currentState);
   }

   /**
    * Only transaction variant index 0 can pass. For example, index 1 returns false even in HCE
    * state with the screen on.
    */
   public boolean isHceAllowed(Context context, int transactionVariantIndex) {
      return isFirstStep(transactionVariantIndex) && DeviceStateHelper.isScreenOn(context)
             && hceStates.contains(currentState);
   }

   public void refreshForeground() {
      // Recomputes only when more than STATE_TIMEOUT_MILLIS has passed since the last recompute.
      // Because lastCheckMillis starts at 0, the first call always recomputes. A call 3 s after
      // the previous recompute keeps the old inForeground value.
      if (lastCheckMillis + STATE_TIMEOUT_MILLIS < System.currentTimeMillis()) {
         inForeground = lastAllowedState == PaymentAllowanceState.FOREGROUND;
         lastCheckMillis = System.currentTimeMillis();
      }
   }

   /**
    * Returns the value cached by refreshForeground, not currentState, and is false until
    * refreshForeground first runs.
    */
   public boolean isInForeground() {
      return inForeground;
   }

   public boolean isWalletState() {
      return PaymentAllowanceState.WALLET == currentState;
   }

   private boolean isFirstStep(int transactionVariantIndex) {
      return transactionVariantIndex == 0;
   }

}
