/*
 * Holds the views of a damage entry layout as public final fields, including the binding of an
 * included image group. Subclasses such as DamageListBinding fill these fields from their mapped
 * slots. The constructor only stores its arguments and forwards the component, root and local
 * field count to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.custom.DamageIsFixedChooser;

public abstract class DamageFixedBinding extends AbstractBinding {

    // views
    @NonNull
    public final TextView title;

    @NonNull
    public final DamageIsFixedChooser fixedView;

    /**
     * DamageListBinding calls invalidateAll, hasPendingBindings and executeBindingsOn on this
     * field directly.
     */
    @NonNull
    public final VehicleCardsBindingBase imageGroup;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final LinearLayout attachmentsLayout;

    @NonNull
    public final TextView additionalText;


    /**
     * imageGroup is the binding of an included layout. It is passed as a binding object rather
     * than as a view.
     */
    protected DamageFixedBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView title , @NonNull DamageIsFixedChooser fixedView , @Nullable VehicleCardsBindingBase imageGroup , @NonNull TextView subTitle , @NonNull LinearLayout attachmentsLayout , @NonNull TextView additionalText ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.fixedView = fixedView;
        this.imageGroup = imageGroup;
        this.subTitle = subTitle;
        this.attachmentsLayout = attachmentsLayout;
        this.additionalText = additionalText;
    }
}
