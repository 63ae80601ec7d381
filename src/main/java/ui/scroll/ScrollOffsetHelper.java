/*
 * Estimates how many pixels a scrollable view can still move toward its top or bottom, for
 * ScrollView, ListView and RecyclerView. A null view, any other view type, a list with no children
 * and a list with no adapter all give 0. Lists lay out only visible rows, so off-screen rows are
 * estimated as their count times one visible row's height.
 */
package ui.scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetHelper {

    public int scrollOffset(View view, boolean isTop) {

        if (view == null)
            return 0;

        if (view instanceof ScrollView) {

            if (isTop)
                return view.getScrollY();
            else {
                ScrollView v = (ScrollView) view;
                // Content bottom minus visible bottom: a child bottom of 2000, height 800 and
                // scrollY 500 give 700. Only the first child is measured.
                return v.getChildAt(0).getBottom() - (v.getHeight() + v.getScrollY());

            }

        } else if (view instanceof ListView) {

            ListView v = (ListView) view;

            if (v.getChildCount() > 0) {

                if (v.getAdapter() == null)
                    return 0;

                if (isTop) {

                    View topChild = v.getChildAt(0);
                    // Rows above are assumed as tall as the first visible one: position 3, height
                    // 100 and top -40 give 300 + 40 = 340.
                    return v.getFirstVisiblePosition() * topChild.getHeight() - topChild.getTop();

                } else {
                    View lastChild = v.getChildAt(v.getChildCount() - 1);

                    // Last child bottom 850, view height 800, 20 items, last visible position 9
                    // and height 100 give 50 + 10 × 100 = 1050.
                    return lastChild.getBottom() - v.getHeight() + (v.getAdapter().getCount() - v.getLastVisiblePosition() - 1) * lastChild.getHeight();
                }
            }
        } else if (view instanceof RecyclerView) {

            RecyclerView v = (RecyclerView) view;

            if (v.getChildCount() > 0) {

                RecyclerView.LayoutManager lm = v.getLayoutManager();

                if (v.getAdapter() == null)
                    return 0;

                if (isTop) {

                    View topChild = v.getChildAt(0);
                    // Decorated sizes include item decoration insets, so spacing between rows
                    // counts toward the offset.
                    return v.getChildAdapterPosition(topChild) * lm.getDecoratedMeasuredHeight(topChild) - lm.getDecoratedTop(topChild);

                } else {
                    View lastChild = v.getChildAt(v.getChildCount() - 1);

                    // items after the last visible child are estimated with its height
                    return lm.getDecoratedBottom(lastChild) - v.getHeight() + (v.getAdapter().getItemCount() - v.getChildAdapterPosition(lastChild) - 1) * lm.getDecoratedMeasuredHeight(lastChild);
                }
            }
        }
        return 0;
    }


}
