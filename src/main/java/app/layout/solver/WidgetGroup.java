/*
 * Groups widgets along one orientation (0, 1 or 2, as orientationName names them) and measures
 * them with a solver. measure hands a non-empty group to measureChain. measureChain loads the
 * shared container and every widget into the solver, solves, and snapshots each widget into
 * states. It then returns the container's extent. mergeInto and updateGroups move membership
 * between groups and stamp each widget with the id of the group it joined.
 */
package app.layout.solver;

import T.d_2;
import W.b_2;
import W.e_2;
import W.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class WidgetGroup {

    // STATIC FIELDS
    static int idCounter;

    // FIELDS
    ArrayList<e_2> widgets = new ArrayList<>();
    boolean constrained = false;
    /**
     * Null until measure runs on a non-empty group; each measure replaces the list.
     */
    ArrayList<WidgetState> states = null;
    /**
     * -1 means this group has not been merged; mergeInto sets it to the target's id.
     */
    private int lastGroupId = -1;
    /**
     * Ids come from a static counter, so they rise from 0 in creation order across all groups.
     */
    int id = idCounter++;
    int orientation;

    // CONSTRUCTOR
    public WidgetGroup(int orientation) {
        this.orientation = orientation;
    }

    private String orientationName(){
        if(orientation == 0){
            return "Horizontal";
        } else if(orientation == 1){
            return "Vertical";
        } else if(orientation == 2){
            return "Both";
        } else {
            return "Unknown";
        }
    }

    private int measureChain(d_2 system, ArrayList<e_2> widgets, int orientation) {
        int count = 0;

        // The first widget's K() result serves as the container for the whole group, so the list
        // must be non-empty; measure guards this.
        f_2 container = (f_2) widgets.get(0).K();
        system.D();
        container.g(system, false);
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).g(system, false);
        }
        if (orientation == 0 && container.W0 > 0) {
            b_2.b(container, system, widgets, 0);
        }
        if (orientation == 1 && container.X0 > 0) {
            b_2.b(container, system, widgets, 1);
        }
        // A solver failure is printed and not rethrown; the snapshot and extent below are read
        // from whatever values the solver then reports.
        try {
            system.z();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        this.states = new ArrayList<WidgetState>();
        for (int i = 0; i < widgets.size(); i++) {
            e_2 widget = widgets.get(i);
            WidgetState state = new WidgetState(widget, system, orientation);
            this.states.add(state);
        }

        // Returns the solved value of Q minus that of O, for example 250 - 10 = 240. Any
        // orientation other than 0, including 2, uses P and R.
        if (orientation == 0) {
            count = system.x(container.O);
            int right = system.x(container.Q);
            system.D();
            return right - count;
        } else {
            count = system.x(container.P);
            int bottom = system.x(container.R);
            system.D();
            return bottom - count;
        }
    }

    /**
     * Duplicates are found with contains (equals), a linear scan; false means the widget was
     * already present.
     */
    public boolean addWidget(e_2 widget){
        if(widgets.contains(widget)){
            return false;
        } else {
            widgets.add(widget);
            return true;
        }
    }

    /**
     * A group merged earlier that still holds widgets is merged again into the group whose id
     * matches lastGroupId. A group with no widgets removes itself from the list.
     */
    public void updateGroups(ArrayList<WidgetGroup> groups) {
        int count = widgets.size();
        if (lastGroupId != -1 && count > 0) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (lastGroupId == group.id) {
                    mergeInto(orientation, group);
                }
            }
        }
        if (count == 0) {
            groups.remove(this);
        }
    }

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * An empty group returns 0 without touching the solver or states.
     */
    public int measure(d_2 system, int orientation) {
        if (widgets.size() == 0) {
            return 0;
        } else {
            return measureChain(system, widgets, orientation);
        }
    }

    /**
     * Widgets are copied into the target (addWidget skips duplicates) but stay in this group.
     * Orientation 0 stamps I0 and any other value stamps J0 with the target's id.
     */
    public void mergeInto(int orientation, WidgetGroup target) {
        for (e_2 widget : widgets) {
            target.addWidget(widget);
            if (orientation == 0) {
                widget.I0 = target.getId();
            } else {
                widget.J0 = target.getId();
            }
        }
        lastGroupId = target.id;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        // Yields, for example, "Vertical [3] < a b >", where each entry is a widget's t() value.
        String result = orientationName() + " [" + id + "] <";
        Iterator<e_2> iterator = widgets.iterator();

        while(iterator.hasNext()) {
            e_2 widget = iterator.next();
            result = result + " " + widget.t();
        }

        result = result + " >";
        return result;
    }

    /**
     * Snapshot of one widget's solved O, P, Q, R and S values. The widget is held weakly so the
     * snapshot does not keep it alive. group stores the orientation passed in by measureChain.
     */
    class WidgetState {
        WeakReference<e_2> widgetRef;
        int left;
        int top;
        int right;
        int bottom;
        int baseline;
        int group;

        public WidgetState(e_2 widget, d_2 system, int group) {
            widgetRef = new WeakReference<e_2>(widget);
            left = system.x(widget.O);
            top = system.x(widget.P);
            right = system.x(widget.Q);
            bottom = system.x(widget.R);
            baseline = system.x(widget.S);
            this.group = group;
        }
    }
}
