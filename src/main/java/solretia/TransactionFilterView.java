/*
 * Contract a transaction-history view implements so callers can push transactions, categories with
 * a selected one, filter settings, loading and empty-state flags and a tab index into it, and can
 * read its LifecycleOwner.
 */
package solretia;

import androidx.lifecycle.LifecycleOwner;

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.CardTransaction;

import java.util.List;

public interface TransactionFilterView extends Releasable {
    void refreshContent();

    void applyFilter(TransactionFilterSetting filterSetting, TransactionHistoryFragment.TransactionFilterState state);

    void showTransactions(List<CardTransaction> transactions);

    void showCategories(List<Card> categories, String selectedCategory);

    void setLoading(boolean loading);

    LifecycleOwner getLifecycleOwner();

    void selectTab(int index);

    void setEmptyState(boolean show);
}
