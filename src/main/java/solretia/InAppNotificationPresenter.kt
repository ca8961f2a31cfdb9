/*
 * Picks one in-app popover notification from a server response list and renders it into an
 * InAppNotificationBinding card, or only logs an error when nothing can be shown.
 * showNotifications is the entry point: findFirstPopover selects the entry, and bindNotification
 * then fills the text, wires the detail and close buttons and loads the design image. A tap on
 * close stores the dismissal through PrefsService, hides the whole card and then runs the caller's
 * callback. loadImage is the shared image path. filterByLocation is a separate list helper that
 * showNotifications does not call.
 */
package solretia

import android.content.Context
import android.widget.ImageView
import bank.telvoro.mobilepay.network.model.InAppNotificationLocation
import bank.telvoro.mobilepay.network.model.InAppNotificationTemplate
import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse
import bank.telvoro.mobilepay.service.PrefsService
import solretia.GlideHelper.getRequestManager
import solretia.R.drawable as Drawables
import solretia.ServiceLocator.get as getInstance

/**
 * Responsible for:
 *   - rendering one popover notification card
 *   - hiding the card when the user dismisses it
 *
 * Only the FIRST open POPOVER in the list is shown.
 */
object InAppNotificationPresenter {

    /**
     * Shows the first open popover notification (if any) and wires its buttons.
     *
     * @param onDetailClick  called with the detail URL when the detail button is tapped
     * @param onCloseClick   called after the notification has been dismissed
     */
    @JvmStatic
    fun showNotifications(
        context: Context,
        binding: InAppNotificationBinding,
        list: List<InAppNotificationsResponse>,
        onDetailClick: (String) -> Unit,
        onCloseClick: () -> Unit,
    ) {
        // The scan follows list order and returns the first entry whose visualTemplate is POPOVER
        // and that is not closed. For example, [a non-popover entry, a closed POPOVER, an open
        // POPOVER B] yields B. An empty list, or one with no open popover, yields null.
        val notification = findFirstPopover(list)
        // The safe call keeps template null whenever notification is null, so both cases fall into
        // the first branch below.
        val template = notification?.localizedTemplate

        // Branches are tested top to bottom. Once the first branch is ruled out, Kotlin
        // smart-casts notification and template to non-null, which lets the later branches read
        // isClosed and pass both values to bindNotification without null checks.
        when {
            /* no open popover or no localized template → only log */
            notification == null || template == null -> {
                // Builds a 55-character error message at runtime. Each slot is set by XOR-ing a
                // constant, or a slot filled earlier, with a key, so these assignments must keep
                // their order: every right-hand side reads a slot that has already been written.
                val chars = CharArray(55)
                chars[44] = (0x23dd xor 0x23b9).toChar()
                chars[51] = (chars[44].code xor 5).toChar()
                chars[5] = (chars[44].code xor 0x14).toChar()
                chars[49] = (chars[5].code xor 0).toChar()
                chars[29] = (chars[5].code xor 4).toChar()
                chars[36] = (chars[44].code xor 0x17).toChar()
                chars[30] = (chars[49].code xor 0x19).toChar()
                chars[1] = (chars[51].code xor 0x28).toChar()
                chars[4] = (chars[30].code xor 0x19).toChar()
                chars[40] = (chars[29].code xor 2).toChar()
                chars[33] = (chars[49].code xor 0x50).toChar()
                chars[43] = (chars[51].code xor 8).toChar()
                chars[50] = (chars[5].code xor 0x1c).toChar()
                chars[27] = (chars[33].code xor 0x43).toChar()
                chars[6] = (chars[49].code xor 0x3e).toChar()
                chars[16] = (chars[50].code xor 3).toChar()
                chars[22] = (chars[51].code xor 0xe).toChar()
                chars[34] = (chars[5].code xor 0x18).toChar()
                chars[47] = (chars[34].code xor 0xd).toChar()
                chars[18] = (chars[49].code xor 3).toChar()
                chars[11] = (chars[44].code xor 0xd).toChar()
                chars[26] = (chars[43].code xor 0).toChar()
                chars[53] = (chars[29].code xor 0x11).toChar()
                chars[12] = (chars[47].code xor 6).toChar()
                chars[14] = (chars[26].code xor 0x1d).toChar()
                chars[7] = (chars[36].code xor 0x1c).toChar()
                chars[3] = (chars[1].code xor 8).toChar()
                chars[48] = (chars[18].code xor 0x1e).toChar()
                chars[21] = (chars[29].code xor 0x3a).toChar()
                chars[28] = (chars[50].code xor 0xd).toChar()
                chars[9] = (chars[28].code xor 8).toChar()
                chars[2] = (chars[11].code xor 7).toChar()
                chars[24] = (chars[49].code xor 0x19).toChar()
                chars[0] = (chars[9].code xor 0x32).toChar()
                chars[54] = (chars[12].code xor 0x4d).toChar()
                chars[39] = (chars[21].code xor 0x20).toChar()
                chars[13] = (chars[48].code xor 0xc).toChar()
                chars[35] = (chars[49].code xor 0x11).toChar()
                chars[42] = (chars[7].code xor 3).toChar()
                chars[46] = (chars[5].code xor 4).toChar()
                chars[10] = (chars[43].code xor 0xf).toChar()
                chars[32] = (chars[6].code xor 0x20).toChar()
                chars[17] = (chars[50].code xor 2).toChar()
                chars[37] = (chars[14].code xor 0x54).toChar()
                chars[31] = (chars[28].code xor 0xe).toChar()
                chars[23] = (chars[47].code xor 0x11).toChar()
                chars[52] = (chars[0].code xor 0x2f).toChar()
                chars[41] = (chars[26].code xor 8).toChar()
                chars[45] = (chars[35].code xor 0x41).toChar()
                chars[8] = (chars[1].code xor 0x3d).toChar()
                chars[38] = (chars[24].code xor 0).toChar()
                chars[25] = (chars[52].code xor 0x12).toChar()
                chars[19] = (chars[49].code xor 0x2d).toChar()
                chars[15] = (chars[35].code xor 8).toChar()
                chars[20] = (chars[46].code xor 0x54).toChar()
                // Only logs and returns. The binding is not touched, so whatever the card showed
                // before this call, visible or hidden, stays as it was.
                Logger.e(String(chars).intern())
            }

            /* user already dismissed this notification → only log */
            notification.isClosed -> {
                // Builds a 70-character message by the same chained XOR scheme as the branch
                // above, with the same ordering constraint between slots.
                val chars = CharArray(70)
                chars[58] = (0xffffb44d xor 0xffffb424).toInt().toChar()
                chars[4] = (chars[58].code xor 0x19).toChar()
                chars[13] = (chars[58].code xor 8).toChar()
                chars[33] = (chars[4].code xor 0x50).toChar()
                chars[9] = (chars[13].code xor 8).toChar()
                chars[36] = (chars[4].code xor 3).toChar()
                chars[0] = (chars[13].code xor 0x3a).toChar()
                chars[45] = (chars[9].code xor 0xb).toChar()
                chars[18] = (chars[13].code xor 0x12).toChar()
                chars[17] = (chars[33].code xor 0x4e).toChar()
                chars[32] = (chars[13].code xor 0xf).toChar()
                chars[48] = (chars[33].code xor 0x55).toChar()
                chars[59] = (chars[58].code xor 7).toChar()
                chars[68] = (chars[18].code xor 4).toChar()
                chars[12] = (chars[48].code xor 0x16).toChar()
                chars[21] = (chars[32].code xor 0x20).toChar()
                chars[35] = (chars[32].code xor 0xf).toChar()
                chars[31] = (chars[17].code xor 1).toChar()
                chars[29] = (chars[32].code xor 0x1a).toChar()
                chars[55] = (chars[12].code xor 0xc).toChar()
                chars[41] = (chars[0].code xor 0x28).toChar()
                chars[49] = (chars[31].code xor 0x1c).toChar()
                chars[52] = (chars[33].code xor 0xc).toChar()
                chars[6] = (chars[13].code xor 0x2f).toChar()
                chars[62] = (chars[41].code xor 7).toChar()
                chars[15] = (chars[41].code xor 0x1a).toChar()
                chars[22] = (chars[62].code xor 0x1b).toChar()
                chars[56] = (chars[49].code xor 7).toChar()
                chars[24] = (chars[55].code xor 6).toChar()
                chars[34] = (chars[17].code xor 0x19).toChar()
                chars[46] = (chars[32].code xor 0x17).toChar()
                chars[57] = (chars[29].code xor 0x1c).toChar()
                chars[30] = (chars[24].code xor 0).toChar()
                chars[43] = (chars[18].code xor 0x17).toChar()
                chars[38] = (chars[9].code xor 0xa).toChar()
                chars[60] = (chars[31].code xor 8).toChar()
                chars[16] = (chars[56].code xor 0x1b).toChar()
                chars[23] = (chars[18].code xor 7).toChar()
                chars[44] = (chars[45].code xor 0x42).toChar()
                chars[2] = (chars[24].code xor 7).toChar()
                chars[61] = (chars[38].code xor 0x43).toChar()
                chars[40] = (chars[61].code xor 0x4f).toChar()
                chars[37] = (chars[55].code xor 0x4f).toChar()
                chars[39] = (chars[61].code xor 0x4c).toChar()
                chars[53] = (chars[17].code xor 0x4e).toChar()
                chars[14] = (chars[0].code xor 0x2f).toChar()
                chars[8] = (chars[14].code xor 0).toChar()
                chars[5] = (chars[6].code xor 0x3e).toChar()
                chars[42] = (chars[44].code xor 0x45).toChar()
                chars[20] = (chars[9].code xor 0x49).toChar()
                chars[54] = (chars[49].code xor 0x1d).toChar()
                chars[65] = (chars[41].code xor 0).toChar()
                chars[3] = (chars[56].code xor 0x35).toChar()
                chars[28] = (chars[31].code xor 0xe).toChar()
                chars[63] = (chars[0].code xor 0x34).toChar()
                chars[67] = (chars[20].code xor 0x4f).toChar()
                chars[19] = (chars[18].code xor 0x2e).toChar()
                chars[7] = (chars[46].code xor 0x16).toChar()
                chars[11] = (chars[61].code xor 0x49).toChar()
                chars[50] = (chars[61].code xor 0x45).toChar()
                chars[10] = (chars[56].code xor 0x12).toChar()
                chars[66] = (chars[55].code xor 7).toChar()
                chars[1] = (chars[40].code xor 0x26).toChar()
                chars[25] = (chars[55].code xor 9).toChar()
                chars[47] = (chars[65].code xor 0x53).toChar()
                chars[26] = (chars[50].code xor 0xc).toChar()
                chars[64] = (chars[13].code xor 0x41).toChar()
                chars[69] = (chars[11].code xor 0x47).toChar()
                chars[27] = (chars[23].code xor 0x17).toChar()
                chars[51] = (chars[1].code xor 0x3b).toChar()
                // As in the first branch, nothing is rendered and no callback is invoked here.
                Logger.e(String(chars).intern())
            }

            /* render the notification card */
            else -> bindNotification(context, binding, notification, template, onDetailClick, onCloseClick)
        }
    }

