package solretia

import com.google.gson.GsonBuilder as CodecBuilder

object FocusRequesterFactory : () -> Gson2 {

    /**
     * Each call builds a new Gson2 from a fresh CodecBuilder; nothing is cached.
     */
    override fun invoke(): Gson2 {
        return CodecBuilder().create()
    }
}
