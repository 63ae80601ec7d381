/*
 * A process-wide singleton that picks a display and derives a landscape size from it, capped by
 * pixel count and cached. c(Context) creates the instance with double-checked locking on h. f()
 * returns the volatile cached size b, computing it on first use, and g() recomputes it. a() caps
 * the display size at 1920x1080 by area and passes it through k_2.a. b() replaces the real size
 * with w.d_2.a() or 640x480 when J.d_2.b(size, 320x240) returns true.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import w.k_2;

public class D0_2 {
   private static final Size e = new Size(1920, 1080);
   private static final Size f = new Size(320, 240);
   private static final Size g = new Size(640, 480);
   private static final Object h = new Object();
   private volatile Size b = null;
   private final DisplayManager a;
   private final k_2 c;
   private final w.d_2 d;
   private static volatile D0_2 i;

   private D0_2(Context context) {
      this.c = new k_2();
      this.d = new w.d_2();
      this.a = (DisplayManager)context.getSystemService("display");
   }

   private Size a() {
      Size size = this.b();
      // Compares areas, not sides: 2560x1440 (3,686,400) exceeds 1920x1080 (2,073,600) and becomes
      // 1920x1080 whatever its aspect ratio.
      if (size.getWidth() * size.getHeight() > e.getWidth() * e.getHeight()) {
         size = e;
      }

      return this.c.a(size);
   }

   private Size b() {
      Point point = new Point();
      Display display = this.d(false);
      display.getRealSize(point);
      Size size = new Size(point.x, point.y);
      Size result;
      if (J.d_2.b(size, f)) {
         result = this.d.a();
         Size corrected = result;
         // Falls back to 640x480 when w.d_2 gives no size.
         if (result == null) {
            corrected = g;
         }

         size = corrected;
      }

      result = size;
      // Always report the size in landscape orientation
      if (size.getHeight() > size.getWidth()) {
         result = new Size(size.getHeight(), size.getWidth());
      }

      return result;
   }

   public static D0_2 c(Context context) {
      if (i == null) {
         Object lock = h;
         synchronized(lock) {
            if (i == null) {
               i = new D0_2(context);
            }
         }
      }

      return i;
   }

   /**
    * Returns the display with the largest real-size area; the strict greater-than keeps the
    * earlier display on ties. maxArea starts at -1, so a zero-area display can still win. Returns
    * null when every display is skipped or the array is empty.
    */
   private Display e(Display[] displays, boolean skipOff) {
      int maxArea = -1;
      Display largest = null;
      int count = displays.length;
      int index = 0;

      while(true) {
         Display result = largest;
         if (index >= count) {
            return result;
         }

         Display display = displays[index];
         // state 1 is Display.STATE_OFF
         if (!skipOff || display.getState() != 1) {
            Point point = new Point();
            display.getRealSize(point);
            int x = point.x;
            int y = point.y;
            result = largest;
            int area = maxArea;
            if (x * y > maxArea) {
               area = x * y;
               result = display;
            }

            largest = result;
            maxArea = area;
         }

         ++index;
      }
   }

   public Display d(boolean skipOff) {
      Display[] displays = this.a.getDisplays();
      // A lone display is returned without checking its state.
      if (displays.length == 1) {
         return displays[0];
      } else {
         Display found = this.e(displays, skipOff);
         Display display = found;
         // If skipping off displays left nothing, retries over all displays before throwing.
         if (found == null) {
            display = found;
            if (skipOff) {
               display = this.e(displays, false);
            }
         }

         if (display != null) {
            return display;
         } else {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
         }
      }
   }

   Size f() {
      if (this.b != null) {
         return this.b;
      } else {
         this.b = this.a();
         return this.b;
      }
   }

   void g() {
      this.b = this.a();
   }
}
