/*
 * Wraps the cardTypes list of a JSON reply, where the list may be absent.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

data class BssCPCardTypesContainer(@SerializedName("cardTypes") val cardTypes: List<BssCPCardType>? = null)
