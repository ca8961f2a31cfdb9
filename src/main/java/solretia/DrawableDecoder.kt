package solretia

import android.graphics.drawable.Drawable

public class DrawableDecoder : ValueResolver<Drawable> {
    override fun resolve(
        sourceValue: Drawable,
        request: ImageRequest2,
        options: ModeProvider
    ): SuspendProvider {
        // The drawable is wrapped unchanged, and options is not used.
        return DrawableLoader(drawable = sourceValue, request = request)
    }
}
