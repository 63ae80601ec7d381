/*
 * Binds the attachment picker: a toolbar include and six option rows, each an included item that
 * receives an icon, a text and a click listener. The public constructor maps the inflated tree
 * into a nine-slot array (root, item container, toolbar, six rows). The private constructor hands
 * the included bindings to the superclass and builds one PositionClickListener per row with a
 * fixed position from 1 to 6. Clicks come back through onItemClick, which reads the current view
 * model when the click arrives. executeBindings sets up the rows only when bit 0x100 is dirty,
 * which invalidateAll sets, and then runs the pending bindings of all seven included bindings on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui.listeners.PositionClickListener;
import com.lanmenia.app.BR;
import com.lanmenia.app.chat.attachment.AddAttachmentViewModel;

public class AttachmentOptionsBinding extends AddAttachmentBinding implements PositionClickListener.Callback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots match the count given to mapBindings. Slot 0 (the root) holds the toolbar
        // include at index 2, and slot 1 (the items container) holds the six row includes at
        // indexes 3 to 8. The last array gives the id for each include, in the same order as the
        // names.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"appbar_layout"}, new int[] {2}, new int[] {2131558492});
        INCLUDES.setIncludes(1, new String[] {"add_attachment_item", "add_attachment_item", "add_attachment_item", "add_attachment_item", "add_attachment_item", "add_attachment_item"},
                new int[] {3, 4, 5, 6, 7, 8},
                new int[] {2131558484, 2131558484, 2131558484, 2131558484, 2131558484, 2131558484});
        // Null means no plain view is looked up by id, so only tagged views and the includes fill
        // the array.
        VIEW_IDS = null;
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout itemsLayout;
    /**
     * One listener per row, each carrying the position that onItemClick switches on: photo 1, file
     * 2, contact 3, location 4, camera 5, scan 6.
     */
    private final View.OnClickListener scanDocumentListener;
    private final View.OnClickListener locationListener;
    private final View.OnClickListener fileListener;
    private final View.OnClickListener cameraListener;
    private final View.OnClickListener contactListener;
    private final View.OnClickListener photoListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;

    public AttachmentOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private AttachmentOptionsBinding(androidx.databinding.DataBindingComponent e2, View root, Object[] bindings) {
        // The slot order (7, 5, 4, 3, 6, 8) must match the superclass parameter order. All six
        // rows share one type, so a mismatch on either side assigns rows to the wrong fields
        // without any error.
        super(e2, root, 7
                , (ToolbarBinding) bindings[2]
                , (IconLabelBinding2) bindings[7]
                , (IconLabelBinding2) bindings[5]
                , (IconLabelBinding2) bindings[4]
                , (IconLabelBinding2) bindings[3]
                , (IconLabelBinding2) bindings[6]
                , (IconLabelBinding2) bindings[8]
        );
        // Each include is registered as contained so that its rebind requests are routed through
        // this binding; this happens after super, which is where the fields are assigned.
        setContainedBinding(appbar);
        setContainedBinding(cameraOption);
        setContainedBinding(contactOption);
        setContainedBinding(fileOption);
        setContainedBinding(photoOption);
        setContainedBinding(locationOption);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[1];
        this.itemsLayout.setTag(null);
        setContainedBinding(scannerOption);
        setRootTag(root);
        // The listeners are built before invalidateAll, so they exist by the time executeBindings
        // attaches them.
        this.scanDocumentListener = new PositionClickListener(this, 6);
        this.locationListener = new PositionClickListener(this, 4);
        this.fileListener = new PositionClickListener(this, 2);
        this.cameraListener = new PositionClickListener(this, 5);
        this.contactListener = new PositionClickListener(this, 3);
        this.photoListener = new PositionClickListener(this, 1);
        // Sets bit 0x100 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(AddAttachmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                // The model is read once into a local, so a concurrent setViewModel cannot swap it
                // between the null check and the call.
                AddAttachmentViewModel photoClick = mViewModel;
                if (photoClick != null) {
                    photoClick.onAttachmentOptionClick(view);
                }
                break;
            case 2:
                AddAttachmentViewModel fileClick = mViewModel;
                if (fileClick != null) {
                    fileClick.onAttachmentOptionClick(view);
                }
                break;
            case 3:
                AddAttachmentViewModel contactClick = mViewModel;
                if (contactClick != null) {
                    contactClick.onAttachmentOptionClick(view);
                }
                break;
            case 4:
                AddAttachmentViewModel locationClick = mViewModel;
                if (locationClick != null) {
                    locationClick.onAttachmentOptionClick(view);
                }
                break;
            case 5:
                AddAttachmentViewModel cameraClick = mViewModel;
                if (cameraClick != null) {
                    cameraClick.onAttachmentOptionClick(view);
                }
                break;
            case 6:
                AddAttachmentViewModel scanDocumentClick = mViewModel;
                if (scanDocumentClick != null) {
                    scanDocumentClick.onAttachmentOptionClick(view);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A change made while this pass runs sets new
        // bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // In this code only invalidateAll sets 0x100, so icons, texts and listeners are applied
        // once per full invalidation. The drawables are loaded through AppCompatResources using
        // the root's context.
        if ((dirtyFlags & 0x100L) != 0L) {
            cameraOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231616));
            cameraOption.setText("open_camera");
            cameraOption.getRoot().setOnClickListener(cameraListener);
            contactOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231084));
            contactOption.setText("contact");
            contactOption.getRoot().setOnClickListener(contactListener);
            fileOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231484));
            fileOption.setText("file");
            fileOption.getRoot().setOnClickListener(fileListener);
            photoOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231610));
            photoOption.setText("photo");
            photoOption.getRoot().setOnClickListener(photoListener);
            locationOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231375));
            locationOption.setText("location");
            locationOption.getRoot().setOnClickListener(locationListener);
            scannerOption.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231616));
            scannerOption.setText("scan_document");
            scannerOption.getRoot().setOnClickListener(scanDocumentListener);
        }

        // The included bindings are flushed after this binding's own work, whether or not any bit
        // was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fileOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(contactOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(locationOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cameraOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(scannerOption);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock. The includes are then asked in turn, and the
        // first one with pending work makes the answer true.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appbar.hasPendingBindings()) {
            return true;
        } else if (this.photoOption.hasPendingBindings()) {
            return true;
        } else if (this.fileOption.hasPendingBindings()) {
            return true;
        } else if (this.contactOption.hasPendingBindings()) {
            return true;
        } else if (this.locationOption.hasPendingBindings()) {
            return true;
        } else if (this.cameraOption.hasPendingBindings()) {
            return true;
        } else if (this.scannerOption.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any other pending bit is replaced by 0x100.
            dirtyFlags = 256L;
        }

        // Each include is invalidated as well, because executeBindings only runs their pending
        // work and would otherwise skip them.
        this.appbar.invalidateAll();
        this.photoOption.invalidateAll();
        this.fileOption.invalidateAll();
        this.contactOption.invalidateAll();
        this.locationOption.invalidateAll();
        this.cameraOption.invalidateAll();
        this.scannerOption.invalidateAll();
        super.requestRebind();
    }
}
