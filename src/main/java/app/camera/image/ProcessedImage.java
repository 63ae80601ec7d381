/*
 * Bundles a camera image with its Exif, format, size, crop rect, rotation degrees, transform and
 * tag bundle behind abstract getters, and is built through four static factories that each
 * construct a ProcessedImageImpl. The factories differ in what image they hold and where size and
 * format come from. JPEG bytes take both from the caller. An ImageProxy takes its format from the
 * image and its size from the image or the caller. A Bitmap uses its own dimensions and a fixed
 * FLEX_RGBA_8888 format. isCropped compares the stored crop rect with the stored size.
 */
package app.camera.image;

import androidx.camera.core.impl.TagBundle;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.ImageProxy;

import androidx.core.util.Preconditions;

/**
 * An image together with its display info, size, format, crop rect, rotation and transform.
 */
public abstract class ProcessedImage {

    public static ProcessedImage ofJpegBytes(
            byte[] image,
            Exif displayInfo,
            int format,
            Size size,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            TagBundle tagBundle) {
        // The caller's format and size are stored as given, without reading the bytes.
        return
                    new ProcessedImageImpl(
                            image,
                            displayInfo,
                            format,
                            size,
                            cropRect,
                            rotationDegrees,
                            transform,
                            tagBundle);

    }

    public static ProcessedImage ofImage(
            ImageProxy image,
            Exif displayInfo,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            TagBundle tagBundle) {
        // image.getWidth() and image.getHeight() fill Size's width and height arguments in that order.
        final Size size = new Size(image.getWidth(), image.getHeight());
        // Delegating keeps the JPEG Exif check in one place for both ImageProxy factories.
        return ofImageWithSize(
                image, displayInfo, size, cropRect, rotationDegrees, transform, tagBundle);
    }

    public static ProcessedImage ofImageWithSize(
            ImageProxy image,
            Exif displayInfo,
            Size size,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            TagBundle tagBundle) {
        // checkNotNull throws NullPointerException with this message when a JPEG arrives without
        // Exif; other formats may pass a null displayInfo.
        if (image.getFormat() == ImageFormat.JPEG) {
            Preconditions.checkNotNull(displayInfo, "JPEG image must have Exif.");
        }

        return new ProcessedImageImpl(image, displayInfo, image.getFormat(), size,
                cropRect, rotationDegrees, transform, tagBundle);
    }

    public static ProcessedImage ofBitmap(
            Bitmap image,
            Exif displayInfo,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            TagBundle tagBundle) {
        // The format is FLEX_RGBA_8888 whatever the bitmap's config, and the size comes from the
        // bitmap, e.g. a 640x480 bitmap gives Size(640, 480).
        return new ProcessedImageImpl(image, displayInfo, ImageFormat.FLEX_RGBA_8888,
                new Size(image.getWidth(), image.getHeight()), cropRect,
                rotationDegrees, transform, tagBundle);
    }

    /**
     * Returns Object because, depending on the factory used, this holds a byte array, an ImageProxy image
     * or a Bitmap.
     */
    public abstract Object getImage();

    public abstract Size getSize();

    public abstract int getFormat();

    public abstract Rect getCropRect();

    public abstract Exif getDisplayInfo();

    public abstract int getRotationDegrees();

    public abstract android.graphics.Matrix getTransform();

    public abstract TagBundle getTagBundle();

    public boolean isCropped() {
        // The answer depends on both the crop rect and getSize(), so a size passed to
        // ofImageWithSize that differs from the image's real dimensions changes the result.
        return TransformUtils.hasCropping(getCropRect(), getSize());
    }
}
