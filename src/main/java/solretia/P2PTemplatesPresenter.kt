/*
 * Loads P2P payment templates when view state is restored or on refresh, caches the latest list
 * and pushes it to the view. A newly attached view gets the cached list at once. Each
 * ResultCallback9 result is looked up in CipheredCardPanHolder and shown as the view title.
 */
package solretia

import android.os.Bundle

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider
import bank.telvoro.mobilepay.service.CipheredCardPanHolder

/**
 * Presenter to display P2P templates
 */
class P2PTemplatesPresenter : BasePresenter<P2PTemplateView>(), ResultCallback9 {

    /**
     * Stays null until the first load delivers a list; setView pushes nothing while it is null.
     */
    private var templates: List<P2PPaymentTemplate>? = null

    override fun onViewStateRestored(savedInstanceState: Bundle?, persistentState: Bundle?) {
        super.onViewStateRestored(savedInstanceState, persistentState)
        loadTemplates()
    }

    override fun setView(view: P2PTemplateView?) {
        super.setView(view)
        templates?.let {
            requireView().setTemplates(it)
        }
    }

    fun setSelectedItem(status: StatusWrapper) {
        requireView().setSelectedItem(status)
    }

    override fun onResult(s: String) {
        val pan = ServiceLocator.get3(CipheredCardPanHolder::class.java).getPan(s)
        requireView().setTitle(pan!!)
    }

    fun refresh() {
        loadTemplates()
    }

    private fun loadTemplates() {
        // The first load and later updates both go through setTemplates; a failure leaves the
        // cache and the view unchanged.
        ServiceLocator.get3(P2PPaymentTemplateAccessProvider::class.java).loadTemplates(object : TemplateListener {
            override fun onTemplatesLoaded(templates: List<P2PPaymentTemplate>) = setTemplates(templates)

            override fun onTemplatesUpdated(templates: List<P2PPaymentTemplate>) = setTemplates(templates)

            override fun onFailure() {}
        })
    }

    private fun setTemplates(templates: List<P2PPaymentTemplate>) {
        this.templates = templates
        requireView().setTemplates(templates)
    }
}
