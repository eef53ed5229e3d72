/*
 * Builds an object on demand for one of eighteen branches chosen by kind, casting input to the
 * type that branch expects. Many branches return a fragment's arguments Bundle and throw
 * IllegalStateException when it is null. Case 8 records a DataStore file's absolute path in a
 * shared set under a lock, so registering the same path twice fails. Case 9 checks a Preferences
 * file's extension. Case 15 creates a NavHostFragment's controller, attaches it to the fragment's
 * lifecycle and view-model store, adds navigators, restores saved back-stack state, registers
 * state providers and finally sets the graph.
 */
package app.nav

import N2.n_2
import android.app.Application
import androidx.lifecycle.M_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.U_2
import androidx.lifecycle.b0_2
import androidx.navigation.fragment.NavHostFragment
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceFragment
import com.dalratix.hs.hpctrl.ui.connect.failed.ConnectFailedFragment
import com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedFragment
import com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideFragment
import com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostFragment
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceFragment
import com.dalratix.hs.hpctrl.ui.upgrade.lowbattery.UpgradeLowBatteryFragment
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedFragment
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededFragment
import coroutine.G_2
import coroutine.h_2
import java.io.File
import kotlin.jvm.internal.Lambda
import m2.u0_2
import r0.C_2
import r0.D_2
import r0.u_2
import t0.f_2

/**
 * Lambda arity 0 matches the no-argument invoke. An input of the wrong type for the chosen kind
 * throws ClassCastException at its cast.
 */
