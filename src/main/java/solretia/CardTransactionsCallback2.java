/*
 * When transactions are appended, this callback writes them to the repository cache and then
 * starts a remote fetch that reports to the stored ResultCallback6. Its setActive and onStart
 * hooks do nothing.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;

import java.util.List;

public class CardTransactionsCallback2 extends ReloadableRepository<CardTransaction> {

  final CardTransactionsRepository repository;
  final ResultCallback6 callback;

  public CardTransactionsCallback2(CardTransactionsRepository repository,
      ResultCallback6 callback) {
    this.repository = repository;
    this.callback = callback;
  }

  @Override
  public void onAppend(List<CardTransaction> repositoryData) {
    // The cache write is issued before the remote fetch starts, so the appended data is already
    // stored when the fetch begins.
    CardTransactionsRepository.storeCached(repository, repositoryData);
    CardTransactionsRepository.fetchRemote(repository, callback);
  }

  /**
   * The refresh flag and the stop hook do nothing for this repository.
   */
  @Override
  public void setActive(boolean refresh) {
  }

  @Override
  public void onStart() {
  }
}
