/*
 * Abstract base holding three final views: an image view, a TimePicker and a custom Button. Each
 * is assigned once in the constructor after the shared arguments go to AbstractBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.custom.Button;

public abstract class TimePickerBindingBase extends AbstractBinding {
    @NonNull
    public final AppCompatImageView w;

    @NonNull
    public final TimePicker x;

    @NonNull
    public final Button y;

    protected TimePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView w, TimePicker x,
            Button y) {
        super(_bindingComponent, _root, _localFieldCount);
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
