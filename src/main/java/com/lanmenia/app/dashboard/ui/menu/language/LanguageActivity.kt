/*
 * Lists the available languages and switches the app language when one is tapped.
 * LanguageViewModel loads the list, reports progress and signals saved after applyLanguage. That
 * signal starts ItemsViewModel's auto-load, and once it reports loaded, the Places SDK is set up
 * again with the stored app locale and the screen closes. Tapping a row logs the language code,
 * marks the row in the adapter and passes it to applyLanguage.
 */
package com.lanmenia.app.dashboard.ui.menu.language

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event.MORE_MENU_LANGUAGE_SELECT_LANGUAGE
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import app.databinding.RecyclerListBinding2 as RecyclerListBinding
import app.language.LanguageEntity
import app.strings.ItemsViewModel
import java.util.Locale

class LanguageActivity : BaseActivity<RecyclerListBinding>(), LanguageAdapter.ItemClickListener {

    private val languageViewModel: LanguageViewModel by viewModels { LanguageViewModel.Factory() }
    private val localeViewModel: ItemsViewModel by viewModels { ItemsViewModel.Factory() }

    override fun getViewBinding() = RecyclerListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarInclude.setTitle("language_title")
        binding.toolbarInclude.backButton.visibility = View.VISIBLE
        binding.toolbarInclude.backButton.setOnClickListener {
            finish()
        }
        languageViewModel.loadLanguages()
        // Each emission builds a fresh layout manager and adapter, so selection marks held by an
        // earlier adapter are dropped.
        languageViewModel.items.observe(this) {
            binding.recyclerView.setHasFixedSize(true)
            val layout = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = layout
            val adapter = LanguageAdapter()
            adapter.setItems(it, this)
            binding.recyclerView.adapter = adapter
        }
        // The saved value itself is ignored, and any emission starts reloading the translated
        // items.
        languageViewModel.saved.observe(this) {
            localeViewModel.startAutoLoad()
        }
        languageViewModel.progress.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Only true acts here, and false leaves the screen open and waiting.
        localeViewModel.loaded.observe(this) {
            if (it) {
                binding.toolbarInclude.setTitle("language_title")
                // Places is set up again so its results use the newly stored locale, whose string
                // from getAppLocale() becomes a Locale. The API key comes from string resources.
                Places.initializeWithNewPlacesApiEnabled(App.getInstance().applicationContext, getString(R.string.places_key), Locale(App.getInstance().loginManager.getAppLocale()))
                finish()
            }
        }
    }

    override fun onItemClicked(item: LanguageEntity) {
        AnalyticsTracker().logEvent(MORE_MENU_LANGUAGE_SELECT_LANGUAGE, item.code)
        // The adapter stays null until the first list emission. In that case marking is skipped,
        // but the language is still applied.
        if (binding.recyclerView.adapter != null) {
            (binding.recyclerView.adapter as LanguageAdapter).markSelected(item)
        }
        languageViewModel.applyLanguage(item)
    }
}
