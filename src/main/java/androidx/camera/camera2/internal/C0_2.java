/*
 * Implements m1_2.b_2 using the sensor crop region, with a fixed minimum ratio of 1 and the
 * maximum read from the digital zoom characteristic. d copies the stored crop region b into a
 * request builder. a completes the pending completer c once a capture result carries the awaited
 * region d. e clears both regions and fails any pending completer.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import z.i_2;

final class C0_2 implements m1_2.b_2 {
   private CallbackToFutureAdapter.Completer c;
   private Rect b = null;
   private final CameraCharacteristicsCompat a;
   private Rect d = null;

   C0_2(CameraCharacteristicsCompat characteristics) {
      this.a = characteristics;
   }

   @Override
   public void a(TotalCaptureResult result) {
      if (this.c != null) {
         CaptureRequest request = result.getRequest();
         Rect cropRegion;
         if (request == null) {
            cropRegion = null;
         } else {
            cropRegion = (Rect)request.get(CaptureRequest.SCALER_CROP_REGION);
         }

         Rect pending = this.d;
         // Only an equal crop region completes the future; results with another region or no
         // request leave the completer pending.
         if (pending != null && pending.equals(cropRegion)) {
            this.c.set(null);
            this.c = null;
            this.d = null;
         }
      }

   }

   @Override
   public float b() {
      Float maxZoom = (Float)this.a.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      if (maxZoom != null) {
         // Never reports a maximum below c(): a reported max of 0.5 returns 1.0, and a missing key
         // also yields 1.0.
         if (maxZoom < this.c()) {
            return this.c();
         } else {
            return maxZoom;
         }
      } else {
         return 1.0F;
      }
   }

   @Override
   public float c() {
      return 1.0F;
   }

   @Override
   public void d(t.a_2.a_3 builder) {
      Rect cropRegion = this.b;
      if (cropRegion != null) {
         builder.d(CaptureRequest.SCALER_CROP_REGION, cropRegion);
      }

   }

   @Override
   public void e() {
      this.d = null;
      this.b = null;
      CallbackToFutureAdapter.Completer completer = this.c;
      if (completer != null) {
         completer.setException(new i_2.a_2("Camera is not active."));
         this.c = null;
      }

   }
}
