/*
 * Immutable key that pairs a lifecycle owner with a camera id so the pair can be used for equality
 * and hash lookups. The constructor rejects a null for either part. Equality is checked through
 * the `BaseRequest.Key` getters, so this key equals any other `Key` that holds the same owner and
 * camera id.
 */
package app.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import internal.CameraInternal;

final class CameraLifecycleKey extends BaseRequest.Key {

    private final LifecycleOwner lifecycleOwner;
    private final CameraInternal.CameraId cameraId;

    CameraLifecycleKey(LifecycleOwner lifecycleOwner, CameraInternal.CameraId cameraId) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;
        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public CameraInternal.CameraId getCameraId() {
        return cameraId;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any `BaseRequest.Key` implementation counts, not only this class, because the fields are
        // read through the getters.
        if (o instanceof BaseRequest.Key) {
            BaseRequest.Key other = (BaseRequest.Key) o;
            return lifecycleOwner.equals(other.getLifecycleOwner())
                    && cameraId.equals(other.getCameraId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both hashes so that keys equal under `equals` also get equal hash codes.
        return (lifecycleOwner.hashCode() ^ 1000003) * 1000003 ^ cameraId.hashCode();
    }

    @Override
    public String toString() {
        return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
    }
}
