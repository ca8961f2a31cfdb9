/*
 * Renders one card transaction as a list row by inflating a layout into this view and filling the
 * binding's views from a CardTransaction. bind is the single entry point: it sets the status
 * label, a date line with an optional suffix, the amount and currency, the merchant detail, the
 * type or merchant logo, and an optional click callback. Which icon path loadIcon takes depends on
 * a bank-profile flag read through ServiceLocator on every bind. init must run in the constructor
 * before any bind, because every other method reads the binding it stores.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.TransactionSourceType;
import bank.telvoro.mobilepay.network.model.TransactionStatus;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;

import solretia.ComponentProvider;
import solretia.AttrIds;
import solretia.CardFormatter;
import solretia.LayoutIds;
import solretia.ServiceLocator;
import solretia.TransactionItemBinding;
import solretia.StringIds;
import solretia.ColorIds;
import solretia.MerchantLogoLoader;
import solretia.ContextHelper;
import solretia.ViewVisibilityKt;
import solretia.TransactionListener;
import kotlin.Unit;

/**
 * Row view for one card transaction. It keeps no transaction state, so a recycled instance can be
 * bound again with another transaction.
 */
public class TransactionAmountView extends RelativeLayout {
    /**
     * Set once by init during construction and read through getBinding; it is never null after the
     * constructor returns.
     */
    private TransactionItemBinding mLayoutBinding;

    public TransactionAmountView(Context context) {
        this(context, null);
    }

