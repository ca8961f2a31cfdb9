/*
 * Shows a screen explaining why a feature type cannot be used. onCreate reads the FunctionalType
 * passed in the intent, looks up its suppression info, and fills the toolbar title, icon and two
 * text views from resources chosen by UnsupportedInfoHelper. The activity finishes at once when no
 * type was passed. start forwards to FunctionalTypeLauncher.
 */
package solretia

import android.content.Context
import android.os.Bundle
import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity
import bank.telvoro.mobilepay.network.model.FunctionalType

/**
 * Информирует пользователя о том, что функция не поддерживается.
 */
class UnsupportedFunctionalityActivity : ProjectBaseActivity<Releasable, BadgeDefaults, UnsupportedFunctionalityBinding>() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindUnsupportedInfo()
    }

    override fun getContentViewResourceId(): Int {
        return ResourceIds46.unsupportedFunctionalityLayout
    }

    override fun isToolbarUsed(): Boolean {
        return true
    }

    override fun onCreatePane(): PaneFragment? {
        return null
    }

    /**
     * Lazy, so the intent is read on first use in bindUnsupportedInfo; a missing extra or one that
     * is not a FunctionalType becomes null.
     */
    private val functionalType by lazy { intent.getSerializableExtra(FunctionalTypeLauncher.EXTRA_KEY) as? FunctionalType }

    private fun bindUnsupportedInfo() {
        val type = functionalType ?: run {
            finish()
            return
        }
        val info = SuppressedFeatureResolver.resolve(type)
        // With no info or no reason, all three resource ids stay null: the toolbar title becomes
        // an empty string and both texts are left as laid out, but the icon is still set from type
        // alone.
        val unsupportedReason = info?.unsupportedReason
        val titleRes = unsupportedReason?.let { UnsupportedInfoHelper.getSuppressedTypeTextRes(it, type) }
        val descriptionRes = unsupportedReason?.let { UnsupportedInfoHelper.getDescriptionRes(it, type) }
        val optionalDescriptionRes = unsupportedReason?.let { UnsupportedInfoHelper.getOptionalIconRes(it, type) }
        showToolbar(titleRes?.let { getString(it) }.orEmpty(), false)
        binding.suppressed.run {
            iconView.setImageResource(UnsupportedInfoHelper.getIconRes(type))
            if (descriptionRes != null) {
                titleView.setText(descriptionRes)
            }
            if (optionalDescriptionRes != null) {
                subtitleView.setText(optionalDescriptionRes)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, functionalType: FunctionalType?) {
            FunctionalTypeLauncher.launch(context, functionalType)
        }
    }
}
