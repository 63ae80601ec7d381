/*
 * Presents a set of child use cases as one camera on top of a parent A_2, passing camera-info and
 * control queries to the parent while driving each child's capture requests itself. The owner
 * calls applyStates() with one L_2 per child before any path that reaches getConfigOf.
 * activeStates, keyed by child and all false at construction, gates c(), f() and i(). Capture
 * results arriving at getStateCallback() fan out to every child's session callbacks, and
 * updateSessionConfig merges the child configs into the parent's option bundle.
 */
package app.camera;

import C.A_2;
import C.K0_2;
import C.L0_2;
import C.P_2;
import C.e0_2;
import C.j_2;
import C.n0_2;
import C.q0_2;
import C.q_2;
import C.z0_2;
import C.z_2;

import K.L_2;
import K.U_2;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.o_2;
import androidx.camera.core.impl.utils.p_2;
import androidx.camera.core.n_2;
import androidx.camera.core.s;
import androidx.camera.core.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

class VirtualCamera implements A_2 {

    private final A_2 parentCamera;

    final Set<w_2> childUseCases;

    private final L0_2 cameraSupplier;

    private final StreamSharingSessionBuilder cameraInfo;

    /**
     * Maps each child use case to its L_2; applyStates() replaces the whole map at once.
     */
    final Map attachedSurfaces = new HashMap();

    /**
     * Maps each child use case to whether its request is running; a child missing from this map
     * makes isActive throw.
     */
    final Map activeStates = new HashMap<>();

    /**
     * Field initializers run before the constructor body, so childUseCases is still null at this
     * point; the listener reads it only when a result arrives.
     */
    private final j_2 resultListener = createCaptureSession();


    VirtualCamera(@NonNull A_2 parentCamera,
                  @NonNull Set use,
                  @NonNull L0_2 cameraSupplier,
                  SharedStreamUseCase.CaptureHandler configBuilder) {
        this.parentCamera = parentCamera;
        this.childUseCases = use;
        this.cameraSupplier = cameraSupplier;
        cameraInfo = new StreamSharingSessionBuilder(parentCamera.h(), configBuilder);

        for (w_2 child : (Set<w_2>) use) {
            activeStates.put(child, false);
        }
    }

    // Only valid after calling applyStates()
    @NonNull
    private L_2 getConfigOf(@NonNull w_2 useCase) {
        L_2 child = (L_2) attachedSurfaces.get(useCase);
        Objects.requireNonNull(child);
        return child;
    }

    private boolean isActive(@NonNull w_2 useCase) {
        Boolean active = (Boolean) activeStates.get(useCase);
        Objects.requireNonNull(active);
        return active;
    }


    static void notifyCaptureResult(@NonNull q_2 cameraCaptureResult,
                                    @NonNull z0_2 parentSessionConfig) {
        // Every state callback of the child's session config receives the result wrapped with the
        // camera info from parentSessionConfig.h().h(). The wrapper forwards the timestamp and
        // states of the original result.
        List stateCallbacks = parentSessionConfig.g();

        for (j_2 stateCallback : (List<j_2>) stateCallbacks) {

            stateCallback.b(new FrameInfoWrapper(parentSessionConfig.h().h(),
                    cameraCaptureResult));
        }
    }


    private void submitRequest(@NonNull L_2 child,
                               @NonNull P_2 captureRequest,
                               @NonNull z0_2 parentSessionConfig) {

        // The child config is reset with v() before each submission. If B() throws P_2.a_2, every
        // error listener of the child session gets SESSION_ERROR_SURFACE_NEEDS_RESET instead of
        // the exception propagating.
        child.v();
        try {
            child.B(captureRequest);
        } catch (P_2.a_2 e) {
            for (z0_2.c_2 errorListener : (List<z0_2.c_2>) parentSessionConfig.c()) {
                errorListener.a(parentSessionConfig,
                        z0_2.f_2.SESSION_ERROR_SURFACE_NEEDS_RESET);
            }
        }
    }


    private static int getMaxOutputFormat(@NonNull w_2 useCase) {
        // n_2 children get 256 and all others 34; createStreamConfigs passes the value straight
        // into each child's stream config.
        return (useCase instanceof n_2) ? 256 : 34;
    }


    private int getTargetRotation(@NonNull w_2 useCase) {
        if (useCase instanceof s) {
            s imageCapture = (s) useCase;
            // Only s children get a rotation, which the parent's b().h() derives from the child's
            // c0() value; all others use 0.
            return parentCamera.b().h(imageCapture.c0());
        }
        return 0;
    }

    static P_2 getCaptureRequest(@NonNull w_2 useCase) {
        List captureRequests;
        // n_2 children expose requests through s().k(), others through s().h().g(). An empty list
        // yields null, which c() and f() treat as nothing to submit.
        if (useCase instanceof n_2) {
            captureRequests = useCase.s().k();
        } else {
            captureRequests = useCase.s().h().g();
        }
        f0.h_2.i(captureRequests.size() <= 1);
        if (captureRequests.size() == 1) {
            return (P_2) captureRequests.get(0);
        } else {
            return null;
        }
    }

    private static int getSurfaceType(@NonNull w_2 useCase) {
        if (useCase instanceof s) {
            return 1;
        } else if (useCase instanceof n_2) {
            return 4;
        } else {
            return 2;
        }
    }

