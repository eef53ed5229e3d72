package app.nav

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/*
 * Library members under the shrunken or Java names that the decompiled library code in
 * LazyDependencyFactory calls them by. Where the library keeps the state private (NavHostFragment's
 * graphId, NavBackStackEntry's context), the library's own field is read or written.
 */

/** LifecycleOwner.lifecycle under its Java getter name. */
fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver. */
fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** SavedStateRegistry.consumeRestoredStateForKey. */
fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/** SavedStateRegistry.registerSavedStateProvider. */
fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/** NavigatorProvider.addNavigator. */
fun NavigatorProvider.a(navigator: Navigator<out NavDestination>) = addNavigator(navigator)

/** NavInflater.inflate. */
fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)

/** Function0.invoke (a data store's produceFile). */
fun (() -> Any?).b(): Any? = invoke()

/** NavBackStackEntry.arguments. */
fun NavBackStackEntry.b(): Bundle? = arguments

/** The context a NavBackStackEntry was built with (private in the library). */
val NavBackStackEntry.n: Context?
    get() = NavBackStackEntry::class.java.getDeclaredField("context").let {
        it.isAccessible = true
        it.get(this) as Context?
    }

/** NavHostFragment's graph id (private in the library). */
var NavHostFragment.p: Int
    get() = NavHostFragment::class.java.getDeclaredField("graphId").let {
        it.isAccessible = true
        it.getInt(this)
    }
    set(value) = NavHostFragment::class.java.getDeclaredField("graphId").let {
        it.isAccessible = true
        it.setInt(this, value)
    }
