/*
 * Holds one content element read from JSON through Gson field names, with most values kept as raw
 * strings. The three getters turn the type, redemption and location strings into enum constants by
 * exact name on each call. They return null and log, instead of throwing, when no constant
 * matches.
 */
package at.calnoren.bssbase.data.entities

import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssContentElement() : BssJsonEntity(), Serializable {

	companion object {
		/**
		 * Fixed version id for Java serialization; changing it makes instances serialized earlier
		 * fail to deserialize.
		 */
		const val serialVersionUID = 2377049803215069800
	}

	/**
	 * type String
	 */
	@SerializedName("barcodeNumber")
	var barcodeNumber: String? = null
	/**
	 * Unlike the string fields that the getters below convert, this one is deserialized straight
	 * into its enum.
	 */
	@SerializedName("barcodeType")
	var barcodeType: BssBarcodeTypeEnum? = null
	/**
	 * type String
	 */
	@SerializedName("barcodeUri")
	var barcodeUri: String? = null
	/**
	 * type String
	 */
	@SerializedName("email")
	var email: String? = null
	/**
	 * type String
	 */
	@SerializedName("externalUrl")
	var externalUrl: String? = null
	/**
	 * type String
	 */
	@SerializedName("htmlText")
	var htmlText: String? = null
	/**
	 * type String
	 */
	@SerializedName("id")
	var id: String? = null
	/**
	 * type String
	 */
	@SerializedName("internalUrl")
	var internalUrl: String? = null
	/**
	 * type String
	 */
	@SerializedName("location")
	var location: String? = null
	/**
	 * type String
	 */
	@SerializedName("name")
	var name: String? = null
	/**
	 * type String
	 */
	@SerializedName("phoneNumber")
	var phoneNumber: String? = null
	/**
	 * type boolean
	 */
	@SerializedName("previewEnabled")
	@get:JvmName("isPreviewEnabled")
	var previewEnabled: Boolean = false
	/**
	 * type String
	 */
	@SerializedName("redemption")
	var redemption: String? = null
	/**
	 * type String
	 */
	@SerializedName("type")
	var type: String? = null
	/**
	 * type String
	 */
	@SerializedName("url")
	var url: String? = null
	/**
	 * type String
	 */
	@SerializedName("youtubeUrl")
	var youtubeUrl: String? = null


	fun getTypeEnum(): BssContentElementTypeEnum? {

		var bcete: BssContentElementTypeEnum? = null

		try {

			// A null or empty string leaves the result null without logging; valueOf is
			// case-sensitive, so "video" throws rather than mapping to VIDEO.
			if(!TextUtils.isEmpty(type))
				bcete = BssContentElementTypeEnum.valueOf(this.type!!)

		} catch (e: Exception) {

			// Any mismatch is logged and swallowed, so callers get null for both a missing and an
			// unrecognized value.
			BssBase.getBssLogger().logException(e, true)

		}

		return bcete

	}


	fun getRedemptionEnum(): BssItemRedemptionTypeEnum? {

		var birte: BssItemRedemptionTypeEnum? = null

		try {

			if(!TextUtils.isEmpty(redemption))
				birte = BssItemRedemptionTypeEnum.valueOf(this.redemption!!)

		} catch (e: Exception) {

			BssBase.getBssLogger().logException(e, true)

		}

		return birte

	}


	fun getLocationEnum(): BssItemLocationTypeEnum? {

		var bilte: BssItemLocationTypeEnum? = null

		try {

			if(!TextUtils.isEmpty(location))
				bilte = BssItemLocationTypeEnum.valueOf(this.location!!)

		} catch (e: Exception) {

			BssBase.getBssLogger().logException(e, true)

		}

		return bilte

	}


}