class LazyDependencyFactory(val kind: Int, val input: Any) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = input as ConnectDeviceFragment
                // checkNotNull returns the non-null Bundle, or throws IllegalStateException with
                // the lazily built message when arguments is null.
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            1 -> {
                val fragment = input as ConnectFailedFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            2 -> {
                val fragment = input as DeviceUnsupportedFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            3 -> {
                val source = input as h_2
                n_2(source)
            }
            4 -> {
                val fragment = input as ConnectGuideFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            5 -> {
                val fragment = input as ConnectLostFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            6 -> {
                val fragment = input as SelectDeviceFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            7 -> {
                Q_2.e(input as b0_2)
            }
            8 -> {
                // The file comes from input's n.b(), and its absolute path string is the key kept
                // in the shared set G_2.v.
                val file = (input as G_2).n.b() as File
                val absolutePath = file.absolutePath
                // The check and the add run under the single G_2.w lock, so two concurrent callers
                // cannot both pass the check for one path. Any call for a path already in the set
                // throws IllegalStateException.
                synchronized(G_2.w) {
                    check(!G_2.v.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    G_2.v.add(absolutePath)
                }
                file
            }
            9 -> {
                val file = (input as f0.b_2).b() as File
                // The file is returned only when q6.k_2.w0(name, "") yields exactly
                // "preferences_pb". Otherwise check throws IllegalStateException with the message.
                check(q6.k_2.w0(file.name, "") == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                file
            }
            10 -> {
                // Returns input unchanged, whatever its type.
                input
            }
            11 -> {
                val entry = input as androidx.navigation.NavBackStackEntry
                // entry.n may be null, which gives a null context. The safe cast also yields null
                // for a non-Application context, and U_2 then receives null.
                val applicationContext = entry.n?.getApplicationContext()
                U_2(applicationContext as? Application, entry, entry.b())
            }
            12 -> {
                val controller = input as C_2
                // Wraps the controller's a and u_3, the same u_3 that case 15 adds navigators to.
                D_2(controller.a, controller.u_3)
            }
            13 -> {
                val uriPattern = input as String
                // Only the uri pattern is given, and the other two parameters stay null.
                u_2(uriPattern, null, null)
            }
            14 -> {
                val fragment = input as UpgradeLowBatteryFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            15 -> {
                // Builds the fragment's controller and restores its saved navigation state.
                val fragment = input as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                // A new C_2 is built on every call. The owner swap below runs only when the
                // controller's owner n is not already this fragment.
                val navHostController = C_2(context)
                if (fragment != navHostController.n) {
                    // Observer r is removed from the previous owner's lifecycle before it is added
                    // to the fragment's, so it does not stay registered on the old owner.
                    val previousOwner = navHostController.n
                    val lifecycleObserver = navHostController.r
                    if (previousOwner != null) {
                        previousOwner.getLifecycle()?.b(lifecycleObserver)
                    }
                    navHostController.n = fragment
                    fragment.getLifecycle().a(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // The stores are compared after wrapping with u0_2.C. Replacing the store requires
                // the controller's g collection to be empty, so this step must stay before the
                // graph is set further down.
                if (navHostController.o != u0_2.C(viewModelStore)) {
                    check(navHostController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    navHostController.o = u0_2.C(viewModelStore)
                }
                // Both navigators added here are bound to the fragment's child fragment manager.
                navHostController.u_3.a(
                    t0.d_2(
                        fragment.requireContext(),
                        fragment.childFragmentManager
                    )
                )
                navHostController.u_3.a(
                    f_2(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        fragment.id.takeIf { it != 0 && it != -1 } ?: 2131296700)
                )
                // Saved state is read under this key before a provider is registered for the same
                // key below. Null means there is nothing to restore, and the controller keeps its
                // defaults.
                val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    savedState.setClassLoader(context.getClassLoader())
                    navHostController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navHostController.e =
                        savedState.getParcelableArray("android-support-nav:controller:backStack")
                    // m is emptied before the restored back-stack states are put into it.
                    navHostController.m.clear()
                    val intArray =
                        savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList =
                        savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids are paired by position. For example, ids [5, 9] with strings ["a", "b"]
                    // give l[5] = "a" and l[9] = "b". A string list shorter than intArray throws
                    // IndexOutOfBoundsException.
                    if (intArray != null && stringArrayList != null) {
                        var index = 0
                        for (i in intArray) {
                            navHostController.l[i] = stringArrayList.get(index)
                            index += 1
                        }
                    }
                    val stringArrayList2 =
                        savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stringArrayList2 != null) {
                        // Each name has its own parcelable array under a key ending in that name.
                        // Names whose array is missing are skipped.
                        for (str in stringArrayList2) {
                            val parcelableArray =
                                savedState.getParcelableArray("android-support-nav:controller:backStackStates:$str")
                            if (parcelableArray != null) {
                                // The deque is presized to the array length and filled in array
                                // order, with each element cast to r0.k_2.
                                val backStackStates = X5.f_2<r0.k_2>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    backStackStates.addLast(parcelable as r0.k_2)
                                }
                                navHostController.m.put(str, backStackStates)
                            }
                        }
                    }
                    navHostController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registers M_2(2, navHostController) under the key that was just read, so
                // restoring always happens before the provider is installed.
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", M_2(2, navHostController))
                // A saved graph id overrides fragment.p, and p is then registered for saving
                // through M_2(3, fragment).
                val graphIdState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.p = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", M_2(3, fragment))
                // A nonzero p, whether saved or already set, wins. Otherwise the arguments' graph
                // id is used with its start-destination bundle, so p = 0 and graphId = 7 set graph
                // 7 with those args. If both are 0 or the arguments are null, no graph is set.
                if (fragment.p != 0) {
                    // The graph is looked up with b(id) on the D_2 held in B.value, and it is
                    // passed null arguments on this path.
                    navHostController.p((navHostController.B.value as D_2).b(
                        fragment.p
                    ), null)
                } else {
                    val arguments2 = fragment.arguments
                    val graphId = if (arguments2 != null) arguments2.getInt("android-support-nav:fragment:graphId") else 0
                    val bundle = if (arguments2 != null) arguments2.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (graphId != 0) {
                        navHostController.p((navHostController.B.value as D_2).b(
                            graphId), bundle)
                    }
                }
                // The controller is returned even when no graph was set.
                navHostController
            }
            16 -> {
                val fragment = input as UpgradeFailedFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
            else -> {
                val fragment = input as UpgradeSucceededFragment
                checkNotNull(
                    fragment.arguments
                ) { "Fragment $fragment has null arguments" }
            }
        }
    }
}
