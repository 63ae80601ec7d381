/*
 * Holds the views of an attachment picker screen, a toolbar binding plus six icon-and-label option
 * rows, together with the view model they work with. getViewModel only returns mViewModel, so it
 * reports whatever a subclass's setViewModel stored there, or null before that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.chat.attachment.AddAttachmentViewModel;

public abstract class AddAttachmentBinding extends AbstractBinding {

    /**
     * Protected so the concrete setViewModel can write it; it stays null until that happens, since
     * nothing here assigns it.
     */
    protected AddAttachmentViewModel mViewModel;
    @NonNull
    public final ToolbarBinding appbar;
    @NonNull
    public final IconLabelBinding2 cameraOption;
    @NonNull
    public final IconLabelBinding2 contactOption;
    @NonNull
    public final IconLabelBinding2 fileOption;
    @NonNull
    public final IconLabelBinding2 locationOption;
    @NonNull
    public final IconLabelBinding2 photoOption;
    @NonNull
    public final IconLabelBinding2 scannerOption;

    /**
     * Every option arrives as an IconLabelBinding2 and is stored as is; _localFieldCount goes
     * straight to the superclass.
     */
    protected AddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding appbar,
            IconLabelBinding2 cameraOption,
            IconLabelBinding2 contactOption,
            IconLabelBinding2 fileOption,
            IconLabelBinding2 locationOption,
            IconLabelBinding2 photoOption,
            IconLabelBinding2 scannerOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cameraOption = cameraOption;
        this.contactOption = contactOption;
        this.fileOption = fileOption;
        this.locationOption = locationOption;
        this.photoOption = photoOption;
        this.scannerOption = scannerOption;
    }

    @Nullable
    public AddAttachmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared without a body, so each concrete binding decides how a new model, or null, reaches
     * the option rows.
     */
    public abstract void setViewModel(
            @Nullable AddAttachmentViewModel viewModel);

}
