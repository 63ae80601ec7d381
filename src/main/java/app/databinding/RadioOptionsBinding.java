/*
 * Binding that exposes a MaterialDivider, a RadioGroup and a TextViewTranslatable of a
 * radio-options layout, with inflate helpers that route to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

public abstract class RadioOptionsBinding extends AbstractBinding {

    public final MaterialDivider divider;
    public final RadioGroup radioGroup;
    public final TextViewTranslatable textView;

    protected RadioOptionsBinding(Object component, View root, int rootId, MaterialDivider divider,
                                  RadioGroup radioGroup, TextViewTranslatable textView) {
        super(component, root, rootId);
        this.divider = divider;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

    /**
     * Forwards with a null component. The three-argument form and the four-argument form called
     * with null reach the same inflateInternal call.
     */
    public static RadioOptionsBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static RadioOptionsBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent,
                                              Object component) {
        // The parent and attach flag reach inflateInternal unchanged, and the returned binding is
        // cast to this type, which fails if that call yields another binding class.
        return (RadioOptionsBinding) inflateInternal(inflater, 2131558588, parent, attachToParent, component);
    }
}
