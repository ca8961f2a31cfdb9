/*
 * Maps constants of four CardDetailViewModel enums and of CardDetailBannerState to small case
 * numbers. Each of the five int arrays is sized to its enum's values().length and indexed by
 * ordinal(), so a lookup is one array read. Numbers run from 1 upward in the order the constants
 * are listed here, not necessarily in ordinal order, and slots left unset stay 0. Everything is
 * filled once, when the class initialises, and nothing in this file writes the arrays afterwards.
 */
package solretia;

import bank.telvoro.mobilepay.util.CardDetailBannerState;

/**
 * Ordinal lookup tables used by switch statements over the card detail enums.
 */
public class CardStateSwitchMap {
    /**
     * Created in its declaration, which runs before the static block, so the Action entries can be
     * stored at the top of that block without a separate allocation.
     */
    static final int[] $SwitchMap$solretia$CardDetailViewModel$Action = new int[CardDetailViewModel.Action.values().length];
    /**
     * The other four tables have no initialiser. Each is allocated in the static block just before
     * its own entries are set, and as a final field it is assigned only there.
     */
    static final int[] $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState;
    static final int[] $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState;
    static final int[] $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest;
    static final int[] $SwitchMap$solretia$CardDetailViewModel$ClickToPayState;

    static {
        // Each store sits in its own try, so a NoSuchFieldError skips only that entry. That error
        // is raised when the named constant is absent from the enum class loaded at runtime. The
        // slot stays 0 and the remaining entries are still filled.
        try {
            // Example: if LOCK_CARD had ordinal 2, slot 2 would receive 1, so a lookup of
            // LOCK_CARD yields 1 while an unlisted constant yields 0.
            $SwitchMap$solretia$CardDetailViewModel$Action[CardDetailViewModel.Action.LOCK_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Five Action constants are numbered 1 to 5 in listed order.
            $SwitchMap$solretia$CardDetailViewModel$Action[CardDetailViewModel.Action.ENABLE_CARD_NFC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$Action[CardDetailViewModel.Action.UNLOCK_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$Action[CardDetailViewModel.Action.ENABLE_CARD_DIGITAL_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$Action[CardDetailViewModel.Action.NFC_TOKEN_UNLOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Fourteen banner states follow, numbered 1 to 14 in listed order.
        $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState = new int[CardDetailBannerState.values().length];
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_LOCKED_UNLOCK_API.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_LOCKED_UNLOCK_CALL_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_LOCKED_CARD_ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.CARD_LOCKED_UNLOCK_API.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.CARD_LOCKED_UNLOCK_CALL_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.CARD_LOCKED_NFC_ACTIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_API.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_CARD_LOCKED_UNLOCK_CALL_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.NFC_CARD_LOCKED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.ACTIVATE_DIGITAL_ONLY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.ACTIVATE_DIGITAL_ONLY_CALL_CENTER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.ACTIVATE_CARD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.ACTIVATE_CARD_BANK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // OTHER receives the highest number, 14, only because it is listed last here.
            $SwitchMap$bank$telvoro$mobilepay$util$CardDetailBannerState[CardDetailBannerState.OTHER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Four tokenisation states are numbered 1 to 4. NONE gets 3, since the numbers follow this
        // listing and need not match ordinals.
        $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState = new int[CardDetailViewModel.CardTokenisationState.values().length];
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState[CardDetailViewModel.CardTokenisationState.READY_FOR_ACTIVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState[CardDetailViewModel.CardTokenisationState.READY_FOR_DEACTIVATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState[CardDetailViewModel.CardTokenisationState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardTokenisationState[CardDetailViewModel.CardTokenisationState.ACTIVATION_ONGOING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Thirteen request kinds, CARD_LOCK through CARD_CONNECTIONS, are numbered 1 to 13.
        $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest = new int[CardDetailViewModel.CardDetailRequest.values().length];
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.CARD_LOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.CARD_UNLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.NFC_TOKEN_UNLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.DIGITAL_ONLY_ACTIVATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.ACTIVATE_PLASTIC_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // GENERAL gets 6 and CARD_BALANCE gets 7; each number is the constant's position in
            // this listing.
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.GENERAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.CARD_BALANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.NFC_ACTIVATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.NFC_DEACTIVATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.PAYMENT_TEMPLATES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.CARD_DELETE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.SECURE_VIRTUAL_CARD_DELETE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$CardDetailRequest[CardDetailViewModel.CardDetailRequest.CARD_CONNECTIONS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Three click-to-pay states are numbered 1 to 3. The length still follows values().length,
        // so any further constants get slots holding 0.
        $SwitchMap$solretia$CardDetailViewModel$ClickToPayState = new int[CardDetailViewModel.ClickToPayState.values().length];
        try {
            $SwitchMap$solretia$CardDetailViewModel$ClickToPayState[CardDetailViewModel.ClickToPayState.NOT_ENROLLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$ClickToPayState[CardDetailViewModel.ClickToPayState.ENROLLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$solretia$CardDetailViewModel$ClickToPayState[CardDetailViewModel.ClickToPayState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
