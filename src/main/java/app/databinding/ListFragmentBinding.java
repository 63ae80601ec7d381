/*
 * Declares the view references of a list screen: an action button, an included toolbar, header and
 * body containers, two included field bindings, an empty-state animation and text, a progress bar,
 * an endless recycler and a background button. The constructor stores all of them once, and
 * MainFormBinding calls it with views mapped from its layout. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal with a fixed layout id, with no parent and
 * without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.ButtonWithBG;
import com.lanmenia.ui.util.EndlessRecyclerView;

import app.databinding2.EditTextRowBinding;

public abstract class ListFragmentBinding extends AbstractBinding {
    @NonNull
    public final com.lanmenia.app.custom.Button actionButton;
    @NonNull
    public final ToolbarBinding appbar;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final EditTextRowBinding rowField;
    @NonNull
    public final LottieAnimationView emptyClients;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextViewTranslatable emptyText;
    @NonNull
    public final ButtonWithBG bgButton;
    @NonNull
    public final SearchFieldBinding rowFieldEdit;

    /**
     * Parameter names differ from the field names. appbarSearchLayout is stored as headerLayout
     * and appbarTabsLayout as bodyLayout, so callers must pass the header container in the first
     * of these slots. Swapping the two still compiles.
     */
    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  com.lanmenia.app.custom.Button actionButton, ToolbarBinding appBar,
                                  LinearLayout appbarSearchLayout, LinearLayout appbarTabsLayout,
                                  EditTextRowBinding field, LottieAnimationView emptyClients,
                                  ProgressBar progressBar, EndlessRecyclerView recyclerView,
                                  TextViewTranslatable emptyText, ButtonWithBG bgButton,
                                  SearchFieldBinding rowFieldEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appbar = appBar;
        this.headerLayout = appbarSearchLayout;
        this.bodyLayout = appbarTabsLayout;
        this.rowField = field;
        this.emptyClients = emptyClients;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.bgButton = bgButton;
        this.rowFieldEdit = rowFieldEdit;
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // With a null parent and attachToParent false, the inflated root has no parent layout
        // params until the caller adds it to a container.
        return ViewDataBinding.<ListFragmentBinding>inflateInternal(inflater, 2131558430,
                null, false, component);
    }
}
