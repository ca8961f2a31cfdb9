/*
 * Gson-mapped wrapper holding one currency entry read from the key COC_TREE.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

class BssCurrenciesContributions {

    @SerializedName("COC_TREE")
    var COC_TREE: BssCurrencyInfoModel? = null
}
