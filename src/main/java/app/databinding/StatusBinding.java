/*
 * Binds a status chooser screen made of an app bar, a container, a label and five option rows
 * built from one included item layout. A full invalidation sets up all the static content in one
 * pass. It gives each option a drawable, a label key and a click listener, then runs every
 * contained binding so those values reach their views. Each listener is created with this binding
 * as its callback and a number from 1 to 6, and onItemClick has one case per number. Every case
 * does the same thing: if a view model is set, it receives the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.PositionClickListener;
import app.workstatus.ContentStore;

import com.lanmenia.app.BR;
import com.lanmenia.app.R;
import com.lanmenia.app.custom.TextViewTranslatable;

public class StatusBinding extends GridItemBinding implements PositionClickListener.Callback {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * There is one listener per clickable view. Each is created once in the constructor and reused
     * in every pass, so setOnClickListener always receives the same object.
     */
    private final View.OnClickListener optionFourClickListener;
    private final View.OnClickListener optionThreeClickListener;
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener optionOneClickListener;
    private final View.OnClickListener optionTwoClickListener;
    private final View.OnClickListener optionFiveClickListener;
    private final RelativeLayout rootLayout;
    private final LinearLayout optionsLayout;
    private long mDirtyFlags = -1L;

    static {
        // The root, slot 0, includes the app bar at slot 4. The options layout in slot 1 includes
        // the same item layout five times, at slots 5 to 9, and each include gets its own binding.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] { "appbar_layout" }, new int[] { 4 }, new int[] { R.layout.appbar_layout});
        includedLayouts.setIncludes(1, new String[] { "add_status_item", "add_status_item", "add_status_item", "add_status_item", "add_status_item"}, new int[] { 5, 6, 7, 8, 9}, new int[] { R.layout.add_status_item, R.layout.add_status_item, R.layout.add_status_item, R.layout.add_status_item, R.layout.add_status_item});
        viewsWithIds = null;
    }

    public StatusBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewsWithIds));
    }

    private StatusBinding(DataBindingComponent component, View root, Object [] bindings) {
        // The option bindings are passed in the parent constructor's order, slots 8, 7, 6, 9 and
        // 5, not in slot order.
        super(component, root, 6, (ToolbarBinding) bindings[4], (RelativeLayout) bindings[2],(IconLabelBaseBinding) bindings[8], (IconLabelBaseBinding) bindings[7], (IconLabelBaseBinding) bindings[6], (IconLabelBaseBinding) bindings[9], (IconLabelBaseBinding) bindings[5], (TextViewTranslatable) bindings[3]);
        // Each contained binding is linked to this one, so its rebind requests are routed here.
        setContainedBinding(includedBar);
        this.container.setTag(null);
        setContainedBinding(optionOne);
        setContainedBinding(optionTwo);
        setContainedBinding(optionThree);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[1];
        this.optionsLayout.setTag(null);
        setContainedBinding(optionFour);
        setContainedBinding(optionFive);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        optionFourClickListener = new PositionClickListener(this, 5);
        optionThreeClickListener = new PositionClickListener(this, 2);
        containerClickListener = new PositionClickListener(this, 6);
        optionOneClickListener = new PositionClickListener(this, 4);
        optionTwoClickListener = new PositionClickListener(this, 3);
        optionFiveClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit and the only bit executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        includedBar.invalidateAll();
        this.optionFive.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionOne.invalidateAll();
        this.optionFour.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        if (optionFive.hasPendingBindings()) {
            return true;
        }
        if (optionThree.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (optionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static content is set only on full invalidation. A pass caused by setViewModel alone,
        // bit 0x40, leaves these views as they are.
        if ((dirtyFlags & 0x80L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            // Drawables are loaded through AppCompatResources with the root view's context, so
            // vector drawables also load on older platform versions.
            android.graphics.drawable.Drawable optionOne1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.done);
                // These calls go to the option's own binding, and that binding's pass is run by
                // its executeBindingsOn call at the end of this method.
                this.optionOne.setIcon(optionOne1);
                this.optionOne.setLabel("done");
	            // The listener is attached to the option's root view, so a click anywhere in the
	            // item counts.
	            this.optionOne.getRoot().setOnClickListener(optionOneClickListener);
            android.graphics.drawable.Drawable optionTwo1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.error_red);
                this.optionTwo.setIcon(optionTwo1);
                this.optionTwo.setLabel("declined");
	            this.optionTwo.getRoot().setOnClickListener(optionTwoClickListener);
            android.graphics.drawable.Drawable optionThree1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.builder_gray);
                this.optionThree.setIcon(optionThree1);
                this.optionThree.setLabel("loading");
	            this.optionThree.getRoot().setOnClickListener(optionThreeClickListener);
            android.graphics.drawable.Drawable optionFour1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.status_black);
                this.optionFour.setIcon(optionFour1);
                this.optionFour.setLabel("not_started");
	            this.optionFour.getRoot().setOnClickListener(optionFourClickListener);
            android.graphics.drawable.Drawable optionFive1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.play_green);
                this.optionFive.setIcon(optionFive1);
                this.optionFive.setLabel("start");
	            this.optionFive.getRoot().setOnClickListener(optionFiveClickListener);
            // The label is set directly here because it is a view of this layout rather than part
            // of a contained binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, "cancel");
        }
        // Contained bindings run last, after their icons, labels and listeners were assigned
        // above, so one pass brings them all up to date.
        ViewDataBinding.executeBindingsOn(includedBar);
        ViewDataBinding.executeBindingsOn(optionFive);
        ViewDataBinding.executeBindingsOn(optionThree);
        ViewDataBinding.executeBindingsOn(optionTwo);
        ViewDataBinding.executeBindingsOn(optionOne);
        ViewDataBinding.executeBindingsOn(optionFour);
    }
    @Override
    public void setViewModel(@Nullable ContentStore viewModel) {
        // Only the field and bit 0x40 change. Clicks read this field when they happen, so a new
        // view model takes effect without any rebinding.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int paramId, View callbackArg) {
        // Every case does the same thing: read the current view model once and, when it is not
        // null, pass it the clicked view. A click before setViewModel is therefore ignored, and a
        // number outside 1 to 6 matches no case and does nothing.
        switch(paramId) {
            case 5: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
            case 2: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
            case 6: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
            case 4: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
            case 3: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
            case 1: {
                ContentStore viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionClick(callbackArg);
                }
                break;
            }
        }
    }
}
