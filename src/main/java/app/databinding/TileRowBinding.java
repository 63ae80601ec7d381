/*
 * Abstract holder that stores three Tile views as public final fields in constructor order, with
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;


import com.lanmenia.app.custom.Tile;

public abstract class TileRowBinding extends AbstractBinding {

    // views
    public final Tile tile1;
    public final Tile tile2;
    public final Tile tile3;

    protected TileRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Tile tile1
        , Tile tile2
        , Tile tile3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tile1 = tile1;
        this.tile2 = tile2;
        this.tile3 = tile3;
    }
}
