package navigator

import androidx.navigation.NavDirections

/**
 * The dashboard screen that carries out a navigation chosen from the dashboard's actions.
 */
interface DashboardListener {
    fun navigate(directions: NavDirections)
}
