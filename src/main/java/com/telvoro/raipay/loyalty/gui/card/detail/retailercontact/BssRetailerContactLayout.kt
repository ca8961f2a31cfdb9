/*
 * Shows a retailer's or a store's contact details as a scrolling list of cells with an optional
 * map, and turns taps on those cells into outgoing intents. A caller fills it through one of the
 * two initCells overloads, which copy fields into private state and then run initCellsInternal.
 * That method resolves coordinates first, then places the map marker and configures each cell,
 * hiding cells whose value is empty. The map arrives asynchronously, and both onMapReady and
 * initCellsInternal call setRetailerOnMap, so the marker appears once the map and the coordinates
 * both exist, in either order. The host must forward its lifecycle through onResume, onPause,
 * onDestroy and onLowMemory, which pass straight through to the map view.
 */
package com.telvoro.raipay.loyalty.gui.card.detail.retailercontact

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssColorScheme
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.data.entities.BssRetailer
import at.calnoren.bssbase.data.entities.BssRetailerContact
import at.calnoren.bssbase.data.entities.BssRetailerStore

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.article.BssHTMLActivity
import com.telvoro.raipay.loyalty.utils.BssDialogUtils
import com.telvoro.raipay.loyalty.utils.BssImageUtils
import com.telvoro.raipay.loyalty.utils.BssUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Inflates its own children in init, and implements OnMapReadyCallback so that the map view can
 * hand back its GoogleMap instance to this layout.
 */
