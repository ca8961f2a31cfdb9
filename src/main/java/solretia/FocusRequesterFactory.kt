package solretia

import com.google.gson.Gson
import com.google.gson.GsonBuilder as CodecBuilder

object FocusRequesterFactory : () -> Gson {

    /**
     * Each call builds a new Gson from a fresh CodecBuilder; nothing is cached.
     */
    override fun invoke(): Gson {
        return CodecBuilder().create()
    }
}
