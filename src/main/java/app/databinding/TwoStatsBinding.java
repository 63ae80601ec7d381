/*
 * View-binding wrapper for a LinearLayout row with two detail cards and a summary view. bind looks
 * up the three children by id in order, wraps the first two with DetailCardBinding.bind and the
 * third with SummaryBaseBinding.inflate, and throws if any lookup returns null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoStatsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final DetailCardBinding firstPoint;
    public final DetailCardBinding secondPoint;
    public final SummaryBaseBinding distance;

    private TwoStatsBinding(
            LinearLayout rootView
            , DetailCardBinding firstPoint
            , DetailCardBinding secondPoint
            , SummaryBaseBinding distance
    ) {
        this.rootView = rootView;
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.distance = distance;
    }

    public static TwoStatsBinding bind(View view) {
        // id keeps the last id tried, so the message names the first child found missing. For
        // example, if both cards exist but the summary view does not, the third id is reported.
        // The root must be a LinearLayout for the final cast.
        int id;
        View statsLeftView = androidx.viewbinding.ViewBindings.findChildViewById(view, id = 2131362323);
        if (statsLeftView != null) {
            DetailCardBinding firstPoint = DetailCardBinding.bind(statsLeftView);
            View statsRightView = androidx.viewbinding.ViewBindings.findChildViewById(view, id = 2131362860);
            if (statsRightView != null) {
                DetailCardBinding secondPoint = DetailCardBinding.bind(statsRightView);
                View summaryView = androidx.viewbinding.ViewBindings.findChildViewById(view, id = 2131363076);
                if (summaryView != null) {
                    SummaryBaseBinding distance = SummaryBaseBinding.inflate(summaryView);
                    return new TwoStatsBinding((LinearLayout) view
                        , firstPoint
                        , secondPoint
                        , distance
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
