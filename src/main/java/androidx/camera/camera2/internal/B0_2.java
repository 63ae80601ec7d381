/*
 * Keeps three insertion-ordered sets of T0_2 sessions, all guarded by the lock object b, plus a
 * camera device state callback that tears them down. Callers move sessions between the sets with
 * l, i, k, h and j. When the device closes, disconnects or errors, the callback snapshots and
 * clears the sets, then calls d() on each snapshot session outside the lock.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

class B0_2 {
   final Executor a;
   /**
    * Lock for every read and write of the sets c, d and e.
    */
   final Object b = new Object();
   final Set c = new LinkedHashSet();
   final Set d = new LinkedHashSet();
   final Set e = new LinkedHashSet();
   private final CameraDevice.StateCallback f = new CameraDevice.StateCallback() {
      @Override
      public void onClosed(CameraDevice device) {
         this.b();
      }

      @Override
      public void onDisconnected(CameraDevice device) {
         this.c();
         this.b();
      }

      @Override
      public void onError(CameraDevice device, int error) {
         this.c();
         this.b();
      }

      @Override
      public void onOpened(CameraDevice device) {
      }

      // Copies d then e through g() before clearing all three sets, so d() runs on each session
      // after the lock is released.
      private void b() {
         List sessions;
         synchronized(B0_2.this.b) {
            sessions = B0_2.this.g();
            B0_2.this.e.clear();
            B0_2.this.c.clear();
            B0_2.this.d.clear();
         }

         Iterator iterator = sessions.iterator();

         while(iterator.hasNext()) {
            ((T0_2)iterator.next()).d();
         }

      }

      private void c() {
         LinkedHashSet sessions = new LinkedHashSet();
         synchronized(B0_2.this.b) {
            sessions.addAll(B0_2.this.e);
            sessions.addAll(B0_2.this.c);
         }
         // Runs b(Set) on the executor over the e sessions then the c sessions, gathered under the
         // lock; the LinkedHashSet keeps one entry for a session found in both.
         B0_2.this.a.execute(() -> {
            d(sessions);
         });
      }

      private static void d(LinkedHashSet sessions) {
         B0_2.b(sessions);
      }
   };

   B0_2(Executor executor) {
      this.a = executor;
   }

   /**
    * Calls d() on each session that g() lists before the given one and stops there; if the session
    * is in neither d nor e, every listed session gets d(). It iterates a copy, so the lock is not
    * held during d().
    */
   private void a(T0_2 session) {
      Iterator iterator = this.g().iterator();

      while(iterator.hasNext()) {
         T0_2 other = (T0_2)iterator.next();
         if (other == session) {
            break;
         }

         other.d();
      }

   }

   static void b(Set sessions) {
      Iterator iterator = sessions.iterator();

      while(iterator.hasNext()) {
         T0_2 session = (T0_2)iterator.next();
         session.c().p(session);
      }

   }

   CameraDevice.StateCallback c() {
      return this.f;
   }

   List d() {
      Object lock = this.b;
      synchronized(lock) {
         return new ArrayList(this.c);
      }
   }

   List e() {
      Object lock = this.b;
      synchronized(lock) {
         return new ArrayList(this.d);
      }
   }

   List f() {
      Object lock = this.b;
      synchronized(lock) {
         return new ArrayList(this.e);
      }
   }

   /**
    * Builds the list under the lock so d and e come from one moment; the nested synchronized
    * blocks on the same lock are reentrant.
    */
   List g() {
      Object lock = this.b;
      synchronized(lock) {
         ArrayList sessions = new ArrayList();
         sessions.addAll(this.d());
         sessions.addAll(this.f());
         return sessions;
      }
   }

   void h(T0_2 session) {
      Object lock = this.b;
      synchronized(lock) {
         this.c.remove(session);
         this.d.remove(session);
      }
   }

   void i(T0_2 session) {
      Object lock = this.b;
      synchronized(lock) {
         this.d.add(session);
      }
   }

   void j(T0_2 session) {
      this.a(session);
      Object lock = this.b;
      synchronized(lock) {
         this.e.remove(session);
      }
   }

   /**
    * Removes the session from e before a(session), so a stops early only if the session is also in
    * d.
    */
   void k(T0_2 session) {
      Object lock = this.b;
      synchronized(lock) {
         this.c.add(session);
         this.e.remove(session);
      }

      this.a(session);
   }

   void l(T0_2 session) {
      Object lock = this.b;
      synchronized(lock) {
         this.e.add(session);
      }
   }
}
