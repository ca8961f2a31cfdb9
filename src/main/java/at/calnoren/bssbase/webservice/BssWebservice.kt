package at.calnoren.bssbase.webservice

import at.calnoren.bssbase.data.entities.BssAuthResponse
import at.calnoren.bssbase.data.entities.BssLoginCredentials
import at.calnoren.bssbase.data.entities.BssMobileClient
import at.calnoren.bssbase.data.entities.BssRefreshTokenCredentials
import at.calnoren.bssbase.data.entities.BssRegisterCredentials
import at.calnoren.bssbase.data.interfaces.BssLoginCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssMobileClientInterface
import at.calnoren.bssbase.data.interfaces.BssRefreshTokenCredentialsInterface
import at.calnoren.bssbase.data.interfaces.BssRegisterCredentialsInterface
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import java.util.UUID
import kotlin.jvm.JvmStatic
import retrofit2.Response

/**
 * Only reachable through getInstance(). Every method performs a blocking network call, so callers
 * must keep them off the main thread.
 */
internal class BssWebservice private constructor() {

    /**
     * Create mobile client on backend
     * @param mobileClient
     * @throws IOException
     */
    fun createClientSync(mobileClient: BssMobileClient): Response<*> {
        // A new service proxy is created from the shared client on every call rather than kept.
        val bmci = RetrofitClient.client.create(BssMobileClientInterface::class.java)

        val pathChars = CharArray(17)
        pathChars[13] = (0xffff9939 xor 0xffff995c).toInt().toChar()
        pathChars[0] = (pathChars[13].code xor 0x4a).toChar()
        pathChars[11] = (pathChars[13].code xor 9).toChar()
        pathChars[4] = (pathChars[13].code xor 8).toChar()
        pathChars[12] = (pathChars[4].code xor 4).toChar()
        pathChars[10] = (pathChars[0].code xor 0x4c).toChar()
        pathChars[8] = (pathChars[11].code xor 0).toChar()
        pathChars[9] = (pathChars[4].code xor 8).toChar()
        pathChars[16] = (pathChars[9].code xor 0x16).toChar()
        pathChars[14] = (pathChars[16].code xor 0x1d).toChar()
        pathChars[6] = (pathChars[0].code xor 0x4d).toChar()
        pathChars[5] = (pathChars[14].code xor 1).toChar()
        pathChars[2] = (pathChars[0].code xor 0x1e).toChar()
        pathChars[1] = (pathChars[8].code xor 0x1a).toChar()
        pathChars[3] = (pathChars[14].code xor 0x41).toChar()
        pathChars[15] = (pathChars[11].code xor 0x18).toChar()
        pathChars[7] = (pathChars[14].code xor 7).toChar()

        // execute() blocks the calling thread and throws IOException on transport failure. A
        // non-2xx status does not throw; it comes back as a Response, so callers must check
        // isSuccessful().
        val response = bmci.send(mobileClient, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Update mobile client on backend
     * @param mobileClient
     * @throws IOException
     */
    fun updateClientSync(mobileClient: BssMobileClient): Response<*> {
        // Fails with IllegalArgumentException if the client id is not a valid UUID
        UUID.fromString(mobileClient.id)
        // The id check runs first, so an invalid id throws before any service is created or
        // request sent.
        val bmci = RetrofitClient.client.create(BssMobileClientInterface::class.java)

        // Same construction as in createClientSync: each slot derives from one assigned earlier,
        // so the line order must be kept.
        val pathChars = CharArray(17)
        pathChars[15] = (0x76ac xor 0x76d8).toChar()
        pathChars[16] = (pathChars[15].code xor 7).toChar()
        pathChars[11] = (pathChars[16].code xor 0x1f).toChar()
        pathChars[2] = (pathChars[11].code xor 0x5d).toChar()
        pathChars[14] = (pathChars[11].code xor 2).toChar()
        pathChars[13] = (pathChars[14].code xor 0xb).toChar()
        pathChars[5] = (pathChars[11].code xor 3).toChar()
        pathChars[7] = (pathChars[2].code xor 0x58).toChar()
        pathChars[1] = (pathChars[13].code xor 0x13).toChar()
        pathChars[4] = (pathChars[13].code xor 8).toChar()
        pathChars[3] = (pathChars[4].code xor 0x42).toChar()
        pathChars[12] = (pathChars[1].code xor 0x1f).toChar()
        pathChars[6] = (pathChars[5].code xor 0xd).toChar()
        pathChars[8] = (pathChars[7].code xor 5).toChar()
        pathChars[9] = (pathChars[4].code xor 8).toChar()
        pathChars[0] = (pathChars[4].code xor 0x42).toChar()
        pathChars[10] = (pathChars[3].code xor 0x4c).toChar()

        val response = bmci.put(mobileClient, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Login user
     * @param creds
     * @throws IOException
     */
    fun loginSync(creds: BssLoginCredentials): Response<BssAuthResponse> {
        val blci = RetrofitClient.client.create(BssLoginCredentialsInterface::class.java)

        // Same per-slot XOR construction; all 24 slots are assigned and the order must be kept.
        val pathChars = CharArray(24)
        pathChars[1] = (0x54d7 xor 0x54a1).toChar()
        pathChars[8] = (pathChars[1].code xor 0x13).toChar()
        pathChars[16] = (pathChars[8].code xor 0xa).toChar()
        pathChars[18] = (pathChars[16].code xor 0x40).toChar()
        pathChars[6] = (pathChars[16].code xor 0x1b).toChar()
        pathChars[11] = (pathChars[18].code xor 0x46).toChar()
        pathChars[17] = (pathChars[6].code xor 0x1a).toChar()
        pathChars[2] = (pathChars[1].code xor 0x47).toChar()
        pathChars[20] = (pathChars[18].code xor 0x40).toChar()
        pathChars[12] = (pathChars[18].code xor 0x4c).toChar()
        pathChars[9] = (pathChars[20].code xor 1).toChar()
        pathChars[23] = (pathChars[18].code xor 0x41).toChar()
        pathChars[22] = (pathChars[20].code xor 6).toChar()
        pathChars[14] = (pathChars[11].code xor 0x1d).toChar()
        pathChars[21] = (pathChars[23].code xor 9).toChar()
        pathChars[3] = (pathChars[8].code xor 0x4a).toChar()
        pathChars[13] = (pathChars[17].code xor 0xf).toChar()
        pathChars[15] = (pathChars[18].code xor 0x46).toChar()
        pathChars[4] = (pathChars[21].code xor 6).toChar()
        pathChars[7] = (pathChars[1].code xor 0x1e).toChar()
        pathChars[10] = (pathChars[6].code xor 0).toChar()
        pathChars[19] = (pathChars[1].code xor 0x1a).toChar()
        pathChars[0] = (pathChars[14].code xor 0x5b).toChar()
        pathChars[5] = (pathChars[4].code xor 0x14).toChar()

        val response = blci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Refresh access token
     * @param creds
     * @throws IOException
     */
    fun refreshAccessTokenSync(creds: BssRefreshTokenCredentials): Response<BssAuthResponse> {
        val brtci = RetrofitClient.client.create(BssRefreshTokenCredentialsInterface::class.java)

        // Same per-slot XOR construction; all 36 slots are assigned and the order must be kept.
        val pathChars = CharArray(36)
        pathChars[3] = (0xffffebae xor 0xffffeb81).toInt().toChar()
        pathChars[28] = (pathChars[3].code xor 0x4a).toChar()
        pathChars[30] = (pathChars[28].code xor 0x16).toChar()
        pathChars[22] = (pathChars[30].code xor 0x12).toChar()
        pathChars[16] = (pathChars[28].code xor 0xa).toChar()
        pathChars[13] = (pathChars[16].code xor 0xe).toChar()
        pathChars[1] = (pathChars[22].code xor 0x17).toChar()
        pathChars[7] = (pathChars[22].code xor 9).toChar()
        pathChars[10] = (pathChars[1].code xor 2).toChar()
        pathChars[18] = (pathChars[16].code xor 0x40).toChar()
        pathChars[31] = (pathChars[16].code xor 0x3b).toChar()
        pathChars[35] = (pathChars[1].code xor 0x18).toChar()
        pathChars[0] = (pathChars[35].code xor 0x41).toChar()
        pathChars[32] = (pathChars[13].code xor 0xe).toChar()
        pathChars[29] = (pathChars[0].code xor 0x5c).toChar()
        pathChars[21] = (pathChars[31].code xor 0x30).toChar()
        pathChars[6] = (pathChars[32].code xor 0x1b).toChar()
        pathChars[8] = (pathChars[21].code xor 1).toChar()
        pathChars[25] = (pathChars[29].code xor 0x32).toChar()
        pathChars[4] = (pathChars[0].code xor 0x4e).toChar()
        pathChars[14] = (pathChars[7].code xor 0x1c).toChar()
        pathChars[15] = (pathChars[18].code xor 0x46).toChar()
        pathChars[11] = (pathChars[4].code xor 8).toChar()
        pathChars[20] = (pathChars[35].code xor 0x1e).toChar()
        pathChars[5] = (pathChars[4].code xor 0x14).toChar()
        pathChars[23] = (pathChars[6].code xor 0).toChar()
        pathChars[26] = (pathChars[13].code xor 2).toChar()
        pathChars[24] = (pathChars[3].code xor 0x4a).toChar()
        pathChars[34] = (pathChars[31].code xor 0x31).toChar()
        pathChars[33] = (pathChars[7].code xor 3).toChar()
        pathChars[19] = (pathChars[4].code xor 0x14).toChar()
        pathChars[17] = (pathChars[5].code xor 0x1b).toChar()
        pathChars[2] = (pathChars[34].code xor 0x54).toChar()
        pathChars[27] = (pathChars[24].code xor 6).toChar()
        pathChars[9] = (pathChars[18].code xor 0x41).toChar()
        pathChars[12] = (pathChars[33].code xor 8).toChar()

        val response = brtci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * Register user
     * @param creds
     * @throws IOException
     */
    fun registerSync(creds: BssRegisterCredentials): Response<BssAuthResponse> {
        val brci = RetrofitClient.client.create(BssRegisterCredentialsInterface::class.java)

        // Same per-slot XOR construction; all 31 slots are assigned and the order must be kept.
        val pathChars = CharArray(31)
        pathChars[8] = (0x43b0 xor 0x43d5).toChar()
        pathChars[15] = (pathChars[8].code xor 0xc).toChar()
        pathChars[25] = (pathChars[8].code xor 0x17).toChar()
        pathChars[20] = (pathChars[25].code xor 0x17).toChar()
        pathChars[19] = (pathChars[8].code xor 0x17).toChar()
        pathChars[5] = (pathChars[25].code xor 7).toChar()
        pathChars[11] = (pathChars[20].code xor 0xc).toChar()
        pathChars[2] = (pathChars[20].code xor 0x54).toChar()
        pathChars[14] = (pathChars[5].code xor 1).toChar()
        pathChars[10] = (pathChars[14].code xor 0).toChar()
        pathChars[0] = (pathChars[15].code xor 0x46).toChar()
        pathChars[1] = (pathChars[20].code xor 0x13).toChar()
        pathChars[16] = (pathChars[8].code xor 0xa).toChar()
        pathChars[12] = (pathChars[14].code xor 0x17).toChar()
        pathChars[13] = (pathChars[10].code xor 0x15).toChar()
        pathChars[26] = (pathChars[14].code xor 0x15).toChar()
        pathChars[4] = (pathChars[25].code xor 0x13).toChar()
        pathChars[23] = (pathChars[25].code xor 1).toChar()
        pathChars[28] = (pathChars[5].code xor 0x1c).toChar()
        pathChars[17] = (pathChars[10].code xor 0x1a).toChar()
        pathChars[24] = (pathChars[5].code xor 1).toChar()
        pathChars[22] = (pathChars[10].code xor 0x1d).toChar()
        pathChars[9] = (pathChars[28].code xor 7).toChar()
        pathChars[6] = (pathChars[28].code xor 0x1d).toChar()
        pathChars[30] = (pathChars[6].code xor 0x1a).toChar()
        pathChars[29] = (pathChars[22].code xor 6).toChar()
        pathChars[18] = (pathChars[6].code xor 0x5b).toChar()
        pathChars[27] = (pathChars[9].code xor 0x1a).toChar()
        pathChars[3] = (pathChars[9].code xor 0x41).toChar()
        pathChars[21] = (pathChars[25].code xor 0x15).toChar()
        pathChars[7] = (pathChars[9].code xor 6).toChar()

        val response = brci.send(creds, createHeadersFromPath(String(pathChars).intern())).execute()

        return response
    }

    /**
     * The instance is created lazily on the first getInstance() call and returned on every later
     * call.
     */
    companion object {
        private var instance: BssWebservice? = null
        @JvmStatic
        internal fun getInstance(): BssWebservice {
            if (instance == null) {
                instance = BssWebservice()
            }
            return instance!!
        }
    }
}
