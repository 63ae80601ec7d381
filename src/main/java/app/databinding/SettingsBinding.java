/*
 * Abstract binding for the settings screen, holding an included toolbar binding and four included
 * settings item bindings. The static helpers inflate the screen layout through the data binding
 * runtime without a parent and cast the result to this type, so the caller attaches its root
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SettingsItemBinding;

public abstract class SettingsBinding extends AbstractBinding {

    public final ToolbarBinding appBarLayout;
    public final SettingsItemBinding settingsItem1;
    public final SettingsItemBinding settingsItem2;
    public final SettingsItemBinding settingsItem3;
    public final SettingsItemBinding settingsItem4;

    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Its return value is discarded; inflateWithComponent is called with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static SettingsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, 2131558476, null, false, bindingComponent);
    }

    protected SettingsBinding(Object bindingComponent, View view, int localFieldCount, ToolbarBinding appBarLayout, SettingsItemBinding settingsItem1, SettingsItemBinding settingsItem2, SettingsItemBinding settingsItem3, SettingsItemBinding settingsItem4) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.settingsItem1 = settingsItem1;
        this.settingsItem2 = settingsItem2;
        this.settingsItem3 = settingsItem3;
        this.settingsItem4 = settingsItem4;
    }

}
