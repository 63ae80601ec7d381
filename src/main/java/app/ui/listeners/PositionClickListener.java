/*
 * Binds a fixed position to a click handler: each click on the view calls the callback with the
 * position captured at construction and the clicked view.
 */
package app.ui.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public static interface Callback {
        void onItemClick(int pos, View view);
    }

    final int position;
    final Callback callback;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
