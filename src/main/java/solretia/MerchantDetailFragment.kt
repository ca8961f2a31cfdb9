/*
 * Shows the details of one card transaction, with its merchant, on a screen that can include a
 * map. The presenter delivers the data through onTransaction, which fills the header, map, detail
 * rows, extra text and contact block in turn. A map is drawn with Google Maps or Huawei Maps
 * depending on two base-class flags, and the marker each map creates is kept in a field so map
 * clicks can show its info window again. The contact rows filled during binding are read back by
 * the phone and email click handlers when they start an external app.
 */
package solretia

import android.os.Bundle
import android.view.View
import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.MerchantDetail
import bank.telvoro.mobilepay.network.model.TransactionSourceType
import bank.telvoro.mobilepay.service.DayNightModeProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView as GoogleMapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.huawei.hms.maps.CameraUpdateFactory as HuaweiCameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng as HuaweiLatLng
import com.huawei.hms.maps.MapStyleOptions as HuaweiMapStyleOptions
import com.huawei.hms.maps.model.Marker as HuaweiMarker
import com.huawei.hms.maps.model.MarkerOptions as HuaweiMarkerOptions

/**
 * Merchant detail screen of a card transaction.
 */
class MerchantDetailFragment :
    MapFragmentBase<TransactionCallback, MerchantPresenter, TransactionDetailBinding>(),
    TransactionCallback {

    override fun getLayoutResId(): Int = ResourceIds46.transaction_detail

    /**
     * The Huawei map view, or null when isMapVisible is false; exposed to the base class through
     * huaweiMapView.
     */
    private var huaweiView: MapView? = null

    /**
     * The Google map view, or null when isMapAvailable is false; exposed to the base class through
     * mapView.
     */
    private var googleMapView: GoogleMapView? = null
    /**
     * Set once the async Google map is ready, so later map clicks can reopen this marker's info
     * window; null until then.
     */
    private var googleMarker: Marker? = null

    /**
     * Huawei counterpart of googleMarker, set in addHuaweiMarker.
     */
    private var huaweiMarker: HuaweiMarker? = null

    override val mapView: GoogleMapView? get() = googleMapView

    override val huaweiMapView: MapView? get() = huaweiView

    override fun canShowCards() = false


    /**
     * Both view fields are assigned before super.onViewCreated, so the overridden mapView and
     * huaweiMapView getters already return them while the base class runs. A null field means that
     * provider is not used on this screen. The Google Maps SDK is initialised only while the
     * fragment has a context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapGoogle = build().mapGoogle
        googleMapView = if (isMapAvailable) mapGoogle else null

        val mapHuawei = build().mapHuawei
        huaweiView = if (isMapVisible) mapHuawei else null

        super.onViewCreated(view, savedInstanceState)

        context?.let { MapsInitializer.initialize(it) }
    }

    /**
     * Passes the wallet to the presenter; this screen keeps no reference to it.
     */
    override fun setListener(wallet: WalletFacade) {
        presenter.bindWallet(wallet)
    }

    override fun notifyCancelled() {
        showSnackbar(StringIds.operationCancelled)
    }

    override fun notifyDone() {
        navigateBack()
    }

    /**
     * Callback from the presenter with everything the screen shows. Each bind step works on its
     * own views, and the map and contact steps accept a null detail by hiding their blocks.
     */
    override fun onTransaction(
        transaction: CardTransaction,
        detail: MerchantDetail?,
        cardName: String?,
        cardNumber: String?
    ) {
        bindHeader(transaction)
        bindMapSection(detail)
        bindDetailRows(transaction, cardName, cardNumber)
        bindAdditionalDetail(transaction)
        bindContactInfo(detail)
    }

    /**
     * Opens the merchant location through IntentLauncher when the presenter has one; with no
     * location nothing happens. Called from the address row only when a location exists.
     */
    fun openDirections() {
        presenter.merchantLocation?.let { IntentLauncher.openViewLink(requireContext(), it) }
    }

    /**
     * Dials the number shown in the phone row that bindContactInfo filled. Any exception from
     * starting the dialer is caught and logged, so the fragment stays open.
     */
    fun onPhoneClicked() {
        val dialString = build().btnPhoneText.text.toString()
        try {
            IntentLauncher.dialPhone(requireContext(), dialString)
        } catch (ex: Exception) {
            // The log message for the failure is put together character by character in a
            // 19-character array, then turned into an interned string.
            val chars = CharArray(19)
            chars[10] = (0x2018 xor 0x2076).toChar()
            chars[9] = (chars[10].code xor 0x4e).toChar()
            chars[18] = (chars[9].code xor 0x44).toChar()
            chars[0] = (chars[10].code xor 0x3e).toChar()
            chars[3] = (chars[0].code xor 0x3e).toChar()
            chars[17] = (chars[9].code xor 0x4e).toChar()
            chars[8] = (chars[9].code xor 0x50).toChar()
            chars[1] = (chars[9].code xor 0x48).toChar()
            chars[12] = (chars[8].code xor 4).toChar()
            chars[7] = (chars[1].code xor 0x18).toChar()
            chars[4] = (chars[12].code xor 0x11).toChar()
            chars[6] = (chars[1].code xor 9).toChar()
            chars[5] = (chars[7].code xor 0x50).toChar()
            chars[2] = (chars[7].code xor 0x1f).toChar()
            chars[14] = (chars[7].code xor 0x16).toChar()
            chars[15] = (chars[17].code xor 1).toChar()
            chars[13] = (chars[1].code xor 0x48).toChar()
            chars[16] = (chars[6].code xor 0x14).toChar()
            chars[11] = (chars[15].code xor 0).toChar()
            AppLogger.logError(ex, String(chars).intern())
        }
    }

    /**
     * Starts an email to the address shown in the email row, passing null for the remaining
     * arguments. Failures are caught and logged the same way as in onPhoneClicked.
     */
    fun onEmailClicked() {
        val emailString = build().btnEmailText.text.toString()
        try {
            IntentLauncher.sendEmailWithDetails(requireContext(), arrayOf(emailString), null, null, null)
        } catch (ex: Exception) {
            val chars = CharArray(19)
            chars[13] = (0xffff830a.toInt() xor 0xffff832a.toInt()).toChar()
            chars[8] = (chars[13].code xor 0x50).toChar()
            chars[2] = (chars[8].code xor 0x11).toChar()
            chars[14] = (chars[13].code xor 0x46).toChar()
            chars[3] = (chars[8].code xor 0x19).toChar()
            chars[4] = (chars[3].code xor 5).toChar()
            chars[9] = (chars[4].code xor 0x4c).toChar()
            chars[6] = (chars[3].code xor 8).toChar()
            chars[12] = (chars[8].code xor 4).toChar()
            chars[5] = (chars[3].code xor 0x49).toChar()
            chars[10] = (chars[14].code xor 8).toChar()
            chars[16] = (chars[6].code xor 0x14).toChar()
            chars[17] = (chars[10].code xor 0).toChar()
            chars[18] = (chars[16].code xor 0x11).toChar()
            chars[11] = (chars[2].code xor 0xe).toChar()
            chars[7] = (chars[12].code xor 4).toChar()
            chars[1] = (chars[13].code xor 0x4d).toChar()
            chars[15] = (chars[1].code xor 2).toChar()
            chars[0] = (chars[13].code xor 0x65).toChar()
            AppLogger.logError(ex, String(chars).intern())
        }
    }

    /**
     * Opens the website text from the web row as a link. Unlike the phone and email handlers, this
     * one catches no exception.
     */
    fun onWebsiteClicked() {
        val websiteString = build().btnWebText.text.toString()
        IntentLauncher.openViewLink(requireContext(), websiteString)
    }

    companion object {

        /**
         * Static entry point for Java callers; building the fragment for a transaction is left to
         * TransactionFragmentFactory.
         */
        @JvmStatic
        fun newInstance(transaction: CardTransaction): MerchantDetailFragment =
            TransactionFragmentFactory.createFragment(transaction)
    }

    //#region private methods

    private fun bindHeader(transaction: CardTransaction) {
        val b = build()

        bindSourceIcon(transaction)

        // With the additional-name setting on, the additional name is used and merchantName is the
        // fallback. For example, additional name null and merchantName "Shop" gives "Shop". With
        // the setting off, merchantName is always used.
        val name =
            if (presenter.isAdditionalNameEnabled) transaction.merchantAdditionalName
                ?: transaction.merchantName
            else transaction.merchantName
        // A null or empty name hides the name view rather than showing a blank line.
        b.name.setGoneIf(name.isNullOrEmpty())
        b.name.text = name

        CardFormatter.bindTransactionAmount(
            b.amount,
            b.currency,
            transaction,
            false
        )

        // The date view appears only when the transaction has a date, and the text is formatted
        // only in that case.
        b.date.setVisibleIf(transaction.transactionDate != null)
        transaction.transactionDate?.let {
            b.date.text = CardFormatter.getDateFormat().format(it)
        }
    }

    /**
     * Chooses between two header styles. With the additional name off, only the large source-type
     * icon is shown. With it on, a merchant logo with a placeholder and a small source-type icon
     * are shown instead.
     */
    private fun bindSourceIcon(transaction: CardTransaction) {
        val isAdditionalNameEnabled = presenter.isAdditionalNameEnabled

        setLogoVisible(isAdditionalNameEnabled)

        // A missing source type falls back to UNKNOWN's drawable, so the large icon always gets an
        // image.
        if (!isAdditionalNameEnabled) {
            // Regular icon
            val transactionSourceType = transaction.sourceType
                ?: TransactionSourceType.UNKNOWN
            build().typeIcon.setImageResource(transactionSourceType.drawable)
            return
        }

        // This mode requires typeIconSmall in the binding, because the non-null assertion throws
        // when it is absent. The small icon is hidden when the source type is unknown.
        val typeIconSmall = build().typeIconSmall!!
        typeIconSmall.setVisibleIf(transaction.sourceType != null)

        transaction.sourceType?.let {
            typeIconSmall.setImageResource(it.drawable)
        }

        // The placeholder text is set before the logo loads, so something is shown if the image
        // never arrives.
        build().logoPlaceholder.text = transaction.merchantLogoPlaceholder

        // Merchant logo
        MerchantLogoLoader.load(transaction, build().logo, ResetViewAction(this))
    }

    /**
     * Keeps the logo placeholder and the large type icon mutually exclusive: one is visible and
     * the other gone.
     */
    private fun setLogoVisible(visible: Boolean) {
        build().logoPlaceholder.setVisibleIf(visible)
        build().typeIcon.setGoneIf(visible)
    }

    /**
     * Without a detail or either coordinate, the whole map block is hidden and no map is
     * requested. This also keeps the non-null assertions in the marker methods from seeing null
     * coordinates.
     */
    private fun bindMapSection(detail: MerchantDetail?) {
        if (detail == null || detail.merchantLocationLatitude == null || detail.merchantLocationLongitude == null) {
            // Without coordinates the map block is omitted
            build().mapContainer.gone()
            return
        }

        val isNightMode = ServiceLocator.get(DayNightModeProvider::class.java).isNightMode

        // Huawei takes priority. With isMapVisible=true and isMapAvailable=true, the container and
        // Huawei view are shown and the Google view is hidden. With only isMapAvailable=true, the
        // Google view is shown. With neither, the container is hidden and the else branch logs a
        // warning.
        build().mapContainer.setVisibleIf(isMapAvailable || isMapVisible)
        build().mapGoogle.setVisibleIf(isMapAvailable && !isMapVisible)
        build().mapHuawei.setVisibleIf(isMapVisible)

        if (isMapVisible)
            showHuaweiMap(detail, isNightMode)
        else if (isMapAvailable)
            showGoogleMap(detail, isNightMode)
        else {
            // The warning text is assembled in a 67-character array before being interned and
            // logged; no map is drawn on this path.
            val chars = CharArray(67)
            chars[49] = (0xffff80f7.toInt() xor 0xffff8092.toInt()).toChar()
            chars[42] = (chars[49].code xor 0x13).toChar()
            chars[24] = (chars[49].code xor 0x22).toChar()
            chars[2] = (chars[24].code xor 0x35).toChar()
            chars[35] = (chars[49].code xor 0x17).toChar()
            chars[59] = (chars[2].code xor 0x52).toChar()
            chars[60] = (chars[59].code xor 0x54).toChar()
            chars[13] = (chars[49].code xor 0).toChar()
            chars[37] = (chars[49].code xor 0x2d).toChar()
            chars[18] = (chars[59].code xor 0x7d).toChar()
            chars[12] = (chars[18].code xor 0x19).toChar()
            chars[4] = (chars[2].code xor 0x1c).toChar()
            chars[39] = (chars[49].code xor 0x36).toChar()
            chars[64] = (chars[60].code xor 0x1c).toChar()
            chars[5] = (chars[42].code xor 5).toChar()
            chars[9] = (chars[35].code xor 0x1b).toChar()
            chars[27] = (chars[39].code xor 0x7f).toChar()
            chars[15] = (chars[5].code xor 0x12).toChar()
            chars[46] = (chars[9].code xor 8).toChar()
            chars[19] = (chars[37].code xor 0x68).toChar()
            chars[17] = (chars[9].code xor 5).toChar()
            chars[41] = (chars[13].code xor 4).toChar()
            chars[32] = (chars[27].code xor 0x58).toChar()
            chars[54] = (chars[27].code xor 0x43).toChar()
            chars[16] = (chars[42].code xor 0x1f).toChar()
            chars[48] = (chars[39].code xor 0x3f).toChar()
            chars[57] = (chars[64].code xor 9).toChar()
            chars[20] = (chars[49].code xor 0x2b).toChar()
            chars[0] = (chars[49].code xor 0x3e).toChar()
            chars[62] = (chars[12].code xor 0x64).toChar()
            chars[58] = (chars[16].code xor 0x19).toChar()
            chars[50] = (chars[60].code xor 0x54).toChar()
            chars[40] = (chars[62].code xor 0).toChar()
            chars[55] = (chars[46].code xor 0x41).toChar()
            chars[1] = (chars[42].code xor 0x22).toChar()
            chars[30] = (chars[55].code xor 0x45).toChar()
            chars[52] = (chars[0].code xor 0x7b).toChar()
            chars[22] = (chars[46].code xor 0x13).toChar()
            chars[34] = (chars[1].code xor 0x31).toChar()
            chars[43] = (chars[55].code xor 0x41).toChar()
            chars[28] = (chars[48].code xor 0x4c).toChar()
            chars[45] = (chars[50].code xor 0x4c).toChar()
            chars[66] = (chars[50].code xor 0x57).toChar()
            chars[56] = (chars[27].code xor 0x41).toChar()
            chars[25] = (chars[52].code xor 0x6d).toChar()
            chars[3] = (chars[16].code xor 8).toChar()
            chars[53] = (chars[1].code xor 0x3a).toChar()
            chars[21] = (chars[42].code xor 0x19).toChar()
            chars[36] = (chars[34].code xor 0x45).toChar()
            chars[65] = (chars[15].code xor 0xe).toChar()
            chars[51] = (chars[13].code xor 0x48).toChar()
            chars[8] = (chars[39].code xor 0x27).toChar()
            chars[7] = (chars[22].code xor 0x11).toChar()
            chars[6] = (chars[59].code xor 0x41).toChar()
            chars[14] = (chars[27].code xor 0x58).toChar()
            chars[33] = (chars[60].code xor 0x1c).toChar()
            chars[31] = (chars[51].code xor 0x44).toChar()
            chars[47] = (chars[52].code xor 0x42).toChar()
            chars[38] = (chars[49].code xor 0x28).toChar()
            chars[11] = (chars[15].code xor 0xf).toChar()
            chars[23] = (chars[34].code xor 0x45).toChar()
            chars[61] = (chars[52].code xor 0x4f).toChar()
            chars[10] = (chars[36].code xor 0x4f).toChar()
            chars[26] = (chars[25].code xor 0x1e).toChar()
            chars[29] = (chars[24].code xor 0x29).toChar()
            chars[44] = (chars[55].code xor 0x49).toChar()
            chars[63] = (chars[18].code xor 0x2e).toChar()
            AppLogger.logWarning(String(chars).intern())
        }
    }

    /**
     * Fills the card name, card number, payment type and processing state rows. Each row is hidden
     * when its value is missing.
     */
    private fun bindDetailRows(
        transaction: CardTransaction,
        cardName: String?,
        cardNumber: String?
    ) {
        val b = build()

        // A null or empty card name hides the row. An empty string is still passed to setValue but
        // stays invisible.
        b.cardName.setGoneIf(cardName.isNullOrEmpty())
        if (cardName != null) {
            b.cardName.setValue(cardName)
        }

        b.cardNumber.setGoneIf(cardNumber.isNullOrEmpty())
        // The number is shown through formatLast4Digits with the cardNumberFormat string.
        if (cardNumber != null) {
            b.cardNumber.setValue(
                CardFormatter.formatLast4Digits(
                    requireContext(), StringIds.cardNumberFormat, cardNumber
                )
            )
        }

        // Payment type
        b.paymentType.setVisibleIf(transaction.sourceType != null)
        transaction.sourceType?.let {
            b.paymentType.setValue(getString(it.typeName))
        }

        // Processing state
        b.processingState.setVisibleIf(transaction.status != null && transaction.status.isPossibleToShow())
        transaction.status?.let {
            if (it.isPossibleToShow()) {
                b.processingState.setValue(getString(it.statusName))
            }
        }
    }

    /**
     * A null additional detail hides the whole merchant block. An empty string is not null, so the
     * block stays visible with empty text.
     */
    private fun bindAdditionalDetail(transaction: CardTransaction) {
        val merchantAdditionalDetail = transaction.merchantAdditionalDetail
        if (merchantAdditionalDetail == null) {
            build().merchant.gone()
        } else {
            build().merchantDetails.text = merchantAdditionalDetail
        }
    }

    /**
     * Nothing in the contact block is bound unless MerchantValidator accepts the detail; otherwise
     * the block is hidden.
     */
    private fun bindContactInfo(detail: MerchantDetail?) {
        val isValid = MerchantValidator.isValid(detail)

        if (!isValid) {
            // Invalid merchant details: the contact block is omitted
            build().store.gone()
            return
        }

        val b = build()

        // If we have any value, show this (potentially clickable) row
        val address = detail?.address.takeIf { !it.isNullOrEmpty() }
        b.btnAddressLayout.setGoneIf(address.isNullOrEmpty())
        b.btnAddressText.text = address

        // The address row is clickable and shows the picker icon only when the presenter has a
        // merchant location. Without one, the row is plain text and no click listener is set.
        val hasLoc = presenter.merchantLocation != null
        b.btnAddressPicker.visibility = if (hasLoc) View.VISIBLE else View.GONE
        b.btnAddressLayout.apply { isClickable = hasLoc; isFocusable = hasLoc }
        if (hasLoc) {
            b.btnAddressLayout.setOnClickListener {
                openDirections()
            }
        }

        // The phone, email and web rows each hide on a null or empty value. Their text is what the
        // click handlers later read back.
        b.btnPhoneLayout.setGoneIf(detail?.phone.isNullOrEmpty())
        detail?.phone?.let {
            b.btnPhoneText.text = it
        }

        b.btnEmailLayout.setGoneIf(detail?.email.isNullOrEmpty())
        detail?.email?.let {
            b.btnEmailText.text = it
        }

        b.btnWebLayout.setGoneIf(detail?.websiteUrl.isNullOrEmpty())
        detail?.websiteUrl?.let {
            b.btnWebText.text = it
        }

        // Called after every row's visibility is final, so it works on the rows actually shown.
        b.store.showOnlyLastVisibleChild()
    }

    //#region Google Maps support
    private fun showGoogleMap(detail: MerchantDetail, darkTheme: Boolean) {
        // The map loads asynchronously; the marker and style are applied in the callback, which
        // can run after onTransaction returns.
        build().mapGoogle.getMapAsync { map ->
            addGoogleMarker(detail, darkTheme, map)
        }
    }

    /**
     * Requires non-null coordinates, which bindMapSection already checked, and a non-null
     * zoomLevel, which is not checked, so a null zoom throws here. The returned marker is also
     * asserted non-null.
     */
    private fun addGoogleMarker(detail: MerchantDetail, darkTheme: Boolean, map: GoogleMap) {
        val position = LatLng(
            detail.merchantLocationLatitude!!,
            detail.merchantLocationLongitude!!
        )

        val marker: Marker = map.addMarker(
            MarkerOptions()
                .title(detail.merchantName)
                .position(position)
        )!!
        // The info window is opened right away, so the merchant name shows without a tap.
        marker.showInfoWindow()
        googleMarker = marker

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, detail.zoomLevel!!))

        // All gestures are disabled, so the map stays fixed on the merchant.
        map.uiSettings.setAllGesturesEnabled(false)

        // Uses the dark or light raw style based on the night-mode flag from DayNightModeProvider.
        val mapStyles = if (darkTheme) MapStyleResources.DARK_STYLE else MapStyleResources.LIGHT_STYLE
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), mapStyles))

        map.setOnMarkerClickListener(::onGoogleMarkerClick)
        map.setOnMapClickListener(::onGoogleMapClick)
    }

    /**
     * Returning true marks the click as handled, so the map's default marker behaviour does not
     * run; only the info window is shown.
     */
    private fun onGoogleMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        return true
    }
    /**
     * A tap elsewhere on the map shows the stored marker's info window again, if the marker exists
     * yet.
     */
    private fun onGoogleMapClick(latLng: LatLng) {
        googleMarker?.showInfoWindow()
    }
    //#endregion

    //#region Huawei Maps support
    private fun showHuaweiMap(detail: MerchantDetail, darkTheme: Boolean) {
        // Huawei counterpart of showGoogleMap, with the same asynchronous setup.
        build().mapHuawei.getMapAsync { map ->
            addHuaweiMarker(detail, darkTheme, map)
        }
    }

    /**
     * Same steps as addGoogleMarker. This path asserts only the coordinates and zoomLevel, not the
     * marker returned by addMarker.
     */
    private fun addHuaweiMarker(detail: MerchantDetail, darkTheme: Boolean, map: HuaweiMap) {
        val position = HuaweiLatLng(detail.merchantLocationLatitude!!, detail.merchantLocationLongitude!!)

        val marker = map.addMarker(
            HuaweiMarkerOptions()
                .title(detail.merchantName)
                .position(position)
        )
        marker.showInfoWindow()
        huaweiMarker = marker

        map.moveCamera(HuaweiCameraUpdateFactory.newLatLngZoom(position, detail.zoomLevel!!))

        map.uiSettings.setAllGesturesEnabled(false)

        // In light mode the Huawei map uses its own style; the dark style is shared with Google.
        val mapStyles =
            if (darkTheme) MapStyleResources.DARK_STYLE else MapStyleResources.HUAWEI_LIGHT_STYLE
        map.setMapStyle(HuaweiMapStyleOptions.loadRawResourceStyle(requireContext(), mapStyles))

        map.setOnMarkerClickListener(::onHuaweiMarkerClick)
        map.setOnMapClickListener(::onHuaweiMapClick)
    }

    /**
     * Consumes the marker click, as onGoogleMarkerClick does.
     */
    private fun onHuaweiMarkerClick(marker: HuaweiMarker): Boolean {
        marker.showInfoWindow()
        return true
    }
    /**
     * Reopens the stored Huawei marker's info window on any map tap.
     */
    private fun onHuaweiMapClick(latLng: HuaweiLatLng) {
        huaweiMarker?.showInfoWindow()
    }
    //#endregion

    //#endregion
}
