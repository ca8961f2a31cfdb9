package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken

/**
 * Concrete subclass that fixes dFl's type argument to List<OneTimeToken>.
 */
class OneTimeTokenList : dFl<List<OneTimeToken>>()
