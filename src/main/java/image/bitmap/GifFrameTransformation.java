/*
 * Applies a wrapped transformation to a GIF drawable's first frame. The frame is wrapped as a
 * bitmap resource using the pool obtained from the context, transformed by the delegate, and the
 * result is handed back to the drawable together with the delegate. Equality and hashing follow
 * the delegate alone.
 */
package image.bitmap;

import F1.l_2;

import H1.v_2;

import S1.c_2;

import android.content.Context;
import android.graphics.Bitmap;

import b2.k_2;

import java.security.MessageDigest;

public class GifFrameTransformation implements l_2 {
    private final l_2 delegate;

    public GifFrameTransformation(l_2 delegate) {
        this.delegate = k_2.d(delegate);
    }

    @Override
    public void a(MessageDigest digest) {
        delegate.a(digest);
    }

    @Override
    public v_2 b(
            Context context,
            v_2 resource,
            int outWidth,
            int outHeight) {

        c_2 gifDrawable = (c_2) resource.get();
        I1.d_2 pool = com.bumptech.glide.b_2.c(context).f();
        Bitmap firstFrame = gifDrawable.e();
        v_2 bitmapResource = new O1.g_2(firstFrame, pool);

        v_2 transformed = delegate.b(context, bitmapResource, outWidth, outHeight);
        // The delegate may return the same wrapper it was given; only a different result lets the
        // intermediate first-frame wrapper be released with e().
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.e();
        }
        Bitmap transformedFrame = (Bitmap) transformed.get();
        gifDrawable.m(delegate, transformedFrame);

        // The same GIF resource is returned, since the change is stored inside the drawable
        // through m().
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
