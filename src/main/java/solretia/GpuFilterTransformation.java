package solretia;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base of the GPUImage filter transformations (contrast, invert, sepia, toon): runs the bitmap
 * through the subclass's filter. Subclasses set the filter's parameters through getFilter() and
 * define equals, hashCode and the cache key from them.
 */
public abstract class GpuFilterTransformation extends BitmapTransform {

    private final GPUImageFilter filter;

    public GpuFilterTransformation(GPUImageFilter filter) {
        this.filter = filter;
    }

    @Override
    public Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
