package solretia;

import bank.telvoro.mobilepay.R;

/**
 * Dimension resource ids of the dashboard (LoyaltyCardsFragment) and the loyalty screens, held as
 * public non-final ints like the other resource holders.
 */
public final class DimenRes {
    public static int card_divider_padding = R.dimen.card_divider_padding;
    public static int loyalty_card_divider = R.dimen.loyalty_card_divider;
    public static int loyalty_card_height = R.dimen.loyalty_card_height;
    public static int loyalty_card_spacing = R.dimen.loyalty_card_spacing;
    public static int bottomSheetPeekHeight = R.dimen.bottom_sheet_peek_height;
    public static int sheetItemHeight = R.dimen.sheet_item_height;

    private DimenRes() {
    }
}
