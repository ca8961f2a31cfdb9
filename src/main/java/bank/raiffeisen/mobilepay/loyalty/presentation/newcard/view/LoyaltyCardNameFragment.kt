/*
 * Asks the user to name a loyalty card from an unknown vendor. A text watcher copies each edit
 * into editedName and clears any error shown. onAddCardClicked then shows an error if the name is
 * blank, or passes the name to the view model and pops this screen off the back stack. The view
 * model is scoped to the activity, so it outlives this fragment after the pop.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyNewCardViewModel
import solretia.BadgeDefaults
import solretia.BaseMvpFragment
import solretia.LoyaltyCardNameBinding
import solretia.Releasable
import solretia.ResourceIds46
import solretia.ResourceIds81

class LoyaltyCardNameFragment : BaseMvpFragment<Releasable, BadgeDefaults, LoyaltyCardNameBinding>() {

    override fun getLayoutResId(): Int {
        return ResourceIds46.fragmentLoyaltyCardName
    }

    private val viewModel: LoyaltyNewCardViewModel by activityViewModels { LoyaltyNewCardViewModel.factory }
    /**
     * Starts empty, so tapping add before typing anything fails validation.
     */
    private var editedName = ""

    override fun isMediumSessionRequired() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        build().editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                build().inputLayout.error = null
                editedName = s.toString()
            }
        })

        setupToolbarRes(ResourceIds81.loyaltyCardNameTitle, showBack = true)
    }

    fun onAddCardClicked() {
        when {
            !isNameValid() -> build().inputLayout.error = getString(ResourceIds81.loyaltyCardNameError)
            else -> {
                viewModel.setUnknownVendorCardName(editedName)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Blank means empty or whitespace only, so a name of "  " is rejected.
     */
    private fun isNameValid() = !editedName.isBlank()
}
