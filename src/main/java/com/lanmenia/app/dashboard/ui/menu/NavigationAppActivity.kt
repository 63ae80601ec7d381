/*
 * Lists the installed navigation apps and records which one the user picks. onCreate asks
 * NavigationAppHelper for the apps and passes them to a NavigationAppItemAdapter, with this
 * activity as the adapter's listener. A click first stores the choice through the helper, then
 * tells the adapter to mark that item as selected. The app-bar back button closes the screen.
 */
package com.lanmenia.app.dashboard.ui.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.app.BaseActivity
import app.databinding.MenuListBinding2
import app.navigation.NavigationApp
import app.navigation.NavigationAppHelper
import com.lanmenia.app.utils.navigation.NavigationAppItemAdapter

class NavigationAppActivity : BaseActivity<MenuListBinding2>(), NavigationAppItemAdapter.Listener {

    override fun getViewBinding() = MenuListBinding2.inflate(layoutInflater)

    override fun onItemClick(item: NavigationApp) {
        NavigationAppHelper.selectNavigationApp(item)
        // The adapter set in onCreate is cast back to reach selectItem; if no adapter is set, the
        // safe call skips this step.
        getBinding().recyclerView.adapter?.apply {
            (this as NavigationAppItemAdapter).selectItem(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        // setup appbar
        getBinding().appBar.backButton.visibility = View.VISIBLE

        getBinding().appBar.backButton.setOnClickListener {
            finish()
        }

        with(getBinding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            val adapter = NavigationAppItemAdapter()
            // The installed apps come from the PackageManager, and this activity receives the item
            // clicks.
            adapter.submit(
                NavigationAppHelper.getInstalledNavigationApps(packageManager),
                this@NavigationAppActivity
            )
            this.adapter = adapter
        }
    }

}
