/*
 * Releasable callback that receives a finished signal, an integer code or a RestCard.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.RestCard;

public interface CardCallback extends Releasable {

  void onFinished();

  void onCode(final int code);

  void onCard(final RestCard card);
}
