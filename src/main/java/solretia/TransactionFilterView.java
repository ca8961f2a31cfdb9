package solretia;

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.CardTransaction;

import java.util.List;

public interface TransactionFilterView extends Releasable {
    void refreshContent();

    void applyFilter(TransactionFilterSetting filterSetting, TransactionHistoryFragment.TransactionFilterState state);

    void showTransactions(List<CardTransaction> transactions);

    void showCategories(List<CardModel2> categories, String selectedCategory);

    void setLoading(boolean loading);

    FilterSettingHolder getFilterSetting();

    void selectTab(int index);

    void setEmptyState(boolean show);
}
