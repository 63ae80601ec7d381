package app.navigation

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

/**
 * Navigates to the given destination only while this fragment is the current destination.
 */
fun Fragment.popBackStackForFragment(destinationId: Int) {
    val navController = findNavController()
    // Falls back to a second lookup when the destination is not a FragmentNavigator.Destination;
    // if both give null, the name check fails and nothing navigates.
    val current = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? FragmentNavigator.Destination)?.className

    // Only navigate if current destination is the same fragment
    if (current == javaClass.name) {
        // The guard skips a second navigate once the controller has already left this fragment,
        // for example after a repeated tap.
        navController.navigate(destinationId)
    }
}

/**
 * Navigates only while this fragment is the current destination.
 */
fun Fragment.navigateFromFragment(action: NavDirections) {
    val navController = findNavController()
    val current = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? FragmentNavigator.Destination)?.className

    // Only navigate if we're still on this fragment
    if (current == javaClass.name) {
        navController.navigate(action)
    }
}

/**
 * Override system back in an Activity hosting NavHost.
 * finishOnBack = true -> the activity is finished
 * finishOnBack = false -> the activity is finished only when navController.popBackStack() returns false
 */
fun AppCompatActivity.overrideOnBackPressed(finishOnBack: Boolean, navController: NavController?) {
    // API 33+ registers with OnBackInvokedDispatcher; older versions use OnBackPressedDispatcher,
    // with the callback tied to this activity's lifecycle.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13+ (API 33) predictive back gesture
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT
        ) {
            if (finishOnBack) {
                finish()
            } else {
                // With a null navController the safe call yields null, not false, so back does
                // nothing and the activity stays open.
                if (navController?.popBackStack() == false) {
                    finish() // agar back stack empty ho to app close karo
                }
            }
        }
    } else {
        // Legacy (Android < 13)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Same rules as the API 33+ branch.
                if (finishOnBack) {
                    finish()
                } else {
                    if (navController?.popBackStack() == false) {
                        finish()
                    }
                }
            }
        })
    }
}

object NavBackUtils {
    fun popBackStackForFragment(fragment: Fragment, destinationId: Int) = fragment.popBackStackForFragment(destinationId)
    fun popBackStackUntilFragment(fragment: Fragment, destinationId: Int) = fragment.popBackStackForFragment(destinationId)
    fun navigateFromFragment(fragment: Fragment, action: NavDirections) = fragment.navigateFromFragment(action)
    fun overrideOnBackPressed(activity: AppCompatActivity, finishOnBack: Boolean, navController: NavController?) =
        activity.overrideOnBackPressed(finishOnBack, navController)
}