class BssRetailerContactLayout(private val contxt: Context, attr: AttributeSet) :
        ConstraintLayout(contxt, attr), OnMapReadyCallback {

    /**
     * Inflating with this as the root attaches the inflated children and returns the root, so view
     * is this layout itself. Every findViewById lookup in the cell methods goes through it.
     */
    private val view: View
    /**
     * Each cell method sets this to VISIBLE when its value is non-empty, and no code here ever
     * hides it again. Refilling the layout with an emptier contact therefore leaves it visible.
     */
    private var scrollView: ScrollView
    /**
     * Stays null until onMapReady runs. setRetailerOnMap checks it, so a call made before the map
     * is ready draws nothing and hides the map view instead.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Nullable because findViewById returns null when the id is absent, and the safe call in
     * showLoadingError tolerates that case.
     */
    private var errorView: View?

    private var retailerId: String? = null
    /**
     * Set only by the store overload of initCells and passed to the address cell. The retailer
     * overload resets it to null so that a previous store's image does not carry over.
     */
    private var imageUrlRetailer: String? = null
    /**
     * Used as the marker title, the address cell title, the label in the coordinate URI and the
     * title of the website activity. A null name turns into the text "null" when it is
     * concatenated into the coordinate URI.
     */
    private var name: String? = null
    /**
     * Set only by the store overload. The retailer overload clears it, so the opening hours cell
     * is hidden for a retailer.
     */
    private var openingHours: String? = null
    private var logo: BssImage? = null
    /**
     * The single source for every cell value and for the coordinates. Each initCells call replaces
     * it before initCellsInternal reads it.
     */
    private var contact: BssRetailerContact? = null
    /**
     * Derived by initLatLng. When it is null the map view is hidden, startNavigation does nothing,
     * and a tap on the address cell falls back to the text address.
     */
    private var latLon: LatLng? = null
    private var colorScheme: BssColorScheme? = null
    /**
     * Becomes null when initMap throws, and every later use goes through a safe call. This makes
     * the lifecycle forwards and the visibility updates no-ops when no map exists.
     */
    private var map: BssMapView? = null

    private val dateFormat = SimpleDateFormat(String(dateFormatPatternChars((0xd44c88c xor 0x68d1c618) + 48)).intern(), Locale.getDefault())

    /**
     * Inflation must come first, because every lookup below reads from view. The double bang on
     * the scroll view lookup throws if the layout lacks that id.
     */
    init {
        view = LayoutInflater.from(contxt).inflate(R.layout.bss_layout_retailer_contact, this)
        errorView = view.findViewById(R.id.bss_layout_retailer_contact_error)
        scrollView = view.findViewById(R.id.bss_layout_retailer_contact_scroll_view)!!

        // A RuntimeException during map setup is logged and swallowed, and map is reset to null.
        // The rest of the layout keeps working without a map in that case.
        try {
            initMap(view)
        } catch (e: RuntimeException) {
            map = null
            BssBase.getBssLogger().logException(e)
        }
    }

    /**
     * onCreate gets null because no saved state is kept for the map. getMapAsync registers this
     * layout, so onMapReady is called later rather than inside this method.
     */
    private fun initMap(view: View) {
        map = view.findViewById(R.id.bss_layout_retailer_contact_map)
        map?.onCreate(null)
        map?.getMapAsync(this)
    }

    /**
     * Stores the map and then retries placement, because initCells may already have run while
     * googleMap was still null.
     */
    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        setRetailerOnMap()
    }

    /**
     * Fills the layout from a retailer. It explicitly nulls the store-only fields openingHours and
     * imageUrlRetailer so that values from an earlier store call do not linger.
     */
    fun initCells(retailer: BssRetailer) {
        retailerId = retailer.id
        name = retailer.name
        logo = retailer.logo
        colorScheme = retailer.colorScheme
        contact = retailer.contact
        openingHours = null
        imageUrlRetailer = null

        initCellsInternal()
    }

    /**
     * Fills the layout from a single store. It nulls logo and colorScheme, which only the retailer
     * overload provides.
     */
    fun initCells(retailerStore: BssRetailerStore) {
        retailerId = retailerStore.id
        name = retailerStore.name
        logo = null
        colorScheme = null
        contact = retailerStore.contact
        openingHours = retailerStore.openingHours
        imageUrlRetailer = retailerStore.imageUrl

        initCellsInternal()
    }

    /**
     * initLatLng must run first, because setRetailerOnMap and the address cell's click handler
     * both read latLon. After it, the cell methods only depend on contact, name, openingHours and
     * imageUrlRetailer.
     */
    private fun initCellsInternal() {
        initLatLng()
        setRetailerOnMap()
        initCellAddress()
        initCellOpeningHours()
        initCellPhone()
        initCellFax()
        initCellMail()
        initCellWebsite()
        initCellFacebook()
        initCellTwitter()
    }

    /**
     * Only ever shows the error view. Nothing in this class hides it again, so a later successful
     * initCells leaves it visible.
     */
    fun showLoadingError() {
        errorView?.visibility = View.VISIBLE
    }

    /**
     * Missing coordinates fall back to -1001.0, which lies outside every valid latitude (-90..90)
     * and longitude (-180..180), so it can never match a real position. If either value is
     * missing, latLon is cleared, so a previously shown position does not linger. For example, a
     * null geoLocation gives lat = lon = -1001.0, and no LatLng is built.
     */
    private fun initLatLng() {
        val lat: Double = contact?.geoLocation?.latitude ?: -1001.0
        val lon: Double = contact?.geoLocation?.longitude ?: -1001.0
        latLon = null
        if (lat != -1001.0 && lon != -1001.0) {
            latLon = LatLng(lat, lon)
        }
    }

    /**
     * Will be set if geoLocation is set
     */
    private fun setRetailerOnMap() {
        // Both conditions are required. With coordinates but no ready map, the map view is set to
        // GONE until onMapReady calls this method again and the first branch shows it.
        if (latLon != null && googleMap != null) {
            // Zoom level 15 centres the camera on the retailer's coordinates with an animated move
            // rather than a jump.
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLon!!, 15f))
            // The location icon is tinted with the branding primary colour and turned into a
            // bitmap for the marker. The double bang throws if the drawable cannot be loaded.
            val drawable = contxt.getDrawable(R.drawable.bss_ic_location_big)
            val color = BssUtils.getPrimaryColorBranding(contxt)
            val bmp = BssImageUtils.setColorToDrawableAndReturnBitmap(drawable!!, color)
            val descriptor = BitmapDescriptorFactory.fromBitmap(bmp)

            val options = MarkerOptions()
            // The marker carries name as its title and the tinted icon. Each call adds a marker
            // through addMarker.
            googleMap!!.addMarker(options.position(latLon!!).title(name).icon(descriptor))
            map?.visibility = View.VISIBLE
        } else {
            map?.visibility = View.GONE
        }
    }

    /**
     * Builds the address text and a click handler that opens the location, using coordinates when
     * they exist and the text address otherwise.
     */
    private fun initCellAddress() {
        val address = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_address)!!
        // Each missing part becomes an empty string, so the concatenation below never contains the
        // text "null". For example, with street and city set and zip missing, the two separators
        // end up next to each other.
        val street = contact?.street ?: ""
        val zip = contact?.zip ?: ""
        val city = contact?.city ?: ""
        // Each separator character is computed from a constant or from the previous element by XOR
        // and then truncated to 16 bits by toChar. The second element depends on the first, so the
        // two assignments cannot be swapped.
        val streetSeparator = CharArray(2)
        streetSeparator[0] = (0xffffe9e7.toInt() xor 0xffffe9cb.toInt()).toChar()
        streetSeparator[1] = (streetSeparator[0].code xor 0xc).toChar()
        val citySeparator = charArrayOf((0xfffffd92.toInt() xor 0xfffffdb2.toInt()).toChar())
        // addr is the street, a two-character separator, the zip, a one-character separator and
        // the city, in that order. The click handler reuses this same string.
        val addr = street + String(streetSeparator).intern() + zip + String(citySeparator).intern() + city
        // The fourth argument stays null here; the fax cell passes its copy icon in that position.
        // imageUrlRetailer is non-null only for stores.
        address.fillWithData(name, addr, BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_place, R.color.tpmw_color_on_background_54), null, imageUrlRetailer)
        address.setOnClickListener {
            // The action string is rebuilt on every tap from a constant seed, and both branches
            // below use it.
            val action = String(addressActionChars((94 - 677334375) xor 0xf5ebfeb2.toInt())).intern()
            var intent: Intent
            // latLon is read at tap time and not when the listener was created, so a later
            // initCells call changes where a tap leads.
            if (latLon != null) {
                val lat = latLon!!.latitude
                val lon = latLon!!.longitude
                val label = name

                // The index order of these assignments matters: element 1 is set first, and the
                // others are XORed from already assigned elements.
                val prefixChars = CharArray(4)
                prefixChars[1] = (0xffffd48f.toInt() xor 0xffffd4ea.toInt()).toChar()
                prefixChars[2] = (prefixChars[1].code xor 0xa).toChar()
                prefixChars[3] = (prefixChars[2].code xor 0x55).toChar()
                prefixChars[0] = (prefixChars[1].code xor 2).toChar()
                val uriPrefix = String(prefixChars).intern()
                val coordinateSeparator = String(charArrayOf((0x1e55 xor 0x1e79).toChar())).intern()
                val pairChars = CharArray(3)
                pairChars[1] = (0xffffb577.toInt() xor 0xffffb506.toInt()).toChar()
                pairChars[2] = (pairChars[1].code xor 0x4c).toChar()
                pairChars[0] = (pairChars[2].code xor 2).toChar()
                val pairSeparator = String(pairChars).intern()
                val labelStart = String(charArrayOf((0xfffff78a.toInt() xor 0xfffff7a2.toInt()).toChar())).intern()
                val labelEnd = String(charArrayOf((0x2e56 xor 0x2e7f).toChar())).intern()

                // The URI is the prefix, lat, a separator, lon, a second separator, the same lat
                // and lon pair again, then the name between a start and an end marker. Doubles use
                // Kotlin's toString, so 48.2 and 16.37 appear as "48.2" and "16.37". Very small
                // values switch to exponent form, such as 1.0E-4.
                intent =
                    Intent(action, Uri.parse(uriPrefix + lat + coordinateSeparator + lon + pairSeparator + lat + coordinateSeparator + lon + labelStart + label + labelEnd))
            } else {
                // This fallback prefix is ten characters long and filled in a scattered index
                // order, where each element is derived from an element assigned before it.
                val prefixChars = CharArray(10)
                prefixChars[6] = (0xffffcb3e.toInt() xor 0xffffcb0e.toInt()).toChar()
                prefixChars[4] = (prefixChars[6].code xor 0).toChar()
                prefixChars[9] = (prefixChars[4].code xor 0xd).toChar()
                prefixChars[2] = (prefixChars[6].code xor 0x5f).toChar()
                prefixChars[1] = (prefixChars[4].code xor 0x55).toChar()
                prefixChars[0] = (prefixChars[2].code xor 8).toChar()
                prefixChars[7] = (prefixChars[4].code xor 0xf).toChar()
                prefixChars[5] = (prefixChars[9].code xor 0x11).toChar()
                prefixChars[3] = (prefixChars[9].code xor 7).toChar()
                prefixChars[8] = (prefixChars[6].code xor 0x41).toChar()
                // addr is appended without any encoding, and Uri.parse does not validate its
                // input.
                intent = Intent(action, Uri.parse(String(prefixChars).intern() + addr))
            }
            // setPackage limits the intent to a single package. If no activity there matches,
            // startActivity throws ActivityNotFoundException, and nothing in this handler catches
            // it.
            intent.setPackage(String(addressPackageChars(783565203 - -427763804 - 5)).intern())
            contxt.startActivity(intent)
        }
        // Only the street decides visibility. A contact with a zip and city but no street keeps
        // this cell hidden.
        if (TextUtils.isEmpty(contact?.street)) {
            address.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Public entry point for starting navigation to the retailer. It does nothing at all when
     * latLon is null, so callers need no null check of their own.
     */
    fun startNavigation() {
        if (latLon != null) {
            // The scheme, the path, the format pattern and the query parameter name are each
            // assembled from a short array, with every element XORed from the first one set.
            val schemeChars = CharArray(4)
            schemeChars[1] = (0x5c88 xor 0x5cfc).toChar()
            schemeChars[3] = (schemeChars[1].code xor 4).toChar()
            schemeChars[0] = (schemeChars[1].code xor 0x1c).toChar()
            schemeChars[2] = (schemeChars[0].code xor 0x1c).toChar()
            val pathChars = CharArray(4)
            pathChars[1] = (0xffffab07.toInt() xor 0xffffab66.toInt()).toChar()
            pathChars[2] = (pathChars[1].code xor 0x11).toChar()
            pathChars[0] = (pathChars[1].code xor 0xc).toChar()
            pathChars[3] = (pathChars[1].code xor 0x12).toChar()
            val formatChars = CharArray(5)
            formatChars[0] = (0x7a3 xor 0x786).toChar()
            formatChars[4] = (formatChars[0].code xor 0x56).toChar()
            formatChars[1] = (formatChars[0].code xor 0x56).toChar()
            formatChars[2] = (formatChars[1].code xor 0x5f).toChar()
            formatChars[3] = (formatChars[4].code xor 0x56).toChar()
            val parameterChars = CharArray(5)
            parameterChars[1] = (0xfffffd4a.toInt() xor 0xfffffd2b.toInt()).toChar()
            parameterChars[3] = (parameterChars[1].code xor 5).toChar()
            parameterChars[0] = (parameterChars[1].code xor 5).toChar()
            parameterChars[2] = (parameterChars[0].code xor 0).toChar()
            parameterChars[4] = (parameterChars[1].code xor 0x13).toChar()

            // Uri.Builder encodes the query value. Locale.US fixes the number formatting of the
            // two coordinates, so a device locale that writes a decimal comma does not change the
            // output. Latitude is passed before longitude.
            val intentUri = Uri.Builder().scheme(String(schemeChars).intern())
                .authority(String(navigationAuthorityChars((-108 - 1200047216) xor 0x8bd8dc07.toInt())).intern())
                .appendPath(String(pathChars).intern())
                .appendQueryParameter(String(parameterChars).intern(), String.format(Locale.US, String(formatChars).intern(), latLon!!.latitude, latLon!!.longitude))
                .build()

            // The action comes from navigationActionChars. context here is the same Context that
            // was passed to the constructor.
            val intent = Intent(String(navigationActionChars((0x1705de42 xor 0x707c8f26) - 63)).intern(), intentUri)
            context.startActivity(intent)
        }
    }

    /**
     * Shows the opening hours text, which is only present for stores. The description is allowed
     * up to 10 lines, and the right-hand logo is hidden.
     */
    private fun initCellOpeningHours() {
        val address = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_hours)!!
        val label = contxt.getString(R.string.bss_card_retailer_detail_opening_hrs)
        val header = openingHours ?: ""
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_access_time, R.color.tpmw_color_on_background_54)
        address.setDescTextViewMaxLines(10)
        address.fillWithData(label, header, icon)
        address.hideRightLogo()

        // Empty hours, including the null that the retailer overload sets, hide the cell.
        if (header.isEmpty()) {
            address.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the phone number. A tap starts an intent whose URI is a five-character prefix followed
     * by the number.
     */
    private fun initCellPhone() {
        val phone = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_phone)!!
        val label = contxt.getString(R.string.bss_signup_field_phone)
        // The click lambda captures this local value, so the number used on tap is the one present
        // when initCells ran.
        val header = contact?.phoneNumber ?: ""
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_call, R.color.tpmw_color_on_background_54)
        phone.fillWithData(label, header, icon)
        phone.setOnClickListener {
            // Element 4 is assigned first, and each of the other elements is derived from an
            // element already set.
            val prefixChars = CharArray(5)
            prefixChars[4] = (0x5f9f xor 0x5fbf).toChar()
            prefixChars[2] = (prefixChars[4].code xor 0x4c).toChar()
            prefixChars[0] = (prefixChars[2].code xor 0x18).toChar()
            prefixChars[1] = (prefixChars[0].code xor 0x11).toChar()
            prefixChars[3] = (prefixChars[1].code xor 0x5f).toChar()
            // header is appended unencoded. The action comes from phoneActionChars with a constant
            // seed.
            val intent = Intent(String(phoneActionChars((-33 - 187212231) xor 0xe58ea699.toInt())).intern(), Uri.parse(String(prefixChars).intern() + header))
            this.contxt.startActivity(intent)
        }

        if (header.isEmpty()) {
            phone.visibility = View.GONE
        }
    }

    /**
     * Shows the fax number with a copy icon on the right. A tap copies the number to the clipboard
     * instead of dialling it.
     */
    private fun initCellFax() {
        val phone = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_fax)!!
        val label = contxt.getString(R.string.bss_signup_field_fax)
        val header = contact?.faxNumber ?: ""
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_fax, R.color.tpmw_color_on_background_54)
        val iconRight = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_content_copy, R.color.tpmw_color_on_background_54)
        phone.fillWithData(label, header, icon, iconRight)
        phone.setOnClickListener {
            // These nine characters form the name passed to getSystemService. The result is cast
            // to ClipboardManager, and a null result makes that cast throw.
            val serviceChars = CharArray(9)
            serviceChars[0] = (0xffffce55.toInt() xor 0xffffce36.toInt()).toChar()
            serviceChars[6] = (serviceChars[0].code xor 2).toChar()
            serviceChars[5] = (serviceChars[0].code xor 0xc).toChar()
            serviceChars[8] = (serviceChars[5].code xor 0xb).toChar()
            serviceChars[3] = (serviceChars[0].code xor 0x13).toChar()
            serviceChars[7] = (serviceChars[6].code xor 0x13).toChar()
            serviceChars[4] = (serviceChars[0].code xor 1).toChar()
            serviceChars[2] = (serviceChars[5].code xor 6).toChar()
            serviceChars[1] = (serviceChars[6].code xor 0xd).toChar()
            val clipboard = contxt.getSystemService(String(serviceChars).intern()) as ClipboardManager
            // The label given to the ClipData is built here. The copied text itself is header,
            // exactly as it was captured at fill time.
            val clipLabelChars = CharArray(10)
            clipLabelChars[6] = (0xffff9215.toInt() xor 0xffff9278.toInt()).toChar()
            clipLabelChars[7] = (clipLabelChars[6].code xor 0xf).toChar()
            clipLabelChars[2] = (clipLabelChars[6].code xor 0x15).toChar()
            clipLabelChars[4] = (clipLabelChars[7].code xor 0xc).toChar()
            clipLabelChars[3] = (clipLabelChars[4].code xor 0x4e).toChar()
            clipLabelChars[5] = (clipLabelChars[3].code xor 0x55).toChar()
            clipLabelChars[0] = (clipLabelChars[6].code xor 0xb).toChar()
            clipLabelChars[1] = (clipLabelChars[5].code xor 0x14).toChar()
            clipLabelChars[9] = (clipLabelChars[5].code xor 7).toChar()
            clipLabelChars[8] = (clipLabelChars[0].code xor 3).toChar()
            val clip = ClipData.newPlainText(String(clipLabelChars).intern(), header)
            clipboard.setPrimaryClip(clip)

            // The safe cast yields null when the layout's context is not an Activity, and that
            // null is passed on as it is.
            BssDialogUtils.showTopMessage(context as? Activity, contxt.getString(R.string.bss_card_details_toast_clip_copy))
        }

        if (header.isEmpty()) {
            phone.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the email address. A tap starts an intent with a URI from Uri.fromParts, which encodes
     * the address as the scheme-specific part.
     */
    private fun initCellMail() {
        val email = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_mail)!!
        val label = contxt.getString(R.string.bss_signup_field_email)
        val header = contact?.email ?: ""
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_mail, R.color.tpmw_color_on_background_54)
        email.fillWithData(label, header, icon)
        email.setOnClickListener {
            // The six-character scheme is derived from element 5, which is assigned first.
            val schemeChars = CharArray(6)
            schemeChars[5] = (0x3495 xor 0x34fa).toChar()
            schemeChars[3] = (schemeChars[5].code xor 3).toChar()
            schemeChars[2] = (schemeChars[5].code xor 6).toChar()
            schemeChars[1] = (schemeChars[3].code xor 0xd).toChar()
            schemeChars[0] = (schemeChars[5].code xor 2).toChar()
            schemeChars[4] = (schemeChars[3].code xor 0x18).toChar()
            // The fragment argument is null, so the URI carries only the scheme and the address.
            val intent = Intent(String(mailActionChars(684822441 - -518136449 + 80)).intern(), Uri.fromParts(String(schemeChars).intern(), header, null))
            this.contxt.startActivity(intent)
        }

        if (header.isEmpty()) {
            email.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the website. A tap opens it inside the app's BssHTMLActivity rather than handing it to
     * another app.
     */
    private fun initCellWebsite() {
        val web = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_web)!!
        val label = contxt.getString(R.string.bss_signup_field_website)
        val header = contact?.web ?: ""
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_globe, R.color.tpmw_color_on_background_54)
        web.fillWithData(label, header, icon)
        web.setOnClickListener {
            val intent = Intent(contxt, BssHTMLActivity::class.java)
            // IS_URL set to true marks URL_DATA as an address to load. The title falls back to an
            // empty string when name is null.
            intent.putExtra(BssHTMLActivity.URL_DATA, header)
            intent.putExtra(BssHTMLActivity.IS_URL, true)
            intent.putExtra(BssHTMLActivity.TITLE, name ?: "")
            this.contxt.startActivity(intent)
        }

        if (header.isEmpty()) {
            web.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * The description is null, so the Facebook link is never shown as text. The cell exists only
     * to be tapped.
     */
    private fun initCellFacebook() {
        val fb = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_facebook)!!
        val label = contxt.getString(R.string.bss_common_facebook)
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_facebook, R.color.tpmw_color_on_background_54)
        fb.fillWithData(label, null, icon)
        // Read after fillWithData, but still before the listener is created, so the listener
        // always uses this captured value.
        val header = contact?.facebookUri ?: ""
        // Declared outside the listener, so the same variable is shared by every tap and
        // overwritten on each one.
        var intent: Intent? = null
        fb.setOnClickListener {
            val intentAction = String(facebookActionChars(872018986 - 378723944 + 6)).intern()
            // The 25-character prefix is built in scattered index order, starting from element 14,
            // and each element is XORed from one that is already set.
            val prefixChars = CharArray(25)
            prefixChars[14] = (0xffffc7f1.toInt() xor 0xffffc795.toInt()).toChar()
            prefixChars[4] = (prefixChars[14].code xor 0x4b).toChar()
            prefixChars[23] = (prefixChars[4].code xor 0x49).toChar()
            prefixChars[15] = (prefixChars[4].code xor 0x4e).toChar()
            prefixChars[13] = (prefixChars[14].code xor 0xb).toChar()
            prefixChars[16] = (prefixChars[15].code xor 0xd).toChar()
            prefixChars[24] = (prefixChars[23].code xor 0x5b).toChar()
            prefixChars[21] = (prefixChars[15].code xor 0x13).toChar()
            prefixChars[9] = (prefixChars[21].code xor 5).toChar()
            prefixChars[8] = (prefixChars[4].code xor 0x4a).toChar()
            prefixChars[19] = (prefixChars[24].code xor 2).toChar()
            prefixChars[2] = (prefixChars[19].code xor 5).toChar()
            prefixChars[3] = (prefixChars[24].code xor 0x12).toChar()
            prefixChars[7] = (prefixChars[23].code xor 5).toChar()
            prefixChars[6] = (prefixChars[21].code xor 0x13).toChar()
            prefixChars[10] = (prefixChars[23].code xor 3).toChar()
            prefixChars[18] = (prefixChars[15].code xor 7).toChar()
            prefixChars[12] = (prefixChars[2].code xor 0x57).toChar()
            prefixChars[1] = (prefixChars[16].code xor 0xe).toChar()
            prefixChars[17] = (prefixChars[21].code xor 0x5d).toChar()
            prefixChars[20] = (prefixChars[7].code xor 0xb).toChar()
            prefixChars[11] = (prefixChars[17].code xor 0x4d).toChar()
            prefixChars[5] = (prefixChars[14].code xor 2).toChar()
            prefixChars[22] = (prefixChars[7].code xor 6).toChar()
            prefixChars[0] = (prefixChars[15].code xor 7).toChar()
            val facebookUrl = header
            val facebookPrefix = String(prefixChars).intern()

            try {
                // getPackageInfo throws when the checked package is not installed. The catch then
                // builds the intent from the plain URL, without the prefix.
                contxt.packageManager.getPackageInfo(String(facebookPackageChars(1180424658 - 464638169 + 118)).intern(), 0)
                // With the package present, the URI is the prefix followed directly by the stored
                // link. For example, link X gives prefix followed by X.
                intent = Intent(intentAction, Uri.parse("$facebookPrefix$facebookUrl"))
            } catch (e: Exception) {
                intent = Intent(intentAction, Uri.parse(facebookUrl))
            }

            if (intent != null) {
                // When nothing resolves the prefixed intent, the plain URL is tried instead and
                // started without a second resolve check.
                if (intent!!.resolveActivity(contxt.packageManager) != null) {
                    contxt.startActivity(intent)
                } else {
                    intent = Intent(intentAction, Uri.parse(facebookUrl))
                    contxt.startActivity(intent!!)
                }
            }
        }

        if (header.isEmpty()) {
            fb.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the Twitter entry as a label-only cell. A tap starts an intent built from the stored
     * link.
     */
    private fun initCellTwitter() {
        val twitter = view.findViewById<BssRetailerContactCell>(R.id.bss_layout_retailer_contact_cell_twitter)!!
        val label = contxt.getString(R.string.bss_common_twitter)
        val icon = BssImageUtils.getTintedDrawable(context, R.drawable.bss_ic_twitter, R.color.tpmw_color_on_background_54)
        twitter.fillWithData(label, null, icon)
        val header = contact?.twitterUri ?: ""
        twitter.setOnClickListener {
            // Uri.parse takes the link exactly as stored. The action comes from twitterActionChars
            // with a constant seed.
            val intent = Intent(String(twitterActionChars((0x4dca599f xor 0x23e5d82a) - 53)).intern(), Uri.parse(header))
            contxt.startActivity(intent)
        }

        if (header.isEmpty()) {
            twitter.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }


    /**
     * MapView needs the host's lifecycle events forwarded to it. These four methods pass them
     * through and do nothing when map is null.
     */
    fun onResume() {
        map?.onResume()
    }

    fun onPause() {
        map?.onPause()
    }

    /**
     * Should be called from the host's own destruction. After it the map view must not be used
     * again.
     */
    fun onDestroy() {
        map?.onDestroy()
    }

    fun onLowMemory() {
        map?.onLowMemory()
    }

    // Characters of the authority used by startNavigation.
    private fun navigationAuthorityChars(seed: Int): CharArray {
        // Element 14 comes from the seed, and every other element is XORed from an already
        // assigned one. Moving a line above the line that sets its source changes the result.
        val chars = CharArray(15)
        chars[14] = (0x674e xor seed).toChar()
        chars[3] = (chars[14].code xor 0x1e).toChar()
        chars[6] = (chars[14].code xor 2).toChar()
        chars[1] = (chars[6].code xor 0xe).toChar()
        chars[9] = (chars[14].code xor 1).toChar()
        chars[8] = (chars[1].code xor 6).toChar()
        chars[13] = (chars[9].code xor 3).toChar()
        chars[2] = (chars[8].code xor 0x17).toChar()
        chars[10] = (chars[9].code xor 9).toChar()
        chars[7] = (chars[2].code xor 0x1f).toChar()
        chars[4] = (chars[7].code xor 0x41).toChar()
        chars[12] = (chars[9].code xor 0xf).toChar()
        chars[11] = (chars[10].code xor 0x4b).toChar()
        chars[0] = (chars[12].code xor 0xe).toChar()
        chars[5] = (chars[13].code xor 8).toChar()
        return chars
    }

    // Characters of the intent action used by startNavigation.
    private fun navigationActionChars(seed: Int): CharArray {
        val chars = CharArray(26)
        // toChar keeps only the low 16 bits of the Int. For example, 0x12345 becomes the character
        // 0x2345, so the upper bits of the seed have no effect.
        chars[17] = (0x5151 xor seed).toChar()
        chars[3] = (chars[17].code xor 6).toChar()
        chars[1] = (chars[17].code xor 0x1a).toChar()
        chars[18] = (chars[1].code xor 7).toChar()
        chars[19] = (chars[3].code xor 0x1d).toChar()
        chars[7] = (chars[19].code xor 0x41).toChar()
        chars[12] = (chars[1].code xor 0).toChar()
        chars[16] = (chars[7].code xor 0x4d).toChar()
        chars[2] = (chars[7].code xor 0x4a).toChar()
        chars[23] = (chars[16].code xor 0x2a).toChar()
        chars[11] = (chars[1].code xor 0xb).toChar()
        chars[14] = (chars[3].code xor 0x5c).toChar()
        chars[10] = (chars[2].code xor 0x10).toChar()
        chars[5] = (chars[23].code xor 0x20).toChar()
        chars[8] = (chars[10].code xor 0x1d).toChar()
        chars[6] = (chars[23].code xor 0x2d).toChar()
        chars[25] = (chars[11].code xor 0x32).toChar()
        chars[22] = (chars[8].code xor 0x3f).toChar()
        chars[0] = (chars[16].code xor 2).toChar()
        chars[21] = (chars[10].code xor 0x5a).toChar()
        chars[4] = (chars[6].code xor 0xb).toChar()
        chars[20] = (chars[0].code xor 0xf).toChar()
        chars[13] = (chars[5].code xor 0x1d).toChar()
        chars[15] = (chars[18].code xor 8).toChar()
        chars[24] = (chars[7].code xor 0x6b).toChar()
        chars[9] = (chars[7].code xor 0x40).toChar()
        return chars
    }

    /**
     * Every helper in this companion follows the same scheme: one element is the seed XORed with a
     * constant, and each of the rest is XORed from an earlier element. Each call site passes a
     * constant arithmetic expression as the seed.
     */
    companion object {
        // Characters of the intent action used by the Twitter cell.
        private fun twitterActionChars(seed: Int): CharArray {
            val chars = CharArray(26)
            // The negative constant does no harm, because toChar drops everything above bit 15.
            chars[20] = (0xffff81ee.toInt() xor seed).toChar()
            chars[18] = (chars[20].code xor 7).toChar()
            chars[0] = (chars[20].code xor 0xf).toChar()
            chars[23] = (chars[0].code xor 0x28).toChar()
            chars[10] = (chars[20].code xor 0x1a).toChar()
            chars[8] = (chars[23].code xor 0x20).toChar()
            chars[13] = (chars[20].code xor 0x1a).toChar()
            chars[19] = (chars[8].code xor 6).toChar()
            chars[3] = (chars[0].code xor 0x13).toChar()
            chars[12] = (chars[23].code xor 0x27).toChar()
            chars[17] = (chars[23].code xor 0x3d).toChar()
            chars[22] = (chars[8].code xor 0x3f).toChar()
            chars[15] = (chars[13].code xor 0x15).toChar()
            chars[16] = (chars[8].code xor 0xa).toChar()
            chars[24] = (chars[10].code xor 0x31).toChar()
            chars[6] = (chars[19].code xor 0xb).toChar()
            chars[21] = (chars[6].code xor 0x4a).toChar()
            chars[14] = (chars[15].code xor 0x4f).toChar()
            chars[1] = (chars[12].code xor 0).toChar()
            chars[9] = (chars[3].code xor 0x1c).toChar()
            chars[7] = (chars[6].code xor 0x4a).toChar()
            chars[11] = (chars[20].code xor 0xb).toChar()
            chars[4] = (chars[1].code xor 1).toChar()
            chars[25] = (chars[19].code xor 0x38).toChar()
            chars[2] = (chars[12].code xor 0xa).toChar()
            chars[5] = (chars[19].code xor 6).toChar()
            return chars
        }

        // Characters of the package name checked by the Facebook cell.
        private fun facebookPackageChars(seed: Int): CharArray {
            val chars = CharArray(19)
            // The result is the package name whose presence the Facebook cell checks with
            // getPackageInfo.
            chars[18] = (0x90e xor seed).toChar()
            chars[17] = (chars[18].code xor 0xf).toChar()
            chars[12] = (chars[18].code xor 0x4f).toChar()
            chars[1] = (chars[12].code xor 0x41).toChar()
            chars[11] = (chars[17].code xor 5).toChar()
            chars[10] = (chars[17].code xor 1).toChar()
            chars[3] = (chars[10].code xor 0x41).toChar()
            chars[16] = (chars[18].code xor 0).toChar()
            chars[9] = (chars[17].code xor 1).toChar()
            chars[2] = (chars[18].code xor 0xc).toChar()
            chars[5] = (chars[12].code xor 0x4f).toChar()
            chars[0] = (chars[9].code xor 0xc).toChar()
            chars[7] = (chars[9].code xor 0xa).toChar()
            chars[13] = (chars[12].code xor 0x45).toChar()
            chars[14] = (chars[11].code xor 0xa).toChar()
            chars[15] = (chars[0].code xor 0x17).toChar()
            chars[4] = (chars[14].code xor 7).toChar()
            chars[8] = (chars[0].code xor 1).toChar()
            chars[6] = (chars[10].code xor 0xc).toChar()
            return chars
        }

        // Characters of the intent action used by the mail cell.
        private fun mailActionChars(seed: Int): CharArray {
            val chars = CharArray(28)
            // Element 19 is the root, and the other 27 elements all chain back to it.
            chars[19] = (0xffffb215.toInt() xor seed).toChar()
            chars[7] = (chars[19].code xor 0x41).toChar()
            chars[10] = (chars[7].code xor 0x5a).toChar()
            chars[20] = (chars[7].code xor 0x40).toChar()
            chars[12] = (chars[7].code xor 0x40).toChar()
            chars[2] = (chars[7].code xor 0x4a).toChar()
            chars[27] = (chars[20].code xor 0x21).toChar()
            chars[26] = (chars[2].code xor 0x30).toChar()
            chars[22] = (chars[10].code xor 0x27).toChar()
            chars[24] = (chars[7].code xor 0x60).toChar()
            chars[4] = (chars[20].code xor 1).toChar()
            chars[13] = (chars[19].code xor 0x1b).toChar()
            chars[0] = (chars[19].code xor 0xe).toChar()
            chars[25] = (chars[13].code xor 0x30).toChar()
            chars[23] = (chars[7].code xor 0x6b).toChar()
            chars[11] = (chars[23].code xor 0x20).toChar()
            chars[15] = (chars[11].code xor 4).toChar()
            chars[9] = (chars[4].code xor 1).toChar()
            chars[5] = (chars[12].code xor 7).toChar()
            chars[14] = (chars[5].code xor 0x47).toChar()
            chars[16] = (chars[9].code xor 0xd).toChar()
            chars[21] = (chars[26].code xor 0x7a).toChar()
            chars[17] = (chars[4].code xor 0x1b).toChar()
            chars[6] = (chars[26].code xor 0x30).toChar()
            chars[8] = (chars[9].code xor 7).toChar()
            chars[3] = (chars[0].code xor 0x13).toChar()
            chars[1] = (chars[7].code xor 0x40).toChar()
            chars[18] = (chars[4].code xor 6).toChar()
            return chars
        }

        // Characters of the intent action used by the phone cell.
        private fun phoneActionChars(seed: Int): CharArray {
            val chars = CharArray(26)
            // Element 24 is the root, and several elements XOR with 0, which simply copies a
            // character that is already set.
            chars[24] = (0xfffff8c0.toInt() xor seed).toChar()
            chars[6] = (chars[24].code xor 0x25).toChar()
            chars[8] = (chars[24].code xor 0x28).toChar()
            chars[13] = (chars[8].code xor 0x1d).toChar()
            chars[20] = (chars[13].code xor 0x1a).toChar()
            chars[17] = (chars[13].code xor 0).toChar()
            chars[1] = (chars[6].code xor 0xa).toChar()
            chars[12] = (chars[6].code xor 0xa).toChar()
            chars[0] = (chars[1].code xor 0xf).toChar()
            chars[21] = (chars[8].code xor 0x47).toChar()
            chars[25] = (chars[1].code xor 0x22).toChar()
            chars[22] = (chars[20].code xor 0x2a).toChar()
            chars[15] = (chars[0].code xor 0).toChar()
            chars[2] = (chars[21].code xor 0x4a).toChar()
            chars[4] = (chars[24].code xor 0x2e).toChar()
            chars[7] = (chars[4].code xor 0x41).toChar()
            chars[23] = (chars[2].code xor 0x2d).toChar()
            chars[9] = (chars[4].code xor 1).toChar()
            chars[3] = (chars[12].code xor 0x1c).toChar()
            chars[19] = (chars[20].code xor 1).toChar()
            chars[11] = (chars[7].code xor 0x4b).toChar()
            chars[10] = (chars[15].code xor 0x15).toChar()
            chars[14] = (chars[23].code xor 0x67).toChar()
            chars[18] = (chars[1].code xor 7).toChar()
            chars[16] = (chars[21].code xor 0x4d).toChar()
            chars[5] = (chars[18].code xor 0).toChar()
            return chars
        }

        // Characters of the intent action used by the address cell.
        private fun addressActionChars(seed: Int): CharArray {
            val chars = CharArray(26)
            // Element 9 is the root of this 26-character action used by the address cell.
            chars[9] = (0x4c2b xor seed).toChar()
            chars[14] = (chars[9].code xor 0x40).toChar()
            chars[15] = (chars[9].code xor 0xf).toChar()
            chars[19] = (chars[15].code xor 0xe).toChar()
            chars[8] = (chars[19].code xor 6).toChar()
            chars[10] = (chars[19].code xor 0x1b).toChar()
            chars[11] = (chars[10].code xor 0x11).toChar()
            chars[22] = (chars[11].code xor 0x33).toChar()
            chars[6] = (chars[8].code xor 0xd).toChar()
            chars[2] = (chars[10].code xor 0x10).toChar()
            chars[12] = (chars[11].code xor 0xb).toChar()
            chars[18] = (chars[11].code xor 0xc).toChar()
            chars[4] = (chars[19].code xor 0).toChar()
            chars[24] = (chars[9].code xor 0x2b).toChar()
            chars[0] = (chars[12].code xor 0xf).toChar()
            chars[20] = (chars[19].code xor 1).toChar()
            chars[21] = (chars[4].code xor 0x41).toChar()
            chars[23] = (chars[21].code xor 0x67).toChar()
            chars[17] = (chars[23].code xor 0x3d).toChar()
            chars[16] = (chars[18].code xor 0xa).toChar()
            chars[5] = (chars[11].code xor 0xc).toChar()
            chars[25] = (chars[16].code xor 0x34).toChar()
            chars[7] = (chars[16].code xor 0x4d).toChar()
            chars[1] = (chars[10].code xor 0x1a).toChar()
            chars[3] = (chars[22].code xor 0x24).toChar()
            chars[13] = (chars[21].code xor 0x5a).toChar()
            return chars
        }

        // Characters of the intent action used by the Facebook cell.
        private fun facebookActionChars(seed: Int): CharArray {
            val chars = CharArray(26)
            // Element 7 is the root. The Facebook cell uses this action for all three of its
            // intents.
            chars[7] = (0x15e6 xor seed).toChar()
            chars[13] = (chars[7].code xor 0x5a).toChar()
            chars[23] = (chars[13].code xor 0x3d).toChar()
            chars[4] = (chars[13].code xor 0x1b).toChar()
            chars[14] = (chars[4].code xor 0x41).toChar()
            chars[24] = (chars[4].code xor 0x2a).toChar()
            chars[25] = (chars[14].code xor 0x79).toChar()
            chars[2] = (chars[13].code xor 0x10).toChar()
            chars[12] = (chars[4].code xor 1).toChar()
            chars[16] = (chars[4].code xor 0xc).toChar()
            chars[18] = (chars[4].code xor 6).toChar()
            chars[0] = (chars[18].code xor 8).toChar()
            chars[17] = (chars[24].code xor 0x31).toChar()
            chars[20] = (chars[14].code xor 0x40).toChar()
            chars[15] = (chars[12].code xor 0xf).toChar()
            chars[5] = (chars[12].code xor 7).toChar()
            chars[3] = (chars[17].code xor 6).toChar()
            chars[6] = (chars[5].code xor 0xd).toChar()
            chars[11] = (chars[14].code xor 0x4b).toChar()
            chars[19] = (chars[4].code xor 0).toChar()
            chars[10] = (chars[19].code xor 0x1b).toChar()
            chars[9] = (chars[19].code xor 1).toChar()
            chars[1] = (chars[4].code xor 1).toChar()
            chars[21] = (chars[17].code xor 0x5a).toChar()
            chars[22] = (chars[19].code xor 0x39).toChar()
            chars[8] = (chars[12].code xor 7).toChar()
            return chars
        }

        // Characters of the pattern of dateFormat.
        private fun dateFormatPatternChars(seed: Int): CharArray {
            val chars = CharArray(10)
            // Element 9 is the root, and elements 7 and 8 copy it through an XOR with 0.
            chars[9] = (0xebd xor seed).toChar()
            chars[8] = (chars[9].code xor 0).toChar()
            chars[7] = (chars[9].code xor 0).toChar()
            chars[4] = (chars[8].code xor 0x34).toChar()
            chars[2] = (chars[9].code xor 0x57).toChar()
            chars[6] = (chars[4].code xor 0x34).toChar()
            chars[0] = (chars[7].code xor 0x1d).toChar()
            chars[3] = (chars[9].code xor 0x34).toChar()
            chars[1] = (chars[6].code xor 0x1d).toChar()
            chars[5] = (chars[2].code xor 0).toChar()
            return chars
        }

        // Characters of the package the address cell's intent is sent to.
        private fun addressPackageChars(seed: Int): CharArray {
            val chars = CharArray(28)
            // Element 26 is the root of this 28-character package name, which setPackage uses on
            // the address intent.
            chars[26] = (0x699a xor seed).toChar()
            chars[15] = (chars[26].code xor 0x1f).toChar()
            chars[19] = (chars[26].code xor 0x11).toChar()
            chars[0] = (chars[15].code xor 0xc).toChar()
            chars[4] = (chars[19].code xor 6).toChar()
            chars[7] = (chars[15].code xor 8).toChar()
            chars[1] = (chars[19].code xor 0xe).toChar()
            chars[12] = (chars[1].code xor 1).toChar()
            chars[2] = (chars[4].code xor 0xa).toChar()
            chars[6] = (chars[26].code xor 0x1f).toChar()
            chars[22] = (chars[0].code xor 0x10).toChar()
            chars[11] = (chars[1].code xor 0xe).toChar()
            chars[10] = (chars[26].code xor 0x5e).toChar()
            chars[14] = (chars[22].code xor 1).toChar()
            chars[25] = (chars[10].code xor 0x4f).toChar()
            chars[5] = (chars[22].code xor 0x1c).toChar()
            chars[18] = (chars[2].code xor 0x43).toChar()
            chars[20] = (chars[5].code xor 0x1f).toChar()
            chars[8] = (chars[22].code xor 0x1f).toChar()
            chars[21] = (chars[5].code xor 0x1f).toChar()
            chars[24] = (chars[26].code xor 0x1d).toChar()
            chars[27] = (chars[1].code xor 0x1c).toChar()
            chars[13] = (chars[1].code xor 0xb).toChar()
            chars[9] = (chars[22].code xor 0x16).toChar()
            chars[3] = (chars[1].code xor 0x41).toChar()
            chars[23] = (chars[10].code xor 0).toChar()
            chars[17] = (chars[11].code xor 5).toChar()
            chars[16] = (chars[18].code xor 0x47).toChar()
            return chars
        }
    }
}
