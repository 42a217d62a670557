/*
 * Checks the menu items of a navigation view that match the NavController's new destination. The
 * view is held through a WeakReference, and once it has been collected the next callback removes
 * this object from navController.p instead of touching the menu.
 */
package app.navigation;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.core.FloatingDestination;
import app.core.HostNavController;
import app.fields.CloseablesKt;
import app.runtime.Checks;

import com.google.android.material.navigation.d_2;

import java.lang.ref.WeakReference;

public final class MenuNavigationSync {
    public final WeakReference menuViewRef;
    public final NavController navController;

    /**
     * syncMenuSelection casts the referenced object to d_2, so a reference to any other type
     * throws ClassCastException there.
     */
    public MenuNavigationSync(WeakReference menuView, HostNavController navController) {
        this.menuViewRef = menuView;
        this.navController = navController;
    }

    public final void syncMenuSelection(NavController controller, NavDestination destination) {
        Checks.checkNotNullParameter(controller, "controller");
        Checks.checkNotNullParameter(destination, "destination");
        d_2 navigationView = (d_2) this.menuViewRef.get();
        if (navigationView == null) {
            // The menu view is gone, so stop listening for destination changes
            NavController navController = this.navController;
            // Throws NullPointerException if navController is null.
            navController.getClass();
            MenuNavigationSync menuNavigationSync = this;
            navController.p.remove(menuNavigationSync);
            return;
        }
        // Floating destinations return early, leaving the checked item as it was.
        if (destination instanceof FloatingDestination) {
            return;
        }
        Menu menu = navigationView.getMenu();
        Checks.checkNotNullExpressionValue(menu, "view.menu");
        int size = menu.size();
        // Every item whose id matches the destination is checked; no item is unchecked here.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Checks.checkExpressionValueIsNotNull(item, "getItem(index)");
            int itemId = item.getItemId();
            if (CloseablesKt.matchDestination(destination, itemId)) {
                item.setChecked(true);
            }
        }
    }
}
