/*
 * Implements q_2 for a given F0_2, either by forwarding to another q_2 or by standing alone with a
 * fixed timestamp. a() always returns the supplied F0_2, never the delegate's. The other getters
 * forward to the delegate when there is one, and otherwise fall back to the stored timestamp or
 * the UNKNOWN constants.
 */
package app.camera;

import C.F0_2;
import C.l_2;
import C.n_2;
import C.o_2;
import C.p_2;
import C.q_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameInfoWrapper implements q_2 {

    @Nullable
    private final q_2 delegate;

    @NonNull
    private final F0_2 cameraInfo;

    private final long timestamp;

    public FrameInfoWrapper(@NonNull F0_2 cameraInfo, @NonNull q_2 delegate) {
        this(delegate, cameraInfo, -1);
    }

    public FrameInfoWrapper(@NonNull F0_2 cameraInfo, long timestamp) {
        this(null, cameraInfo, timestamp);
    }

    private FrameInfoWrapper(@Nullable q_2 delegate, @NonNull F0_2 cameraInfo,
                             long timestamp) {
        this.delegate = delegate;
        this.cameraInfo = cameraInfo;
        this.timestamp = timestamp;
    }

    @NonNull
    @Override
    public F0_2 a() {
        return cameraInfo;
    }


    @Override
    public long c() {
        if (delegate != null) {
            return delegate.c();
        }
        // -1 means "no timestamp". The delegate constructor stores -1, but c() never reaches this
        // check in that case, so only new FrameInfoWrapper(info, -1) makes c() throw.
        if (timestamp == -1) {
            throw new IllegalStateException("No timestamp is available.");
        }
        return timestamp;
    }


    @NonNull
    @Override
    public o_2 d() {
        return delegate != null ? delegate.d() : o_2.UNKNOWN;
    }


    @NonNull
    @Override
    public p_2 e() {
        return delegate != null ? delegate.e() : p_2.UNKNOWN;
    }


    @NonNull
    @Override
    public l_2 f() {
        return delegate != null ? delegate.f() : l_2.UNKNOWN;
    }


    @NonNull
    @Override
    public n_2 h() {
        return delegate != null ? delegate.h() : n_2.UNKNOWN;
    }
}
