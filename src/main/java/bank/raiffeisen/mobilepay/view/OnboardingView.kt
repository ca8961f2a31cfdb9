/*
 * Fills an onboarding screen from one OnboardingItem: a title, a description formatted with brand
 * strings, and an icon taken either from a theme attribute or directly from a drawable. The
 * binding is attached only when initView runs, so the view's children must already exist by then,
 * and nothing may use the binding before that call.
 */
package bank.raiffeisen.mobilepay.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import bank.telvoro.mobilepay.R
import bank.telvoro.mobilepay.util.mapper.OnboardingType.OnboardingItem
import bank.telvoro.mobilepay.util.mapper.OnboardingType.OnboardingItem.ATM_WITHDRAW
import bank.telvoro.mobilepay.util.mapper.OnboardingType.ResourceType
import solretia.BnrOnboardingBinding
import solretia.CardFormatter
import solretia.LocalizedStrings.getDefaultString
import solretia.LocalizedStrings.getStringWithTitle
import solretia.LocalizedStrings.getSubtitle
import solretia.LocalizedStrings.getTitle

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.scrollViewStyle,
    defStyleRes: Int = 0,
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in initView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BnrOnboardingBinding

    /**
     * Binds the view and fills it with the given item's content.
     */
    fun initView(item: OnboardingItem) {
        binding = BnrOnboardingBinding.bind(this)

        binding
            .title
            .setText(getStringWithTitle(context, item.titleRes))

        binding
            .description
            .text = if (item == ATM_WITHDRAW) {
            context.getString(item.descriptionRes, getDefaultString())
        } else {
            context.getString(
                item.descriptionRes,
                getTitle(),
                getSubtitle(),
                context.getString(R.string.bnr_onboarding_brand)
            )
        }

        when (item.resourceType) {
            // Here the item's resource is a theme attribute, so it is first resolved to a drawable
            // id.
            ResourceType.ATTR -> binding
                .icon
                .setImageDrawable(
                    ContextCompat.getDrawable(context, CardFormatter.resolveThemeResourceId(context, item.resource))
                )
            ResourceType.DRAWABLE -> binding
                .icon
                .setImageResource(item.resource)
        }
    }

}
