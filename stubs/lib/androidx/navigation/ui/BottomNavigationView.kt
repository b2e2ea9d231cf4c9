/*
 * Stand-in for BottomNavigationView.setupWithNavController of androidx.navigation:navigation-ui (not served at
 * a version that builds here): selecting an item navigates to the destination with the item's id (popping
 * back to the graph's start, keeping one copy on top) and is checked only if that destination is then current (an
 * activity destination never is), and arriving at a destination checks its item.
 */
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnNavigationItemSelectedListener { item ->
        val options = NavOptions.Builder().setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestination, false).build()
        try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        var dest: androidx.navigation.NavDestination? = destination
        while (dest != null) {
            menu.findItem(dest.id)?.let { it.isChecked = true; return@addOnDestinationChangedListener }
            dest = dest.parent
        }
    }
}
