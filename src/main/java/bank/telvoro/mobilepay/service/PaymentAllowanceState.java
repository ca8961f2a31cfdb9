package bank.telvoro.mobilepay.service;

/**
 * The app's focus state held by {@link AppFocusStateService}; it decides which of payment, wallet
 * and HCE actions are allowed.
 */
public enum PaymentAllowanceState {
   DEFAULT,
   FOREGROUND,
   WALLET,
   HCE,
   PAYMENT
}