    /* ── Preload helper ───────────────────────────────────────────────── */

    /** Does nothing. */
    @JvmStatic
    fun preload(list: List<InAppNotificationsResponse>?) {
    }

    /* ── Internal render ──────────────────────────────────────────────── */

    private fun bindNotification(
        context: Context,
        binding: InAppNotificationBinding,
        notification: InAppNotificationsResponse,
        template: InAppNotificationTemplate,
        onDetailClick: (String) -> Unit,
        onCloseClick: () -> Unit,
    ) {
        // The root must be made visible on every render because a previous close tap calls
        // root.gone() on the same binding.
        binding.root.visible()

        // Inside apply the binding is the receiver, so the extension helpers below are called on
        // it and this refers to the binding.
        binding.apply {
            title.text = template.title
            message.text = template.body

            // The return values of both helpers are not used; they are called only for their
            // effects on the buttons.
            setupDetailButton(notification.isClickable, notification.detailUrl, onDetailClick)
            // The id captured here is the one persisted when the card is later dismissed.
            setupCloseButton(notification.isClosable, notification.id, onCloseClick)
            // This call runs last, after the text and buttons are set, so the image view's
            // visibility is decided per notification.
            bindDesignImage(context, this, notification.designUrl)
        }
    }

    /* ── Button setup helpers ────────────────────────────────────────── */

