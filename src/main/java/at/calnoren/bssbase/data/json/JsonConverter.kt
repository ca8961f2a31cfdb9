package at.calnoren.bssbase.data.json

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson the SDK uses for the backend's JSON, the ORMLite JSON persisters and toString of
 * the entities. Fields marked with JsonIgnore are left out in both directions.
 */
object JsonConverter {

    @JvmField
    val GSON: Gson = GsonBuilder()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.getAnnotation(JsonIgnore::class.java) != null

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        })
        .create()

    @JvmStatic
    fun getGSON(): Gson = GSON
}
