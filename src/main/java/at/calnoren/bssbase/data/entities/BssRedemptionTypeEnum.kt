package at.calnoren.bssbase.data.entities

enum class BssRedemptionTypeEnum {
    CODE, BARCODE, IMAGE, PHONE, WEB_AUTO, WEB_MANUAL, WEB_NO_CODE
}
