/*
 * Handles the result of loading card transactions for SecureVirtualCardDetailPresenter. An empty
 * list or an error makes the view show a token request for card transactions. A non-empty list is
 * filtered through CardTransactionsRepository and shown with at most five entries. Both outcomes
 * call finishRequest on the presenter.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;

import java.util.List;

public class CardTransactionsCallback extends RemoteCallback<CardTransaction> 
{

    final SecureVirtualCardDetailPresenter owner;

    CardTransactionsCallback(final SecureVirtualCardDetailPresenter secureVirtualCardDetailPresenter) 
    {
        super();
        owner = secureVirtualCardDetailPresenter;
    }

    @Override
    public void onSuccess(List<CardTransaction> repositoryData) 
    {
        if (repositoryData.isEmpty()) 
        {
            owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.CARD_TRANSACTIONS);

        } 
        else 
        {
            List<CardTransaction> filtered = ServiceLocator.get(CardTransactionsRepository.class).filterMpiTransactions(repositoryData);
            // Math.min keeps subList in range: 3 filtered items show 3, and 12 show the first 5.
            owner.requireView().showTransactions(filtered.subList(0, Math.min(5, filtered.size())));
        }

        // Runs after the view update on success, but before it on error.
        SecureVirtualCardDetailPresenter.finishRequest(owner);
    }

    /**
     * Loading state changes are ignored.
     */
    @Override
    public void onLoadingChanged(boolean refreshing) 
    {

    }

    @Override
    public void onError() 
    {
        SecureVirtualCardDetailPresenter.finishRequest(owner);
        owner.requireView().showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest.CARD_TRANSACTIONS);
    }

}
