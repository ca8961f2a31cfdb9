/*
 * Gives each of thirteen APIError.ErrorCodeString constants a small, fixed case number, so code
 * can switch on a plain int instead of on the enum. The table is filled once, when the class is
 * first initialised. After that, it is read as array[constant.ordinal()]. Lookup costs one array
 * access. The result does not depend on the order in which the enum declares its constants.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.APIError;

public class ErrorCodeSwitchMap {
    /**
     * Sized to values().length, so every constant's ordinal is a valid index. Slots start at 0.
     * Only the constants listed below get a number from 1 to 13, so any other constant reads 0 and
     * matches none of those numbers.
     */
    public static final int[] $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString = new int[APIError.ErrorCodeString.values().length];

    static {
        // Each assignment has its own try block. If a named constant is absent from the enum at
        // run time, the NoSuchFieldError skips only that entry, and the rest of the table still
        // fills in.
        try {
            // Example: whatever ordinal P2P_RECIPIENT_CARD_EXPIRED has, reading the array at that
            // ordinal afterwards gives 1.
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_RECIPIENT_CARD_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_RECIPIENT_CARD_DETAILS_INCORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_RECIPIENT_BANK_REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_WITHDRAWAL_LIMIT_EXCEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_LIMIT_TOTAL_NUMBER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_LIMIT_TOTAL_AMOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_INSUFFICIENT_AMOUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_INSUFFICIENT_FUNDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_EXPIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_CARD_INACTIVE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_PAYMENT_WITH_CARD_NOT_SUPPORTED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_SENDER_OTHER_REASONS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // P2P_OTHER_ERROR receives 13, the highest case number in the table.
            $SwitchMap$bank$telvoro$mobilepay$network$model$APIError$ErrorCodeString[APIError.ErrorCodeString.P2P_OTHER_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
