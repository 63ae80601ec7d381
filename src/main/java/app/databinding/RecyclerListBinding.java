/*
 * Base class for list bindings that share a progress bar, a RecyclerView, a content LinearLayout
 * and a translatable text. The protected constructor stores the views a subclass maps and adds no
 * behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class RecyclerListBinding extends AbstractBinding {

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final TextViewTranslatable translatableText;

    /**
     * This parameter order fixes the order of the casts in subclasses such as
     * ProgressListBinding2.
     */
    protected RecyclerListBinding(Object component, View root, int rootId, ProgressBar progressBar,
                                  RecyclerView recyclerView, LinearLayout contentLayout,
                                  TextViewTranslatable translatableText) {
        super(component, root, rootId);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.translatableText = translatableText;
    }
}