    private fun InAppNotificationBinding.setupDetailButton(
        isClickable: Boolean,
        detailUrl: String?,
        onDetailClick: (String) -> Unit,
    ): InAppNotificationBinding = apply {
        // The listener is attached whether or not the button ends up hidden, so it stays ready if
        // the button is shown again.
        readMoreButton.apply {
            // The button is hidden when the notification is not clickable.
            setGoneIf(!isClickable)
            // A null detailUrl is passed on as an empty string, so onDetailClick always receives a
            // non-null String.
            setOnClickListener { onDetailClick.invoke(detailUrl.orEmpty()) }
        }
    }

    /**
     * When the user dismisses a notification:
     *   1. Persist the dismissal for this notification id.
     *   2. Hide the card immediately.
     *   3. Call [onCloseClick].
     */
    private fun InAppNotificationBinding.setupCloseButton(
        isClosable: Boolean,
        notificationId: String,
        onCloseClick: () -> Unit,
    ): InAppNotificationBinding = apply {
        // The same rule applies as for the detail button: the button is hidden when not closable,
        // yet it still gets a listener.
        closeButton.apply {
            setGoneIf(!isClosable)
            // The dismissal is stored before the card is hidden and before the callback runs, so
            // code that the callback triggers and that reads PrefsService already finds this id
            // marked.
            setOnClickListener {
                // The PrefsService instance is looked up from ServiceLocator at tap time, not when
                // the card is bound.
                getInstance(PrefsService::class.java).markCardRemoved(notificationId)
                // Hides the entire card, not just the button; the next bindNotification on this
                // binding makes it visible again.
                root.gone()
                onCloseClick.invoke()
            }
        }
    }