    private static int getMaxPriority(@NonNull Set<K0_2> configs) {
        // Starting at 0 means an empty set or all-negative priorities give 0; for priorities 1 and
        // 3 the result is 3.
        int max = 0;
        for (K0_2 config : configs) {
            max = Math.max(max, config.y());
        }
        return max;
    }

    void updateSessionConfig(@NonNull n0_2 optionsBundle) {
        // Each child's config is merged against the parent's o() and against its default config
        // from k(true, cameraSupplier).
        Set<K0_2> configs = new HashSet<>();
        for (w_2 child : childUseCases) {
            configs.add(child.A(parentCamera.o(),
                    null, child.k(true, cameraSupplier)));
        }

        List originList = new ArrayList(
                parentCamera.o().k(34));
        Size maxSize = p_2.j(
                parentCamera.h().d());

        // configs is a HashSet, so when several children carry a list under e0_2.q, the one
        // ConfigSelector returns follows hash order rather than child order. When no child carries
        // one, the parent's k(34) list is used.
        optionsBundle.k(e0_2.q,
                ConfigSelector.selectCaptureList(originList, maxSize, configs));
        optionsBundle.k(K0_2.v, getMaxPriority(configs));
    }

    void activate() {
        for (w_2 child : childUseCases) {
            child.I();
        }
    }


    void deactivate() {
        for (w_2 child : childUseCases) {
            child.J();
        }
    }


    void resume() {
        o_2.a();
        for (w_2 child : childUseCases) {
            // Runs f() on each child, so every active child resubmits its request after a reset.
            f(child);
        }
    }


    void applyStates(@NonNull Map attachedSurfaces) {
        // The map is replaced before the loop so that getConfigOf sees only the new configs. Each
        // child then gets R, P and U from its config, followed by E().
        this.attachedSurfaces.clear();
        this.attachedSurfaces.putAll(attachedSurfaces);

        for (Map.Entry entry : (Set<Map.Entry>) this.attachedSurfaces.entrySet()) {
            w_2 child = (w_2) entry.getKey();
            L_2 config = (L_2) entry.getValue();
            child.R(config.n());
            child.P(config.r());
            child.U(config.s());
            child.E();
        }
    }


    void notifyAttached() {
        for (w_2 child : childUseCases) {
            child.S(this);
        }
    }

    @Override
    public void c(@NonNull w_2 useCase) {
        o_2.a();
        // Repeated calls for an already active child do nothing, so a request is submitted at most
        // once per activation.
        if (isActive(useCase)) {
            return;
        }
        activeStates.put(useCase, true);
        P_2 captureRequest = getCaptureRequest(useCase);
        if (captureRequest == null) {
            return;
        }
        submitRequest(getConfigOf(useCase), captureRequest, useCase.s());
    }

    @Override
    public void f(@NonNull w_2 useCase) {
        o_2.a();
        L_2 config = getConfigOf(useCase);
        // The config is reset for every child, active or not; only active children resubmit.
        config.v();
        if (!isActive(useCase)) {
            return;
        }
        P_2 captureRequest = getCaptureRequest(useCase);
        if (captureRequest == null) {
            return;
        }
        submitRequest(config, captureRequest, useCase.s());
    }

    @NonNull
    @Override
    public q0_2 g() {
        return parentCamera.g();
    }

    @NonNull
    @Override
    public C.w_2 h() {
        return cameraInfo;
    }

    @Override
    public void i(@NonNull w_2 useCase) {
        o_2.a();
        if (!isActive(useCase)) {
            return;
        }
        // Marks the child inactive before calling l() on its config; a child that is already
        // inactive is left untouched.
        activeStates.put(useCase, false);
        getConfigOf(useCase).l();
    }


    @Override
    public void l(@NonNull Collection useCases) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }

    @Override
    public void m(@NonNull Collection useCases) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }


    @Override
    public boolean n() {
        return false;
    }

    @NonNull
    @Override
    public z_2 o() {
        return parentCamera.o();
    }

    void notifyDetached() {
        for (w_2 child : childUseCases) {
            child.b(this, null,
                    child.k(true, cameraSupplier));
        }
    }


    @NonNull
    j_2 createCaptureSession() {
        return new j_2() {
            @Override
            public void b(@NonNull q_2 cameraCaptureResult) {
                super.b(cameraCaptureResult);
                for (w_2 child : childUseCases) {
                    notifyCaptureResult(cameraCaptureResult, child.s());
                }
            }
        };
    }


    @NonNull
    Set getChildUseCases() {
        return childUseCases;
    }


    Map createStreamConfigs(@NonNull L_2 parentConfig) {
        Map streamConfigs = new HashMap<>();
        for (w_2 child : childUseCases) {
            int targetRotation = getTargetRotation(child);
            // Each child's stream config combines its surface type and format constant, the
            // parent's n() value, that value passed through p_2.e with the child's rotation, the
            // rotation itself, and child.z(this).
            streamConfigs.put(child,
                    U_2.d_2.h(getSurfaceType(child),
                            getMaxOutputFormat(child),
                            parentConfig.n(),
                            p_2.e(
                                    parentConfig.n(), targetRotation),
                            targetRotation,
                            child.z(this)));
        }
        return streamConfigs;
    }

    @NonNull
    j_2 getStateCallback() {
        return resultListener;
    }
}
