/*
 * Holds one in-app notification banner from the backend and adapts it to the Banner2 interface.
 * Display values are resolved on each read through ServiceLocator: the closed state comes from
 * PrefsService by id, the background URL depends on night mode, and the title and body come from
 * the template matching the current language. Missing fields become empty strings or false for
 * banner callers.
 */
package bank.telvoro.mobilepay.network.model

import android.widget.ImageView
import bank.telvoro.mobilepay.service.DayNightModeProvider
import bank.telvoro.mobilepay.service.LanguageLocalisationProvider
import bank.telvoro.mobilepay.service.PrefsService
import com.google.gson.annotations.SerializedName
import solretia.Banner2
import solretia.ServiceLocator
import solretia.InAppNotificationPresenter.loadImage

data class InAppNotificationsResponse(

    private val notificationId: String?,

    val templates: List<InAppNotificationTemplate>?,

    val visualTemplate: InAppNotificationVisualTemplate?,

    val location: InAppNotificationLocation?,

    @SerializedName("closable")
    private val closable_: Boolean?,

    val detailUrl: String?,

    val designUrlLight: String?,

    val designUrlDark: String?,

    val cardId: String?

) : Banner2 {
    // Falls back to the content hash when the backend sends no id
    val id: String
        get() = notificationId ?: hashCode().toString()

    /**
     * Read from preferences on every access and keyed by id, so a hash-based id changes whenever
     * any constructor field differs.
     */
    val isClosed: Boolean
        get() = ServiceLocator.get(PrefsService::class.java).isCardRemoved(id)

    /**
     * A null flag counts as not closable.
     */
    val isClosable: Boolean
        get() = closable_ == true

    /**
     * Both a null and an empty detailUrl make the banner non-clickable.
     */
    val isClickable: Boolean
        get() = !detailUrl.isNullOrEmpty()

    override fun clickable(): Boolean = isClickable

    val designUrl: String?
        get() = if (ServiceLocator.get(DayNightModeProvider::class.java).isNightMode()) {
            designUrlDark
        } else {
            designUrlLight
        }

    override fun applyBackgroundImage(imageView: ImageView) {
        loadImage(
            context = imageView.context,
            url = designUrl ?: "",
            imageView = imageView
        )
    }

    override fun getTitle(): String =
        localizedTemplate?.title ?: ""

    override fun getDisclaimer(): String =
        localizedTemplate?.body ?: ""

    override fun getUrl(): String =
        detailUrl ?: ""

    // Template for the current app language, English when the language is not supported
    val localizedTemplate: InAppNotificationTemplate?
        get() {
            val selectedLanguage = runCatching {
                InAppNotificationLanguage.valueOf(
                    ServiceLocator.get(LanguageLocalisationProvider::class.java).getCurrentLocalisation()
                        .getLanguageCode().uppercase()
                )
            }.getOrDefault(InAppNotificationLanguage.EN)
            // If no template has the selected language, the result is null, so getTitle and
            // getDisclaimer return empty strings.
            return templates?.firstOrNull { it.language == selectedLanguage }
        }
}