    /**
     * Sets the image visibility and triggers loading in one place, so a reused binding never keeps
     * an image from an earlier notification when the new one has no design URL.
     */
    private fun bindDesignImage(
        context: Context,
        binding: InAppNotificationBinding,
        designUrl: String?,
    ) {
        // With no URL, the view is hidden and no request is started.
        if (designUrl == null) {
            binding.image.gone()
            return
        }
        // The image view is made visible here, since an earlier binding may have hidden it.
        binding.image.visible()
        // The non-null smart cast of designUrl makes it valid to pass to loadImage's non-null url
        // parameter.
        loadImage(context, designUrl, binding.image)
    }

    /* ── Image helpers ───────────────────────────────────────────────── */

    /**
     * Downloads and displays [url] into [imageView], showing the placeholder
     * while loading and when the url is missing.
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        // The request manager is obtained per call from the given context. The same drawable is
        // set as both placeholder and fallback. into(imageView) binds the request to the view, so
        // a later load into the same view replaces this one.
        getRequestManager(context)
            .load(url)
            .placeholder(Drawables.inapp_image_placeholder)
            .fallback(Drawables.inapp_image_placeholder)
            .into(imageView)
    }

    /* ── Logic helpers ───────────────────────────────────────────────── */

    @JvmStatic
    fun findFirstPopover(list: List<InAppNotificationsResponse>): InAppNotificationsResponse? =
        list.firstOrNull { it.visualTemplate == InAppNotificationVisualTemplate.POPOVER && it.isClosed.not() }

    /**
     * An entry is kept when its location equals the requested one. Passing ALL keeps every entry.
     * For example, with entries at locations X, Y and X, asking for X returns both X entries in
     * their original order, while asking for ALL returns all three. An entry whose own location is
     * ALL is kept only when ALL is requested.
     */
    @JvmStatic
    fun filterByLocation(
        list: List<InAppNotificationsResponse>,
        location: InAppNotificationLocation,
    ) = list.filter { it.location == location || location == InAppNotificationLocation.ALL }

}
