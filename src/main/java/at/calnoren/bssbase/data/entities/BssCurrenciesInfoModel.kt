/*
 * Gson-mapped root object whose currencies key holds the contribution wrapper.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

class BssCurrenciesInfoModel {

    @SerializedName("currencies")
    var currencies: BssCurrenciesContributions? = null
}
