/*
 * Single no-argument callback interface; implementers run onLoadMore and return nothing.
 */
package app.ui.snackbar;

public interface LoadMoreListener {

    void onLoadMore();
}
