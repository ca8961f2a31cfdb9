/*
 * Builds lookup tables that turn enum constants into small case numbers. Each static final array
 * is sized to its enum's values().length and indexed by a constant's ordinal. The static block
 * stores 1, 2, 3 and so on for the listed constants in the listed order, and every other slot
 * keeps the default 0. Callers read an entry by ordinal and branch on the number, so the numbers
 * stay fixed even if the enum's declaration order changes. The tables are filled once, when the
 * class is initialized.
 */
package solretia;

import bank.telvoro.mobilepay.loyalty.presentation.main.model.LoyaltyViewModel;
import bank.telvoro.mobilepay.util.mapper.PayExperience;

public class SwitchMaps {
    /**
     * Created by its field initializer, which runs before the static block because it comes first
     * in the text, so the block can fill it directly; the other four arrays are assigned inside
     * the block.
     */
    static final int[] $SwitchMap$bank$telvoro$mobilepay$util$mapper$PayExperience = new int[PayExperience.values().length];
    /**
     * Each of these four final fields is assigned exactly once in the static block, just before
     * its own entries are stored.
     */
    static final int[] $SwitchMap$solretia$gyT;
    static final int[] $SwitchMap$solretia$fEn$DashboardErrorInfo;
    static final int[] $SwitchMap$solretia$fEn$DashboardLoadingType;
    static final int[] $SwitchMap$bank$telvoro$mobilepay$loyalty$presentation$main$model$LoyaltyViewModel$MessageViewState;

    static {
        // Each store sits in its own try, so a constant missing from the enum present at run time
        // raises NoSuchFieldError only for that entry; its slot stays 0 and the remaining stores
        // still run.
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$mapper$PayExperience[PayExperience.TAP_AND_PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$mapper$PayExperience[PayExperience.TAP_AND_PAY_WITH_PRE_AUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: APPLE_PAY_EXPERIENCE maps to 3, so indexing with its ordinal yields 3; a
            // PayExperience constant not listed here yields 0.
            $SwitchMap$bank$telvoro$mobilepay$util$mapper$PayExperience[PayExperience.APPLE_PAY_EXPERIENCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from gyT.values().length, so any gyT ordinal is a valid index; the fourteen listed
        // constants receive 1 through 14 in the order written, not in ordinal order.
        $SwitchMap$solretia$gyT = new int[gyT.values().length];
        try {
            $SwitchMap$solretia$gyT[gyT.b.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.f.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.a.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.i.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.d.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.m.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.n.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.p.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.j.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.g.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.o.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.e.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$gyT[gyT.h.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Last gyT entry, number 14; any gyT constant not listed above reads 0.
        try {
            $SwitchMap$solretia$gyT[gyT.k.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Nine listed DashboardErrorInfo constants receive 1 through 9; the length comes from the
        // enum, so unlisted constants read 0.
        $SwitchMap$solretia$fEn$DashboardErrorInfo = new int[fEn.DashboardErrorInfo.values().length];
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_CARD_BALANCE_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_CARD_BALANCE_FOR_PENDING_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_CARD_NFC_ACTIVATION_FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_CARD_TRANSACTIONS_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_CARD_TRANSACTIONS_FOR_PENDING_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_LOCK_PROTECTION_FOR_DEVICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_PAIRING_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardErrorInfo[fEn.DashboardErrorInfo.REQUEST_PAIRING_TOKEN_RENEWAL_CUSTOMER_IDENTITY_NOT_MATCH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Six DashboardLoadingType constants receive 1 through 6, with the same zero default for
        // the rest.
        $SwitchMap$solretia$fEn$DashboardLoadingType = new int[fEn.DashboardLoadingType.values().length];
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.TOP_BAR_REFRESHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.FULL_SCREEN_NFC_ACTIVATION_LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.FULL_SCREEN_WALLET_TO_BANK_SYNC_LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.FRAME_BALANCE_LOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.FULL_SCREEN_PAIRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$fEn$DashboardLoadingType[fEn.DashboardLoadingType.FRAME_TRANSACTIONS_LOADING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Three MessageViewState constants are mapped: PAIRING_NEEDED to 1, EMPTY to 2 and ERROR
        // to 3.
        $SwitchMap$bank$telvoro$mobilepay$loyalty$presentation$main$model$LoyaltyViewModel$MessageViewState = new int[LoyaltyViewModel.MessageViewState.values().length];
        try {
            $SwitchMap$bank$telvoro$mobilepay$loyalty$presentation$main$model$LoyaltyViewModel$MessageViewState[LoyaltyViewModel.MessageViewState.PAIRING_NEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$loyalty$presentation$main$model$LoyaltyViewModel$MessageViewState[LoyaltyViewModel.MessageViewState.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$loyalty$presentation$main$model$LoyaltyViewModel$MessageViewState[LoyaltyViewModel.MessageViewState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
