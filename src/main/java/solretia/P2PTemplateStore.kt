/*
 * Declares storage for P2PPaymentTemplate records: clear, delete or rename by id, insert one or
 * many, read all.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

interface P2PTemplateStore {
    fun clear()
    fun deleteById(id: Long)
    fun rename(id: Long, name: String)
    fun insert(template: P2PPaymentTemplate)
    fun insertAll(templates: List<P2PPaymentTemplate>)
    fun getTemplates(): List<P2PPaymentTemplate>
}
