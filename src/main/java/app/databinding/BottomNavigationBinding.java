/*
 * Holds the six BottomNavigationItem views of a bottom bar as public final fields, and offers
 * static inflate helpers that create the binding through AbstractBinding.inflateInternal. The
 * constructor only passes the component, root and root id up and stores the items, so this class
 * adds no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmenia.app.custom.BottomNavigationItem;

public abstract class BottomNavigationBinding extends AbstractBinding {

    public final BottomNavigationItem firstItem;
    public final BottomNavigationItem secondItem;
    public final BottomNavigationItem thirdItem;
    public final BottomNavigationItem fourthItem;
    public final BottomNavigationItem fifthItem;
    public final BottomNavigationItem sixthItem;

    protected BottomNavigationBinding(Object component, View root, int rootId, BottomNavigationItem firstItem,
                                      BottomNavigationItem secondItem, BottomNavigationItem thirdItem,
                                      BottomNavigationItem fourthItem, BottomNavigationItem fifthItem,
                                      BottomNavigationItem sixthItem) {
        super(component, root, rootId);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent and then delegates with a null component. This
     * overload and the four-argument one called with null therefore end in the same
     * inflateInternal call.
     */
    public static BottomNavigationBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BottomNavigationBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent,
                                                  Object component) {
        // The cast assumes that inflateInternal returns a binding of this type for the fixed id
        // passed here; any other binding class fails with ClassCastException.
        return (BottomNavigationBinding) inflateInternal(inflater, 2131558526, parent, attachToParent, component);
    }
}
