/*
 * Holds two Tile views for subclasses; the constructor takes secondTile before firstTile.
 */
package app.databinding;

import android.view.View;

import com.lanmenia.app.custom.Tile;

public abstract class TwoTilesBinding extends AbstractBinding {

    public final Tile secondTile;
    public final Tile firstTile;

    protected TwoTilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Tile secondTile
        , Tile firstTile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondTile = secondTile;
        this.firstTile = firstTile;
    }
}
