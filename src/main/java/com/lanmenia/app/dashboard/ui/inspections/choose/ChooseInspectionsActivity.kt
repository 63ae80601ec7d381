/*
 * Hosts the choose-inspections screen and wires it to the Navigation component. onCreate sets the
 * layout and keeps the NavController from the NavHostFragment in fragmentContainerView. Back
 * requests from GeneralVehicleSelectFragment are then served through that controller, so
 * handleBackNavigation must only run after onCreate.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectcar.GeneralVehicleSelectFragment
import app.databinding.ChooseInspectionsBinding

class ChooseInspectionsActivity : BaseActivity<ChooseInspectionsBinding>(), GeneralVehicleSelectFragment.BackNavigationHandler {

    private lateinit var navController: NavController

    /**
     * Goes back one destination in the nav graph; when navigateUp returns false there is nothing
     * left to pop, so the activity closes.
     */
    override fun handleBackNavigation() {
        if (!navController.navigateUp()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

        navController = host.navController
    }

    /**
     * Supplies the ChooseInspectionsBinding, inflated with this activity's layoutInflater.
     */
    override fun getViewBinding(): ChooseInspectionsBinding {
        return ChooseInspectionsBinding.inflate(layoutInflater)
    }
}
