package solretia;

/**
 * Tap on an item of a marketing list (MarketingAdapter): the tapped item is handed over whole.
 */
public interface ClickListener<T> {

    void openMarketingInfo(T item);
}