    public TransactionAmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all pass through here with null attrs and zero style values, so
     * init runs exactly once whichever constructor is used.
     */
    public TransactionAmountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The final true argument attaches the inflated layout to this RelativeLayout, so the row
        // content becomes this view's children instead of being returned unattached.
        mLayoutBinding = (TransactionItemBinding) ComponentProvider.inflate(LayoutInflater.from(getContext()),
            LayoutIds.transactionItem, this, true);
    }

    private TransactionItemBinding getBinding() {
        return mLayoutBinding;
    }

    /**
     * Order matters because statusSuffix is decided first and then appended to each form of the
     * date text. A null listener leaves the root's click handling untouched.
     */
    public void bind(CardTransaction cardTransaction, TransactionListener cardTransactionsAdapterListener) {
        final String statusSuffix;
        // Only the declined and expired authorization states show the status label and get a
        // suffix. Every other status hides the label and uses an empty suffix.
        if (cardTransaction.getStatus() == TransactionStatus.AUTHORIZATION_DECLINED
            || cardTransaction.getStatus() == TransactionStatus.AUTHORIZATION_EXPIRED) {
            getBinding().statusView.setText(cardTransaction.getStatus().getStatusName());
            getBinding().statusView.setVisibility(VISIBLE);
            // The three-char suffix is built by chained XOR. Index 1 must be set before 2 and 2
            // before 0, because index 0 is index 2 XOR 0, an exact copy.
            char[] suffixChars = new char[3];
            suffixChars[1] = (char) (0xffffef28 ^ 0xffffef05);
            suffixChars[2] = (char) (suffixChars[1] ^ 0xd);
            suffixChars[0] = (char) (suffixChars[2] ^ 0);
            statusSuffix = new String(suffixChars).intern();
        } else {
            getBinding().statusView.setVisibility(GONE);
            // An empty suffix makes each concatenation below add nothing to the date text.
            statusSuffix = "";
        }

        // A missing date blanks the time text instead of keeping text left over from an earlier
        // bind.
        if (cardTransaction.getTransactionDate() != null) {
            if (isToday(cardTransaction.getTransactionDate().getTime())) {
                // Today's and yesterday's dates are put into localized string resources together
                // with the day-month format. Older dates use only the month-year format.
                getBinding().timeView.setText(getBinding().timeView.getContext().getString(StringIds.today,
                    CardFormatter.getDayMonthFormat().format(cardTransaction.getTransactionDate())) + statusSuffix);
            } else if (isYesterday(cardTransaction.getTransactionDate().getTime())) {
                getBinding().timeView.setText(getBinding().timeView.getContext().getString(StringIds.yesterday,
                    CardFormatter.getDayMonthFormat().format(cardTransaction.getTransactionDate())) + statusSuffix);
            } else {
                getBinding().timeView.setText(CardFormatter.getMonthYearFormat().format(cardTransaction.getTransactionDate())
                    + statusSuffix);
            }
        } else {
            getBinding().timeView.setText("");
        }

        // The false flag is passed unchanged to CardFormatter, which fills both the amount and
        // currency views from the transaction.
        CardFormatter.bindTransactionAmount(getBinding().amountView, getBinding().currencyView, cardTransaction,
            false);

        // TextUtils.isEmpty is true for both null and "", so either case hides the detail line.
        if (TextUtils.isEmpty(cardTransaction.getMerchantDetail())) {
            getBinding().detailView.setVisibility(GONE);
        } else {
            getBinding().detailView.setText(cardTransaction.getMerchantDetail());
            getBinding().detailView.setVisibility(VISIBLE);
        }

        loadIcon(cardTransaction);

        if (cardTransactionsAdapterListener != null) {
            getBinding().rootGroup.setOnClickListener(v -> cardTransactionsAdapterListener
                .onTransaction(cardTransaction));
        }
    }

    public void setHairline(boolean hairline) {
        ViewVisibilityKt.showIf(getBinding().hairlineView, hairline);
    }

    /**
     * The flag chooses between a plain type icon and a merchant logo group that holds a
     * placeholder, background, type badge and remote image.
     */
    private void loadIcon(CardTransaction transaction) {
        final boolean isEthocaTransactions = ServiceLocator.get(BankProfileConfigurationProvider.class)
            .isEthocaTransactions();
        // Runs before the early return so that both branches show exactly one of the logo group
        // and the type icon.
        adjustLogoVisibility(isEthocaTransactions);
        if (!isEthocaTransactions) {
            getBinding().typeIconView.setImageResource(getTypeDrawableRes(transaction));
            return;
        }
        // The placeholder text and theme background are shown until MerchantLogoLoader finishes,
        // and they stay if no image arrives.
        getBinding().logoPlaceholderView.setText(transaction.getMerchantLogoPlaceholder());
        getBinding().logoView.setBackgroundColor(
            CardFormatter.resolveThemeData(getContext(), AttrIds.logo_background));
        getBinding().logoTypeView.setImageResource(getTypeDrawableRes(transaction));

        // On failure the placeholder text is cleared and a fallback background is shown
        MerchantLogoLoader.load(transaction, getBinding().logoView, () -> {
            // Clearing the placeholder and switching to the error color makes a failed load look
            // different from one that is still pending.
            getBinding().logoPlaceholderView.setText("");
            getBinding().logoView.setBackgroundColor(ContextHelper.getColorCompat(getContext(), ColorIds.logo_error_background));
            return Unit.INSTANCE;
        }, () -> {
            // The second callback does nothing. It still returns Unit.INSTANCE because the loader
            // takes Kotlin function values that must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * A null source type falls back to UNKNOWN, so a drawable resource is always obtained instead
     * of a NullPointerException.
     */
    private int getTypeDrawableRes(CardTransaction transaction) {
        return (transaction.getSourceType() != null ? transaction.getSourceType() : TransactionSourceType.UNKNOWN)
            .getDrawable();
    }

    /**
     * The same flag shows one view and hides the other, so the two never appear together.
     */
    private void adjustLogoVisibility(boolean isEnabled) {
        ViewVisibilityKt.showIf(getBinding().logoGroup, isEnabled);
        ViewVisibilityKt.hideIf(getBinding().typeIconView, isEnabled);
    }

    private boolean isToday(long timestamp) {
        return DateUtils.isToday(timestamp);
    }

    private boolean isYesterday(long timestamp) {
        // Moves the instant forward one day and asks whether that lands today. For example,
        // yesterday 10:00 plus DAY_IN_MILLIS gives today 10:00, so the result is true.
        return isToday(timestamp + DateUtils.DAY_IN_MILLIS);
    }
}
