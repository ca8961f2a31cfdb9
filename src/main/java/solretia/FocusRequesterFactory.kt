package solretia

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object FocusRequesterFactory : () -> Gson {

    /**
     * Each call builds a new Gson from a fresh GsonBuilder; nothing is cached.
     */
    override fun invoke(): Gson {
        return GsonBuilder().create()
    }
}
