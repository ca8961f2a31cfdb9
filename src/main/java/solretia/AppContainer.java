package solretia;

/**
 * Popovers the main screen and its tabs open through RpcMarketingPopover.forType: what the popover
 * shows. SEND_MONEY_POPOVER_TYPE (also named sendMoneyPromo) is the send-money promo shown while
 * the device is not bound; marketingPopoverType and INFO show a result screen from their
 * arguments; WEB_LINK shows the page of the url in its arguments.
 */
public enum AppContainer {
    SEND_MONEY_POPOVER_TYPE,
    TOKEN_REQUESTORS,
    CODE_GENERATION,
    marketingPopoverType,
    INFO,
    WEB_LINK;

    /** MainActivity's name for the send-money promo; the same popover SendMoneyActivity shows. */
    public static final AppContainer sendMoneyPromo = SEND_MONEY_POPOVER_TYPE;
}
