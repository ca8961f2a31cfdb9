/*
 * Value holder pairing web trigger parameters with a destination Uri; equality, hashing and
 * printing all use both fields.
 */
package solretia

import android.net.Uri

class WebTriggerRegistrationRequest(
    val webTriggerParams: List<WebTriggerParams>,
    val destination: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebTriggerRegistrationRequest) return false
        return webTriggerParams == other.webTriggerParams && destination == other.destination
    }

    override fun hashCode(): Int {
        // Combines the fields as hash(list) * 31 + hash(destination), consistent with equals,
        // which compares the same two fields.
        return webTriggerParams.hashCode() * 31 + destination.hashCode()
    }

    override fun toString(): String {
        return "WebTriggerRegistrationRequest { WebTriggerParams=$webTriggerParams, Destination=$destination }"
    }
}
