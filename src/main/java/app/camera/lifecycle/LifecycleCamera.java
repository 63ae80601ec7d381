/*
 * Wraps a `CameraUseCaseAdapter` so that its use cases follow a `LifecycleOwner`. Use cases are
 * attached on `ON_START` and detached on `ON_STOP`. They are removed on `ON_DESTROY`, and pause
 * and resume set the adapter's resumed flag. `suspend` and `resume` let a caller hold the camera
 * detached whatever the lifecycle does. When resumed, it re-reads the lifecycle state to catch up.
 * Changes to use cases and to the suspend state happen under `mLock`.
 */
package app.camera.lifecycle;

import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

import androidx.camera.core.impl.CameraConfig;

import androidx.camera.core.internal.CameraUseCaseAdapter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class LifecycleCamera implements LifecycleObserver, Camera {

    private final Object mLock = new Object();
    private final LifecycleOwner mLifecycleOwner;
    private final CameraUseCaseAdapter mCamera;

    /**
     * Tracks whether use cases are attached. It is volatile so that readers outside the lock see
     * the latest value.
     */
    private volatile boolean mActive = false;

    // Lifecycle state
    private boolean mSuspended = false;
    /**
     * While either flag is set, `onStart` and `onStop` leave the adapter alone.
     */
    private boolean mDestroyed = false;

    /**
     * Attaches or detaches at once to match the owner's current state. This runs before
     * registering, so the adapter is consistent before any callback arrives.
     */
    LifecycleCamera(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter camera) {
        mLifecycleOwner = lifecycleOwner;
        mCamera = camera;

        // Check initial state
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(
                Lifecycle.State.STARTED)) {
            mCamera.attachUseCases();
        } else {
            mCamera.detachUseCases();
        }

        // Register for lifecycle callbacks
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    void addUseCases(Collection<UseCase> useCases)
            throws CameraUseCaseAdapter.CameraException {
        synchronized (mLock) {
            mCamera.addUseCases(useCases);
        }
    }

    /**
     * Removes every use case the adapter currently holds.
     */
    void clearUseCases() {
        synchronized (mLock) {
            mCamera.removeUseCases(mCamera.getUseCases());
        }
    }

    @Override
    public CameraControl getCameraControl() {
        return mCamera.getCameraControl();
    }

    @Override
    public CameraInfo getCameraInfo() {
        return mCamera.getCameraInfo();
    }

    public void setConfig(CameraConfig config) {
        mCamera.setConfig(config);
    }

    /**
     * Drops all use cases when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (mLock) {
            mCamera.removeUseCases(mCamera.getUseCases());
        }
    }

    /**
     * Only sets the adapter's resumed flag. Unlike start and stop, this takes no lock and ignores
     * suspension.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        mCamera.setResumed(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        mCamera.setResumed(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (mLock) {
            if (!mSuspended && !mDestroyed) {
                mCamera.attachUseCases();
                mActive = true;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (mLock) {
            if (!mSuspended && !mDestroyed) {
                mCamera.detachUseCases();
                mActive = false;
            }
        }
    }

    public CameraUseCaseAdapter getCamera() {
        return mCamera;
    }

    public LifecycleOwner getLifecycleOwner() {
        synchronized (mLock) {
            return mLifecycleOwner;
        }
    }

    public List<UseCase> getUseCases() {
        synchronized (mLock) {
            // The adapter's list is wrapped, so callers cannot change it through this view.
            return Collections.unmodifiableList(mCamera.getUseCases());
        }
    }

    public boolean hasUseCase(UseCase useCase) {
        synchronized (mLock) {
            return mCamera.getUseCases().contains(useCase);
        }
    }

    /**
     * Calls `onStop` before setting the flag, because `onStop` does nothing once `mSuspended` is
     * true. The lock is reentrant, so the nested `synchronized` in `onStop` does not block.
     */
    public void suspend() {
        synchronized (mLock) {
            if (!mSuspended) {
                onStop(mLifecycleOwner);
                mSuspended = true;
            }
        }
    }

    public void resume() {
        synchronized (mLock) {
            if (mSuspended) {
                // The flag is cleared first, because otherwise `onStart` would ignore the call.
                mSuspended = false;

                // Active state should be kept in sync with currently registered lifecycle.
                // Manually check current state since we missed updates while suspended.
                if (mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(
                        Lifecycle.State.STARTED)) {
                    onStart(mLifecycleOwner);
                }
            }
        }
    }
}
