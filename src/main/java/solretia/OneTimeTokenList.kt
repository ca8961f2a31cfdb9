package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken
import com.google.gson.reflect.TypeToken as dFl

/**
 * Concrete subclass that fixes dFl's type argument to List<OneTimeToken>.
 */
class OneTimeTokenList : dFl<List<OneTimeToken>>()
