/*
 * Shows the settings menu. Each row gets a translated title, and a tap on a row passes the row's
 * view id to MenuNavigation, which picks the destination. onCreate sets up the rows once and hides
 * the ones that do not apply to this user or OS version. onResume rewrites the descriptions that
 * other screens can change, so they are current after the user comes back.
 */
package com.lanmenia.app.dashboard.ui.menu.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.app.BaseActivity
import app.databinding.SettingsBinding
import dashboard.navigation.MenuNavigation
import app.navigation.NavigationAppHelper
import app.strings.translate

class SettingsActivity : BaseActivity<SettingsBinding>(), View.OnClickListener {
    /**
     * Login manager that supplies the user type, the car-change permission and the stored dark
     * mode read below.
     */
    private val settings = App.getInstance().loginManager

    /**
     * After pressing back
     */
    private fun onBackButtonClick(view: View) {
        finish()
    }

    override fun getViewBinding(): SettingsBinding
        = SettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because && binds tighter than ||, the removal row is hidden for every VEHICLE user, and
        // for DRIVER users only when they cannot change car.
        if (settings.getUserType() === AppPreferences.UserType.VEHICLE || settings.getUserType() === AppPreferences.UserType.DRIVER && !settings.isCanChangeCar()) {
            binding.settingsItem4.getRoot().setVisibility(View.GONE)
        }
        binding.appBarLayout.backButton.setVisibility(View.VISIBLE)

        binding.appBarLayout.backButton.setOnClickListener(this@SettingsActivity::onBackButtonClick)
        binding.settingsItem2.setTitle(translate("measurements_title"))
        binding.settingsItem4.setTitle(translate("vehicle_auto_removal_title"))
        binding.settingsItem3.setTitle(translate("settings_menu_navigation"))
        binding.settingsItem2.description.setText(translate("measurements_desc"))
        binding.settingsItem4.description.setText(translate("vehicle_auto_removal_desc"))
        binding.settingsItem2.getRoot().setOnClickListener(this)
        binding.settingsItem4.getRoot().setOnClickListener(this)
        binding.settingsItem3.getRoot().setOnClickListener(this)
        // The dark mode row is shown only on Android 10 (API 29) and later; below that it stays
        // hidden and never gets a click listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.settingsItem1.setTitle(translate("dark_mode"))
            val root = binding.settingsItem1.getRoot()
            root.setVisibility(View.VISIBLE)
            root.setOnClickListener(this)
        } else {
            val root = binding.settingsItem1.getRoot()
            root.setVisibility(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.settingsItem3.description
            .setText(translate(NavigationAppHelper.navigationApp))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val modeText = binding.settingsItem1.description
            modeText.setText(
                when (settings.getDarkMode()) {
                    AppCompatDelegate.MODE_NIGHT_NO -> translate("light_mode")
                    AppCompatDelegate.MODE_NIGHT_YES -> translate("dark_mode")
                    else -> translate("system_mode")
                }
            )
        }
    }

    override fun onClick(v: View?) {
        // Throws if called with a null view; the row's view id alone selects where to go.
        MenuNavigation.onMenuItemSelected(v!!.id)
    }
}
