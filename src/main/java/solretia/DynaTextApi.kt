package solretia

import bank.telvoro.mobilepay.network.model.ApplicationDynaText

/**
 * Cache of the translatable application texts sent by the backend
 * (DatabaseConfig.applicationDynaTextsDao).
 */
interface DynaTextApi {
    fun clearCache()

    fun storeTexts(texts: List<ApplicationDynaText>)

    /** The text stored under this code for the language, or null. */
    fun findText(dynaTextCode: String?, language: String?): ApplicationDynaText?
}
