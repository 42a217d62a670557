/*
 * Click listener for a navigation control: an actionId of -1 hands defaultId to the game view
 * model, and any other value navigates through LanguageUtils.
 */
package app.di

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import ui.levelselect.LanguageUtils

class NavigationClickListener(
    val activity: MainActivity,
    val actionId: Int,
) : View.OnClickListener {

    val defaultId = -1


    override fun onClick(v: View?) {
        // Looked up on every click, so nav_host_fragment must be in the activity's layout.
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        if (actionId == -1)
            activity.gameViewModel.onNavigationClick(defaultId)
        else {
            LanguageUtils.navigateToLevelSelectWithDefault(navController, 2131361871, null, 6)
        }
    }
}
