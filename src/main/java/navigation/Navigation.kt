package navigation

import androidx.navigation.NavController

/**
 * Follows the action [actionId] when the current destination has it; otherwise does nothing.
 */
fun NavController.navigateTo(actionId: Int) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId)
    }
}
