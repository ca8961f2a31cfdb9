package solretia;

/**
 * Kind of popover RpcMarketingPopover.forType opens: what the popover shows and which arguments
 * it reads.
 */
public enum MarketingPopoverType {
    MARKETING,
    PROMOTION,
    IN_APP_NOTIFICATION,
    VIRTUAL_CARD,
    APP_UPDATE_TERMS,
    LOYALTY_MANUAL_ENTRY
}
