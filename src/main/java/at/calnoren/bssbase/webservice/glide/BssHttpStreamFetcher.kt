/*
 * Supplies Glide with an image byte stream fetched through Retrofit. The constructor builds
 * request headers from the url exactly as passed in, and stores a copy of the url with a fixed
 * 20-character text removed. Glide then calls loadData, which runs the request synchronously,
 * keeps the response stream and hands it to the callback. Glide later calls cleanup, which closes
 * that stream. The stream field is the only state that loading and cleanup share.
 */
package at.calnoren.bssbase.webservice.glide

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.interfaces.BssImageInterface
import at.calnoren.bssbase.webservice.BssWebservice
import at.calnoren.bssbase.webservice.retrofit.RetrofitClient
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream

internal class BssHttpStreamFetcher(url: String?) : DataFetcher<InputStream> {

    private var stream: InputStream? = null
    private val url: String?

    private var headers: Map<String, String> = BssWebservice.getInstance().createHeadersFromPath(url)

    init {
        // The array is filled in dependency order, with each character XOR-derived from one set
        // earlier, so moving an assignment changes the text. Every index from 0 to 19 is written
        // exactly once. A null url stays null, and loadData then throws at its null assertion.
        this.url = if (url != null) {
            // Text removed from the url before loading
            val chars = CharArray(20)
            chars[15] = (0x3187 xor 0x31eb).toChar()
            chars[12] = (chars[15].code xor 0x18).toChar()
            chars[14] = (chars[12].code xor 0x18).toChar()
            chars[3] = (chars[14].code xor 4).toChar()
            chars[6] = (chars[15].code xor 0xd).toChar()
            chars[11] = (chars[14].code xor 3).toChar()
            chars[10] = (chars[14].code xor 0x22).toChar()
            chars[7] = (chars[11].code xor 0xb).toChar()
            chars[2] = (chars[6].code xor 0x15).toChar()
            chars[1] = (chars[2].code xor 1).toChar()
            chars[4] = (chars[15].code xor 0x24).toChar()
            chars[0] = (chars[2].code xor 0x15).toChar()
            chars[5] = (chars[1].code xor 0x10).toChar()
            chars[8] = (chars[12].code xor 0x11).toChar()
            chars[9] = (chars[10].code xor 0x3c).toChar()
            chars[18] = (chars[5].code xor 0).toChar()
            chars[19] = (chars[18].code xor 1).toChar()
            chars[13] = (chars[19].code xor 0x25).toChar()
            chars[17] = (chars[18].code xor 0x12).toChar()
            chars[16] = (chars[12].code xor 0x1b).toChar()
            url.replace(String(chars).intern(), "")
        } else null
    }

    /**
     * Wraps the throwing overload so that any exception reaches Glide as a load failure instead of
     * propagating. This includes the null assertions on the url and the response body.
     */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            callback.onDataReady(loadData(priority))
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): com.bumptech.glide.load.DataSource = com.bumptech.glide.load.DataSource.REMOTE

    @Throws(Exception::class)
    fun loadData(priority: Priority): InputStream? {
        val bii = RetrofitClient.getClient().create(BssImageInterface::class.java)
        // execute() blocks until the response arrives. A missing body throws NullPointerException
        // here. The stream is kept in the field so that cleanup can close it.
        stream = bii.getCallAction(url!!, headers).execute().body()!!.byteStream()
        return stream
    }

    /**
     * Close failures are logged, not rethrown. The field is never reset to null, so a second
     * cleanup closes the same stream again.
     */
    override fun cleanup() {
        if (stream != null) {
            try {
                stream!!.close()
            } catch (e: IOException) {
                BssBase.getBssLogger().logException(e, true)
            }

        }
    }

    /**
     * Returns the stripped url, so urls that differ only in the removed text share one id.
     */
    fun getId(): String? {
        // unique id used for Disk Caching etc.
        return url
    }

    /**
     * Nothing is interrupted, so a running request completes.
     */
    override fun cancel() {

    }

}
