/*
 * Builds object pools from a backing pool, a Factory that makes new objects and a Resetter that
 * clears returned ones. ResettingPool wraps the backing pool: b() takes an object and creates one
 * when the pool returns null, and a(...) resets an object before handing it back. Poolable objects
 * get getStateVerifier().b(false) on the way out and b(true) on the way in.
 */
package app.pool;

import android.util.Log;

import app.pool.c_2;
import f0.e_2;
import f0.g_2;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {
  public interface Poolable {

    c_2 getStateVerifier();
  }

  private static final class ResettingPool implements e_2 {
    private final Factory factory;
    private final e_2 pool;
    private final Resetter resetter;

    ResettingPool(e_2 pool, Factory factory,
        Resetter resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public boolean a(Object instance) {
      if (instance instanceof Poolable) {
          ((Poolable) instance).getStateVerifier().b(true);
      }
      resetter.reset(instance);
      return pool.a(instance);
    }

    @Override
    public Object b() {
      Object result = pool.b();
      // A null from the backing pool is met with a fresh object from the factory. The class is
      // logged only when verbose logging is on for the FactoryPools tag.
      if (result == null) {
        result = factory.create();

        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((Poolable) result).getStateVerifier().b(false);
      }
      return result;
    }
  }

  public interface Factory {
    Object create();
  }

  public interface Resetter {

    void reset(Object object);
  }

  private static e_2 withDefaultResetter(
      e_2 pool, Factory factory) {
    return withResetter(pool, factory, defaultResetter());
  }

  private static e_2 withResetter(e_2 pool,
      Factory factory, Resetter resetter) {
    return new ResettingPool(pool, factory, resetter);
  }

  private static Resetter defaultResetter() {
    return NO_OP_RESETTER;
  }

  private static final Resetter NO_OP_RESETTER = new Resetter() {

    @Override
    public void reset(Object object) {
    }
  };

  public static e_2 simplePool(int maxPoolSize,
      Factory factory) {
    return withDefaultResetter(new g_2(maxPoolSize), factory);
  }

  public static e_2 defaultPool() {
    return listPool(20);
  }

  /**
   * Hands out ArrayLists and clears each list on return; defaultPool is this with size 20.
   */
  public static e_2 listPool(int size) {
    return withResetter(new g_2(size),
        new Factory() {

          @Override
          public List create() {
            return new ArrayList();
          }
        }, new Resetter() {

          @Override
          public void reset(Object obj) {
            List list = (List) obj;
            list.clear();
          }
        }

        );
  }

}
