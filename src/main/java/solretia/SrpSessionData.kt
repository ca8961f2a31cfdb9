/*
 * Holds the mutable state of one SRP session, including the group parameters, session ids and the
 * server's typed public keys.
 */
package solretia

import bank.telvoro.mobilepay.network.model.SRPElementPublicKey
import java.math.BigInteger

data class SrpSessionData(
    var sessionId: String? = null,
    var srpConfG: BigInteger? = null,
    var srpConfN: BigInteger? = null,
    var siid: String? = null,
    var sessionMasterSecretKeyB64: String? = null,
    var ltsSessionId: String? = null,
    var serverPublicKey: String? = null,
    var scaSignature: String? = null,
    var serverPublicKeys: List<SRPElementPublicKey> = emptyList(),
) {

    /**
     * Keys in overrides replace existing keys of the same type and are added after the kept ones.
     * For example, types [A, B] merged with [B', C] give [A, B', C]. Duplicate types inside
     * overrides are all kept.
     */
    fun mergeServerPublicKeys(overrides: List<SRPElementPublicKey>) {
        val overrideTypes = overrides.map { it.type }
        val filteredOriginals = serverPublicKeys.filterNot { original ->
            original.type in overrideTypes
        }

        serverPublicKeys = filteredOriginals.toMutableList().apply {
            addAll(overrides)
        }
    }

    /**
     * copy() is shallow. The key list is shared, but merging assigns a new list rather than
     * editing it.
     */
    fun duplicate(): SrpSessionData = copy()

    /** The bank's keys, under the name the SRP services read them. */
    fun getServerPublicKeysList(): List<SRPElementPublicKey> = serverPublicKeys
}
