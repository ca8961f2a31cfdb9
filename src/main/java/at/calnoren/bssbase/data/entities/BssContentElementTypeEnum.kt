/*
 * Constants matched by exact name against the type string in BssContentElement.getTypeEnum.
 */
package at.calnoren.bssbase.data.entities

enum class BssContentElementTypeEnum {

	VIDEO,
	EXTERNAL_LINK,
	INTERNAL_LINK,
	HTML_TEXT,
	PHONE,
	TEXT,
	EMAIL,
	BARCODE,
	COUPON_INFO,
	UNKNOWN

}
