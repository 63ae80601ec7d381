/*
 * Holds the eight views of a button bar layout as public final fields for subclasses such as
 * ActionPanelBinding2, which cast them out of a mapped slot array. The constructor assigns each
 * argument to its field and passes the component, root and local field count up to AbstractBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.ui.Button;

public abstract class ButtonBarBinding2 extends AbstractBinding {

    // views
    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final Button finish;

    @NonNull
    public final Button lock;

    @NonNull
    public final LinearLayout doorControls;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextViewTranslatable progressText;

    @NonNull
    public final Button unlock;


    /**
     * The parameters are typed, so a subclass passing the wrong slot fails at its own cast before
     * this constructor body runs.
     */
    protected ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount, @NonNull LinearLayout buttons , @NonNull Button finish , @NonNull Button lock , @NonNull LinearLayout doorControls , @NonNull ProgressBar progress , @NonNull LinearLayout contentLayout , @NonNull TextViewTranslatable progressText , @NonNull Button unlock ) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = buttons;
        this.finish = finish;
        this.lock = lock;
        this.doorControls = doorControls;
        this.progress = progress;
        this.contentLayout = contentLayout;
        this.progressText = progressText;
        this.unlock = unlock;
    }
}
