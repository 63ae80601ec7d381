package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the search attachmentsList views for its layout-specific subclasses.
 */
public abstract class SearchListBinding2 extends AbstractBinding {

    public final androidx.appcompat.widget.AppCompatImageView sendButton;
    public final LinearLayout emptyLayout;
    public final RecyclerView attachmentsList;
    public final ProgressBar uploadProgress;
    public final androidx.appcompat.widget.AppCompatImageView attachButton;
    public final AppCompatEditText inputEditText;
    /**
     * Parameter order differs from field order, and sendButton and attachButton share a type. Callers
     * must follow this parameter order, or the icons swap without a compile error.
     */
    protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView sendButton
        , RecyclerView attachmentsList
        , androidx.appcompat.widget.AppCompatImageView attachButton
        , ProgressBar uploadProgress
        , AppCompatEditText inputEditText
        , LinearLayout emptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.attachmentsList = attachmentsList;
        this.uploadProgress = uploadProgress;
        this.attachButton = attachButton;
        this.inputEditText = inputEditText;
        this.emptyLayout = emptyLayout;
    }
}
