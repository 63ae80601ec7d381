/*
 * Abstract base holding two Tile views from a layout; the constructor only stores them for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;


import com.lanmenia.app.custom.Tile;

public abstract class TilesBinding extends AbstractBinding {

	public final Tile firstTile;
	public final Tile secondTile;

	protected TilesBinding(Object _bindingComponent, View _root, int _localFieldCount, Tile firstTile, Tile secondTile) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstTile = firstTile;
		this.secondTile = secondTile;
	}
}
