package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.app.custom.DamageIsFixedChooser;

/**
 * Base class for the views of a damage layout, filled by a subclass from its mapped bindings
 * array.
 */
public abstract class DamageFixedBinding extends AbstractBinding {

    // views
    @NonNull
    public final TextView damageTitle;

    @NonNull
    public final DamageIsFixedChooser fixedChooser;

    @NonNull
    public final VehicleCardsBindingBase vehicleCards;

    @NonNull
    public final TextView damageDescription;

    @NonNull
    public final LinearLayout attachmentsLayout;

    @NonNull
    public final TextView footerText;


    /**
     * vehicleCards is the binding of an included layout. It is passed as a binding object rather
     * than as a view.
     */
    protected DamageFixedBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView damageTitle , @NonNull DamageIsFixedChooser fixedChooser , @Nullable VehicleCardsBindingBase vehicleCards , @NonNull TextView damageDescription , @NonNull LinearLayout attachmentsLayout , @NonNull TextView footerText ) {
        super(bindingComponent, root, localFieldCount);
        this.damageTitle = damageTitle;
        this.fixedChooser = fixedChooser;
        this.vehicleCards = vehicleCards;
        this.damageDescription = damageDescription;
        this.attachmentsLayout = attachmentsLayout;
        this.footerText = footerText;
    }
}
