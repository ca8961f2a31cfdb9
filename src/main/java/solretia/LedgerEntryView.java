package solretia;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

/**
 * One wallet (HCE) transaction as the payment SDK hands it to the app: its id, the wallet card it
 * was made with (region, the wallet card id as a string), amount and currency, date, merchant
 * title and description, the masked card it used (category), the status the terminal reported
 * (origin) and the status the SDK settled on (details).
 */
public class LedgerEntryView {
    private final String id;
    private final String region;
    private final BigDecimal amount;
    private final Currency currency;
    private final Date date;
    private final String title;
    private final String description;
    private final String category;
    private final TransactionStatus origin;
    private final TransactionStatus details;

    public LedgerEntryView(String id, String region, BigDecimal amount, Currency currency, Date date, String title,
                           String description, String category, TransactionStatus origin, TransactionStatus details) {
        this.id = id;
        this.region = region;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.title = title;
        this.description = description;
        this.category = category;
        this.origin = origin;
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public TransactionStatus getOrigin() {
        return origin;
    }

    public TransactionStatus getDetails() {
        return details;
    }
}
