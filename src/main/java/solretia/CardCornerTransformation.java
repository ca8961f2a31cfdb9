package solretia;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a card design image's corners like a payment card (R.dimen.card_corner_radius),
 * as Glide's RoundedCorners does with that radius. The card detail header, the card rows and the one-time token
 * card load their designs through it.
 */
public class CardCornerTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = CardCornerTransformation.class.getName().getBytes(StandardCharsets.UTF_8);

    private final int radius;

    public CardCornerTransformation(final Context context) {
        radius = context.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
    }

    @Override
    protected Bitmap transform(@NonNull final BitmapPool pool, @NonNull final Bitmap toTransform, final int outWidth,
                               final int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof CardCornerTransformation && ((CardCornerTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID_BYTES.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
