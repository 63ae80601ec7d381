/*
 * Hosts a navigation graph in a fragment container and acts as the back-navigation handler that
 * GeneralVehicleSelectFragment declares, popping the graph's back stack and finishing once it is
 * empty.
 */
package com.lanmenia.app.dashboard.ui.planning.completed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectcar.GeneralVehicleSelectFragment
import app.databinding.FragmentContainerBinding

class CompletedRoutesActivity : BaseActivity<FragmentContainerBinding>(), GeneralVehicleSelectFragment.BackNavigationHandler {

    /**
     * Assigned in onCreate; calling handleBackNavigation before that makes the lateinit access
     * throw.
     */
    private lateinit var navController: NavController

    override fun getViewBinding(): FragmentContainerBinding =
        FragmentContainerBinding.inflate(layoutInflater)

    override fun handleBackNavigation() {
        // Close the screen when the nav controller has nothing left to go back to
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The cast throws if R.id.nav_host_fragment does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }
}
