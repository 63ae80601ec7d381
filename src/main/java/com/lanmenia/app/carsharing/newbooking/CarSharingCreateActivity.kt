/*
 * Runs a four-step car-sharing booking wizard inside a navigation host and drives a paged bottom
 * bar from whichever destination is current. A destination-changed listener sets the title, the
 * step index and the Next or Submit state, and the bar's onNext and onPrev callbacks map the
 * current destination to a navigation action or a NewBookingVM call. Observers on NewBookingVM
 * drive the progress view, error snackbars, the successful finish with RESULT_OK and enabling Next
 * on step one. Keyboard inset handling is attached only after the additional-information step
 * first lays out the bar, because it needs the bar's measured height.
 */
package com.lanmenia.app.carsharing.newbooking

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.newbooking.available_times.ATUserSelectsVM
import com.lanmenia.ui.Button
import com.lanmenia.ui.PagesBottomNavigation
import app.databinding.PagesLayoutBinding
import app.analytics.WindowInsetsHelper
import app.navigation.NavBackUtils
import app.ui.snackbar.showSnackbar
import app.strings.translate

class CarSharingCreateActivity : BaseActivity<PagesLayoutBinding>(), PagesBottomNavigation.OnNavigationListener, ToNextListener {

    /**
     * Matches the step indexes 0 to 3 that the destination listener passes to updateForIndex.
     */
    private val MAX_STEPS = 4

    private lateinit var navController: NavController

    private lateinit var viewModel: NewBookingVM

    private lateinit var viewModelAT: ATUserSelectsVM

    /**
     * Stays 0 until the first layout pass after reaching addNewBookingFragment, and is then used
     * as the extra bottom padding when the keyboard is handled.
     */
    var bottomViewHeight = 0

    override fun getViewBinding(): PagesLayoutBinding
        = PagesLayoutBinding.inflate(layoutInflater)

    /**
     * The four non-wizard screens hide the step bar, and every other destination shows it.
     */
    private fun determineNavigationVisibility(destination: Int) {

        when (destination) {
            R.id.availableTimesFragment, R.id.reportFragment, R.id.carSharingFragment, R.id.editBookingFragment -> {
                binding.navigation.visibility = View.GONE
            }
            else -> {
                binding.navigation.visibility = View.VISIBLE
            }
        }

    }

