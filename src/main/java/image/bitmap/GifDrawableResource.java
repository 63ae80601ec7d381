/*
 * Wraps a c_2 drawable: d() reports its i() value, a() calls prepareToDraw on the bitmap from e(),
 * and release stops the drawable before calling k().
 */
package image.bitmap;

import H1.r_2;

import S1.c_2;

/** A resource that wraps a GIF drawable. */
public class GifDrawableResource extends Q1.j_2 implements r_2 {
    public GifDrawableResource(c_2 drawable) {
        super(drawable);
    }

    @Override
    public int d() {
        return ((c_2) this.n).i();
    }

    @Override
    public Class f() {
        return c_2.class;
    }

    @Override
    public void a() {
        ((c_2) this.n).e().prepareToDraw();
    }

    @Override
    public void e() {
        ((c_2) this.n).stop();
        ((c_2) this.n).k();
    }
}
