/*
 * Bitmap requests and returns always go to the bitmap pool. Array calls use the array pool when
 * one was given, and otherwise allocate new arrays and drop returned ones.
 */
package image.bitmap;

import android.graphics.Bitmap;

/**
 * Supplies bitmaps from a bitmap pool and int and byte arrays from an optional array pool.
 */
public final class BitmapPoolAdapter implements E1.a_2.a_3 {
  private final I1.d_2 bitmapPool;
  private final I1.b_2 arrayPool;

  /**
   * arrayPool may be null; every array method checks it before use.
   */
  public BitmapPoolAdapter(I1.d_2 bitmapPool, I1.b_2 arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public Bitmap a(int width, int height, Bitmap.Config config) {
    return bitmapPool.e(width, height, config);
  }

  @Override
  public int[] b(int size) {
    if (arrayPool == null) {
      return new int[size];
    } else {
      return arrayPool.e(size, int[].class);
    }
  }

  @Override
  public void f(int[] array) {
    // With no array pool a returned array is simply not kept.
    if (arrayPool == null) {
      return;
    }
    arrayPool.d(array);
  }

  @Override
  public void c(Bitmap bitmap) {
    bitmapPool.c(bitmap);
  }

  @Override
  public byte[] e(int size) {
    if (arrayPool == null) {
      return new byte[size];
    } else {
      return arrayPool.e(size, byte[].class);
    }
  }

  @Override
  public void d(byte[] bytes) {
    if (arrayPool == null) {
      return;
    }
    arrayPool.d(bytes);
  }
}