    private fun determineTitle(id: Int) {

        when (id) {
            R.id.availableTimesFragment, R.id.reportFragment, R.id.editBookingFragment -> {
                binding.appbarLayout.title.text = translate("availability")
            }
            R.id.carSharingFragment -> {
                binding.appbarLayout.title.text = translate("carsharing_title")
            }
            else -> {
                binding.appbarLayout.title.text = translate("new_booking")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, NewBookingVMFactory()).get(
            NewBookingVM::class.java
        )

        // Scoped to this activity through the default factory, so it lives as long as the
        // activity.
        viewModelAT = ViewModelProvider(this).get(ATUserSelectsVM::class.java)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

        // The screen count is set before the click listener, so the bar knows its page range
        // before any callback.
        binding.navigation.setTotalNavigationScreens(MAX_STEPS)
        binding.navigation.setOnItemClickListener(this)

        // ===== Initialize navigation=====
        navController = navHost.navController
        // The true flag and the NavController are passed together, so back handling goes through
        // the navigation graph.
        NavBackUtils.overrideOnBackPressed(this, true, navController)
        // Runs on every destination change, including the start destination when the listener is
        // added. Each step resets its own title, index and button state here.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            determineTitle(destination.id)
            determineNavigationVisibility(destination.id)

            // Only reportFragment hides the whole app bar, while the bottom bar is governed
            // separately by determineNavigationVisibility.
            binding.appbarLayout.root.visibility = if (destination.id != R.id.reportFragment) {
                View.VISIBLE
            } else {
                View.GONE
            }

            when (destination.id) {

                // New Booking Step 1 (ADD NEW // EDIT DETAILS)
                R.id.bookingContainingFragment -> {
                    binding.navigation.title = translate("destination_and_time")
                    binding.navigation.updateForIndex(0)

                    // The observer resets this flag to false once it has enabled Next. For
                    // example, after the form fills (true, Next on, reset to false), going on to
                    // step 1.1 and back lands here with false, so Next starts disabled again.
                    if (viewModel.destTimeFormFilled.value == true) {
                        binding.navigation.setNextEnabled(true)
                    } else {
                        binding.navigation.setNextEnabled(false)
                    }

                }

                // New Booking Step 1.1 (ADDITIONAL INFORMATION)
                R.id.addNewBookingFragment -> {
                    binding.navigation.title = translate("additional_information")
                    binding.navigation.updateForIndex(1)

                    // Adds a fresh one-shot layout listener on every entry to this step.
                    saveBottomNavHeight()

                }

                // New Booking Step 2 (VEHICLE SELECT)
                R.id.selectVehicleFragment -> {
                    binding.navigation.title = translate("vehicle_select")
                    binding.navigation.updateForIndex(2)
                    // initially set to false
                    binding.navigation.setNextEnabled(false)

                    // Next is disabled before validateSelectedCar is called, so any re-enabling
                    // has to come from what that call triggers.
                    viewModel.validateSelectedCar()

                }

                // New Booking Step 3 (OVERVIEW)
                R.id.bookingPreviewFragment -> {
                    binding.navigation.title = translate("overview")
                    binding.navigation.updateForIndex(3)

                    // initially set to true
                    binding.navigation.setSubmitEnabled(true)
                }
            }
        }

        // Close this UI

        binding.appbarLayout.iconBack.visibility = View.VISIBLE
        binding.appbarLayout.iconBack.setOnClickListener {
            finish()
        }

        binding.appbarLayout.imgSos.visibility = View.GONE

        // Submit only starts the save; the result arrives through the bookingSuccessful or error
        // observers.
        binding.navigation.binding.pagesNavigation.submitBtn.text = translate("submit")
        binding.navigation.binding.pagesNavigation.submitBtn.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                viewModel.storeBooking()
            }
        })


        initObservables()

    }

    private fun initObservables() {

        viewModel.progress.observe(this) {
            // A null progress value leaves the spinner unchanged.
            it?.let { loading ->

                binding.progress.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
        }

        viewModel.error.observe(this) { error ->
            error?.let {
                showSnackbar(binding.root, error, error = true)
                // Clearing the value stops LiveData from replaying the same error to a later
                // observer, for example after the activity is recreated.
                viewModel.error.value = null
            }
        }

        // Any emission finishes the activity with RESULT_OK, whatever isSuccess holds.
        viewModel.bookingSuccessful.observe(this) { isSuccess ->

            // finish with success
            setResult(Activity.RESULT_OK)
            finish()

        }

        // Check if destination / time form has been filled
        viewModel.destTimeFormFilled.observe(this) { hasData ->
            if (hasData!!) {
                // The hasData!! check above throws if null is emitted. Only true enables Next, and
                // writing false straight back makes this one-shot, because the resulting false
                // emission changes nothing.
                binding.navigation.setNextEnabled(true)
                // do once !
                viewModel.destTimeFormFilled.value = false
            }
        }
    }

    /**
     * Measures the bar after layout, since its height is 0 until the view has been laid out.
     */
    private fun saveBottomNavHeight() {
       binding.navigation.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means each call measures once rather than on every
                // layout.
                binding.navigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomViewHeight = binding.navigation.height

                val navHostFragment : View = binding.navHostFragment // your FragmentContainerView
                // The insets listener is attached only now, so it always sees a measured
                // bottomViewHeight.
                attachKeyboardListener(navHostFragment)

            }
        })
    }

    // Adjust the bottom navigation on Keyboard visibility
    fun attachKeyboardListener(view: View) {
        // Padding is applied only while the current destination is addNewBookingFragment. The
        // insets are returned unchanged, so the default dispatch continues.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->

            if( navController.currentDestination?.id == R.id.addNewBookingFragment){
                // Keyboard visibility check
                WindowInsetsHelper.applyInsetsPadding(
                    insets,
                    true,
                    v,
                    bottomViewHeight
                )
            }

            insets
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The hardware back key closes the whole wizard instead of stepping back through the
        // steps.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    // On Next pressed (Click)
    override fun onNext(currentIndex: Int) {

        // Each branch acts on the step the user is leaving.
        when (navController.currentDestination?.id) {

            // New Booking : Initial (Destination and time fill)
            R.id.bookingContainingFragment -> {
                // Step one does not navigate here; checkBookingPeriod is called instead of a
                // navigate action.
                viewModel.checkBookingPeriod()
            }
            // New Booking Step 1.1 (ADDITIONAL INFORMATION)
            R.id.addNewBookingFragment -> {
                navController.navigate(R.id.action_addNewBookingFragment_to_selectVehicleFragment)
                // Cars are requested after the move, and Next stays off until the vehicle step
                // enables it.
                viewModel.getBookingCars()

                binding.navigation.setNextEnabled(false)
            }
            // New Booking Step 2 (VEHICLE SELECT)
            R.id.selectVehicleFragment -> {
                navController.navigate(R.id.action_selectVehicleFragment_to_bookingPreviewFragment)
            }

        }

    }

    /**
     * There is no branch for bookingContainingFragment, so Prev on the first step does nothing.
     */
    override fun onPrev(currentIndex: Int) {

        when (navController.currentDestination?.id) {

            // New Booking Step 1.1 (ADDITIONAL INFORMATION)
            R.id.addNewBookingFragment -> {
                navController.popBackStack()
            }
            // New Booking Step 2 (VEHICLE SELECT)
            R.id.selectVehicleFragment -> {
                viewModel.clearBookingCars()
                // Dropping the loaded cars and the chosen car means a later visit to vehicle
                // select starts with no selection.
                viewModel.objectToSend.selectedCar = null

                navController.popBackStack()
            }
            // New Booking Step 3 (OVERVIEW)
            R.id.bookingPreviewFragment -> {
                navController.popBackStack()
            }

        }

    }

}
