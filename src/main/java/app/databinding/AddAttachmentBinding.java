package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.chat.attachment.AddAttachmentViewModel;

/**
 * Base type with a toolbar and six IconLabelBinding2 rows, driven by an AddAttachmentViewModel set
 * through setViewModel.
 */
public abstract class AddAttachmentBinding extends AbstractBinding {

    /**
     * Null until setViewModel is called. Subclasses read it when binding.
     */
    protected AddAttachmentViewModel mViewModel;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final IconLabelBinding2 iconLabelOne;
    @NonNull
    public final IconLabelBinding2 iconLabelTwo;
    @NonNull
    public final IconLabelBinding2 iconLabelThree;
    @NonNull
    public final IconLabelBinding2 iconLabelFour;
    @NonNull
    public final IconLabelBinding2 iconLabelFive;
    @NonNull
    public final IconLabelBinding2 iconLabelSix;

    protected AddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar,
            IconLabelBinding2 iconLabelOne,
            IconLabelBinding2 iconLabelTwo,
            IconLabelBinding2 iconLabelThree,
            IconLabelBinding2 iconLabelFour,
            IconLabelBinding2 iconLabelFive,
            IconLabelBinding2 iconLabelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.iconLabelOne = iconLabelOne;
        this.iconLabelTwo = iconLabelTwo;
        this.iconLabelThree = iconLabelThree;
        this.iconLabelFour = iconLabelFour;
        this.iconLabelFive = iconLabelFive;
        this.iconLabelSix = iconLabelSix;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(
            @Nullable AddAttachmentViewModel viewModel);

}
