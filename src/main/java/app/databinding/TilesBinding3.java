/*
 * Holds three Tile views of a layout as final fields. A subclass maps the inflated tree and passes
 * the tiles to the protected constructor, which stores them after AbstractBinding setup.
 */
package app.databinding;

import android.view.View;

import com.lanmenia.app.custom.Tile;

import androidx.annotation.NonNull;

public abstract class TilesBinding3 extends AbstractBinding {
  @NonNull
  public final Tile tileOne;

  @NonNull
  public final Tile tileTwo;

  @NonNull
  public final Tile tileThree;

  protected TilesBinding3(Object _bindingComponent, View _root, int _localFieldCount, Tile tileOne,
      Tile tileTwo, Tile tileThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileOne = tileOne;
    this.tileTwo = tileTwo;
    this.tileThree = tileThree;
  }
}
