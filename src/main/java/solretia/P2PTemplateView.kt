/*
 * Declares setters for a position, a selected item, a title and a P2P payment template list, on
 * top of Releasable.
 */
package solretia

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate

interface P2PTemplateView : Releasable {
    fun setPosition(position: Int)

    fun setSelectedItem(selectedItem: StatusWrapper)

    fun setTitle(title: String)

    fun setTemplates(templates: List<P2PPaymentTemplate>)
}
