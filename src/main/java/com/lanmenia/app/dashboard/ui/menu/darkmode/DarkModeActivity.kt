/*
 * Shows three cards for picking the app's night-mode setting: the second card is light, the first
 * is dark and the third follows the system. On creation it logs an open event, fills the header
 * and card titles with translated strings, and shows the check icon on the card that matches the
 * stored mode. Tapping a card logs that card's event, applies the mode through AppCompatDelegate,
 * saves it in the login manager's darkMode and closes the screen.
 */
package com.lanmenia.app.dashboard.ui.menu.darkmode

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event.APP_SETTINGS_THEME_DARK_MODE
import app.analytics.AnalyticsTracker.Events.Event.APP_SETTINGS_THEME_LIGHT_MODE
import app.analytics.AnalyticsTracker.Events.Event.APP_SETTINGS_THEME_OPEN_VIEW
import app.analytics.AnalyticsTracker.Events.Event.APP_SETTINGS_THEME_SYSTEM_MODE
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import app.databinding.CardsLayoutBinding
import app.strings.translate

class DarkModeActivity : BaseActivity<CardsLayoutBinding>() {
    /**
     * The login manager holds the stored darkMode value, which updateSelectedIndicator reads and
     * applyThemeMode writes.
     */
    private val settings = App.getInstance().loginManager

    override fun getViewBinding() = CardsLayoutBinding.inflate(layoutInflater)

    // Marks the card of the currently saved night mode as selected
    private fun updateSelectedIndicator() {
        // Only one icon is made visible, and the other cards keep whatever visibility the layout
        // gives them. Any stored value other than NO or YES, such as MODE_NIGHT_FOLLOW_SYSTEM,
        // marks the third card.
        when (settings.darkMode) {
            // Card order does not follow mode order: light mode belongs to the second card and
            // dark mode to the first.
            AppCompatDelegate.MODE_NIGHT_NO -> binding.secondCardBinding.iconView.visibility = View.VISIBLE
            AppCompatDelegate.MODE_NIGHT_YES -> binding.firstCardBinding.iconView.visibility = View.VISIBLE
            else -> binding.thirdCardBinding.iconView.visibility = View.VISIBLE
        }
    }

    /**
     * The mode is applied app-wide first and then saved, so later launches and the indicator agree
     * with it. The screen then closes instead of re-marking the cards.
     */
    private fun applyThemeMode(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
        settings.darkMode = mode
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker().logEvent(APP_SETTINGS_THEME_OPEN_VIEW)
        val toolbar = binding.headerBinding
        toolbar.footerText.text = "dark_mode".translate()
        toolbar.iconBack.visibility = View.VISIBLE
        toolbar.iconBack.setOnClickListener {
            finish()
        }
        binding.secondCardBinding.titleText.text = "light_mode".translate()
        binding.firstCardBinding.titleText.text = "dark_mode".translate()
        binding.thirdCardBinding.titleText.text = "system_mode".translate()
        // This runs only once, in onCreate, because any new selection finishes the activity.
        updateSelectedIndicator()
        binding.secondCardBinding.root.setOnClickListener {
            AnalyticsTracker().logEvent(APP_SETTINGS_THEME_LIGHT_MODE)
            applyThemeMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        binding.firstCardBinding.root.setOnClickListener {
            AnalyticsTracker().logEvent(APP_SETTINGS_THEME_DARK_MODE)
            applyThemeMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        binding.thirdCardBinding.root.setOnClickListener {
            AnalyticsTracker().logEvent(APP_SETTINGS_THEME_SYSTEM_MODE)
            applyThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
