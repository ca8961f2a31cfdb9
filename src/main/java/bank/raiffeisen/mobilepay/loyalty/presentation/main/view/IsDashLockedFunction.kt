/*
 * A no-argument Boolean function object that returns true whenever the located SessionService
 * reports that the session is not medium.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view

import bank.telvoro.mobilepay.service.session.SessionService
import solretia.LambdaBase
import solretia.ServiceLocator

public object LoyaltyFragmentIsDashLocked2: LambdaBase<Boolean>(0), () -> Boolean {
  public override fun invoke(): Boolean = ServiceLocator.get(SessionService::class.java).isMediumSession().not()
}
