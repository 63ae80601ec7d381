/*
 * Abstract holder for a spinner layout that stores its single Spinner view and offers static
 * factories. Both inflate overloads end in inflateInternal with one fixed layout id; the
 * three-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenia.ui.Spinner;

public abstract class SpinnerBinding extends AbstractBinding {

    // views
    public final Spinner spinner;

    protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Spinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }

    @NonNull
    @CheckResult
    public static SpinnerBinding inflate(@NonNull LayoutInflater i, @Nullable ViewGroup p, boolean a) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(i, p, a, null);
    }

    @NonNull
    @CheckResult
    public static SpinnerBinding inflate(@NonNull LayoutInflater i, @Nullable ViewGroup p, boolean a
            , @Nullable Object db_component
    ) {
        // p and a are forwarded as the parent and attach flag, and the result is cast to
        // SpinnerBinding.
        return (SpinnerBinding) inflateInternal(i, 2131558683, p, a, db_component);
    }
}
