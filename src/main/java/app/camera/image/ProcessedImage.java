package app.camera.image;

import capture.NewFormStateViewModel;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.utils.f_2;
import androidx.camera.core.impl.utils.p_2;
import androidx.camera.core.o_2;

import f0.h_2;

/**
 * An image together with its display info, size, format, crop rect, rotation and transform.
 */
public abstract class ProcessedImage {

    /**
     * The format is taken as given here, and displayInfo is not checked, unlike in
     * ofImageWithSize.
     */
    public static ProcessedImage ofJpegBytes(
            byte[] image,
            f_2 displayInfo,
            int format,
            Size size,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            NewFormStateViewModel tagBundle) {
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
            o_2 image,
            f_2 displayInfo,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            NewFormStateViewModel tagBundle) {
        // image.h() and image.f() fill Size's width and height arguments in that order.
        final Size size = new Size(image.h(), image.f());
        return ofImageWithSize(
                image, displayInfo, size, cropRect, rotationDegrees, transform, tagBundle);
    }

    public static ProcessedImage ofImageWithSize(
            o_2 image,
            f_2 displayInfo,
            Size size,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            NewFormStateViewModel tagBundle) {
        // The displayInfo check runs only for JPEG images; other formats pass displayInfo through
        // unchecked.
        if (image.e() == ImageFormat.JPEG) {
            h_2.h(displayInfo, "JPEG image must have Exif.");
        }

        // The format always comes from the image itself, never from a caller-supplied value.
        return new ProcessedImageImpl(image, displayInfo, image.e(), size,
                cropRect, rotationDegrees, transform, tagBundle);
    }

    public static ProcessedImage ofBitmap(
            Bitmap image,
            f_2 displayInfo,
            Rect cropRect,
            int rotationDegrees,
            android.graphics.Matrix transform,
            NewFormStateViewModel tagBundle) {
        // A bitmap is always recorded as FLEX_RGBA_8888, and its size comes from the bitmap's own
        // width and height.
        return new ProcessedImageImpl(image, displayInfo, ImageFormat.FLEX_RGBA_8888,
                new Size(image.getWidth(), image.getHeight()), cropRect,
                rotationDegrees, transform, tagBundle);
    }

    /**
     * Returns Object because, depending on the factory used, this holds a byte array, an o_2 image
     * or a Bitmap.
     */
    public abstract Object getImage();

    public abstract Size getSize();

    public abstract int getFormat();

    public abstract Rect getCropRect();

    public abstract f_2 getDisplayInfo();

    public abstract int getRotationDegrees();

    public abstract android.graphics.Matrix getTransform();

    public abstract NewFormStateViewModel getTagBundle();

    public boolean isCropped() {
        return p_2.f(getCropRect(), getSize());
    }
}
