package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken
import com.google.gson.reflect.TypeToken

/**
 * Concrete subclass that fixes TypeToken's type argument to List<OneTimeToken>.
 */
class OneTimeTokenList : TypeToken<List<OneTimeToken>>()
