/*
 * Stand-in for AppBarConfiguration of androidx.navigation:navigation-ui (not served at a version that builds
 * here): the destinations that count as top level. The app only declares a field of this type.
 */
package androidx.navigation.ui

class AppBarConfiguration(val topLevelDestinations: Set<Int>)
