/*
 * Gathers independent static helpers in a companion object: coroutine start-up, data store
 * migrations, argument checks, app op permission checks, colors, theme attributes, typefaces,
 * class names and logging. Shared state is small: the cached GmsDynamite thread and its class
 * loader, guarded by the @Synchronized lookup method; a per-thread scratch array for the color
 * conversion; and a cache of navigator names. A few helpers chain. logPairs formats each pair
 * through appendPair, getString goes through getStringCompat, and setAppColorMode updates the
 * theme store, then preferences, then AppCompatDelegate's default night mode, in that order. Most
 * others just compute a result from their arguments or from Android resources.
 */
package app.compat2

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.datastore.core.DataMigration
import androidx.navigation.NavArgument
import androidx.navigation.Navigator

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import app.preset.PresetStore
import app.theme.AppThemeOption
import app.theme.AppThemeStore
import app.binding.BindingAdapters

import com.google.android.material.resources.MaterialAttributes

import android.support.v4.media.session.a_2

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith






import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Static helpers for resources, colors, permissions, class names and coroutine start-up.
 */
abstract class AndroidCompatUtils {
    companion object {

        /**
         * Cached result of getDynamiteClassLoader; while it is null, every call repeats the read
         * from the thread.
         */
        private var dynamiteClassLoader: ClassLoader? = null

        /**
         * The thread whose context class loader is read; getDynamiteClassLoader stores the found
         * or created thread here, and being public it can also be set from outside.
         */
        var dynamiteThread: Thread? = null

        /**
         * Per-thread scratch array for isLightColor, so each thread reuses one three-element array
         * instead of allocating on every call, and no two threads write the same array.
         */
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

        private val annotationNames = HashMap<Class<*>, String>()

        /**
         * Returns the context class loader of the "GmsDynamite" thread, creating the thread
         * (inside the "dynamiteLoader" thread group) when it does not exist yet.
         */
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // The lookup only runs while nothing is cached; @Synchronized on the companion keeps
            // two callers from creating the thread group or thread twice.
            if (dynamiteClassLoader == null) {
                var thread = dynamiteThread
                var classLoader: ClassLoader? = null
                if (thread == null) {
                    val mainThreadGroup = Looper.getMainLooper().thread.threadGroup
                    if (mainThreadGroup != null) {
                        // The lock on Void's class object is held around the whole thread-group
                        // walk, so any other code locking that same object cannot enumerate or
                        // create groups at the same time.
                        synchronized(Void::class.java) {
                            try {
                                // The array is sized from activeGroupCount and the loop walks
                                // exactly that many slots, looking for an existing group named
                                // dynamiteLoader.
                                val groupCount = mainThreadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                mainThreadGroup.enumerate(groups)
                                var loaderGroup: ThreadGroup? = null
                                for (index in 0 until groupCount) {
                                    val group = groups[index]!!
                                    if ("dynamiteLoader" == group.name) {
                                        loaderGroup = group
                                        break
                                    }
                                }
                                if (loaderGroup == null) {
                                    // No such group exists yet: it is created under the main
                                    // thread's group, so later lookups find it by name.
                                    loaderGroup = ThreadGroup(mainThreadGroup, "dynamiteLoader")
                                }
                                val threadCount = loaderGroup.activeCount()
                                val threads = arrayOfNulls<Thread>(threadCount)
                                loaderGroup.enumerate(threads)
                                for (index in 0 until threadCount) {
                                    val candidate = threads[index]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                // No thread named GmsDynamite is in the group: a new one is
                                // started with a null context class loader.
                                if (thread == null) {
                                    val newThread = BackgroundThread(loaderGroup, "GmsDynamite")
                                    thread = newThread
                                    newThread.contextClassLoader = null
                                    newThread.start()
                                }
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                            }
                        }
                    }
                    // Remembers the found or created thread, or null, so later calls skip the
                    // group walk.
                    dynamiteThread = thread
                }
                val lockThread = thread
                if (lockThread != null) {
                    // The loader is read while holding the thread's own monitor.
                    synchronized(lockThread) {
                        try {
                            classLoader = dynamiteThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                        }
                    }
                }

                // A null loader is stored as null, so the next call reads it again from the
                // thread.
                dynamiteClassLoader = classLoader
            }
            return dynamiteClassLoader
        }

        /**
         * Zero passes; only values below zero throw, and the message names the argument and its
         * value.
         */
        fun checkNonNegative(name: String, value: Int) {
            if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        }


        fun wrapFailure(exception: Throwable): Result<Unit> =
            Result.failure(exception)

        @JvmStatic
        fun throwIfFailure(result: kotlin.Any?) {
            Result.success(result).exceptionOrNull()?.let { throw it }
        }

        /**
         * Starts the coroutine for [block] on [receiver]; if starting fails, [completion] is
         * resumed with the failure and the exception is rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        fun startCoroutine(
            block: suspend AbstractCoroutine<Unit>.() -> Unit,
            receiver: AbstractCoroutine<Unit>,
            completion: AbstractCoroutine<Unit>,
        ) {
            try {
                // Creates the coroutine without a dispatcher. intercepted then wraps it with the
                // interceptor from the completion's context, and resuming with Unit in cancellable
                // mode starts it.
                block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
            } catch (exception: Throwable) {
                // Reports the start failure to completion before rethrowing, so whatever waits on
                // completion sees the same exception.
                completion.resumeWith(wrapFailure(exception))
                throw exception
            }
        }


        fun <T> equalsNullSafe(first: T?, second: T?): Boolean {
            // True for the same reference, including both null. A null first with a non-null
            // second gives false; otherwise first.equals(second) decides, so the first argument's
            // equals is the one used.
            return first === second || (first != null && first.equals(second))
        }

        @JvmStatic
        fun unwrapComponent(componentHolder: Any, clazz: Class<*>): Any? {
            // A component is cast directly; clazz.cast throws ClassCastException if it is not an
            // instance of clazz.
            if (componentHolder is GeneratedComponent) return clazz.cast(componentHolder)
            // Anything else must be a manager, else an IllegalStateException names the holder's
            // class.
            check(componentHolder is GeneratedComponentManager<*>) {
                "Given component holder ${componentHolder::class.java} does not implement " +
                        "${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
            }
            // A manager may hand back another manager, so the recursion unwraps until a component
            // is reached.
            return unwrapComponent((componentHolder as GeneratedComponentManager<*>).generatedComponent(), clazz)
        }

        /**
         * Runs the update with [children], then every collected clean-up action; the first
         * failure is rethrown after all of them ran, later ones are added as suppressed.
         */
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
        suspend fun runEachSuspending(children: List<*>, scope: androidx.datastore.core.InitializerApi<Any?>) {
            // Clean-ups are only collected inside the update and run after updateData has
            // returned, so the migrated data is stored before any clean-up runs; if updateData
            // throws, none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            scope.updateData { startingData ->
                var data = startingData
                @Suppress("UNCHECKED_CAST")
                for (migration in children as List<DataMigration<Any?>>) {
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            var thrown: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (thrown == null) {
                        thrown = e
                    } else {
                        thrown!!.addSuppressed(e)
                    }
                }
            }
            thrown?.apply { throw thrown!! }
        }

        /**
         * Bounds are checked first, then order. Example: size 4 with (2, 5) or (-1, 3) throws
         * IndexOutOfBoundsException; (3, 1) throws IllegalArgumentException; an empty range such
         * as (0, 0) with size 0 passes.
         */
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            when {
                fromIndex < 0 || toIndex > size ->
                    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")

                fromIndex > toIndex ->
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * The pair's first must be a String or null, since other types fail the cast, and null is
         * written as key. Example: Pair("id", 7) appends id=7 and Pair(null, null) appends
         * key=null; byte arrays are formatted by BindingAdapters.bytesToString.
         */
        fun appendPair(stringBuilder: StringBuilder, pair: Pair<*, *>) {
            stringBuilder.append(pair.first as String? ?: "key").append("=")
            stringBuilder.append(
                when (val valueAsObject = pair.second) {
                    null -> "null"
                    is ByteArray -> BindingAdapters.bytesToString(valueAsObject)
                    else -> valueAsObject.toString()
                }
            )
        }

        @JvmStatic
        fun setAppColorMode(mode: AppThemeOption) {
            // An unchanged mode does nothing, so repeated calls neither write preferences nor
            // touch AppCompatDelegate.
            val prev = AppThemeStore.colorMode.value
            if (prev != mode) {
                AppThemeStore.colorMode.value = mode

                val sharedPref = PresetStore.instance.prefs.edit()
                sharedPref.putInt("APP_COLOR_MODE", mode.nightMode)
                // commit writes synchronously and blocks until the preference is stored.
                sharedPref.commit()

                // Reads the mode back from the store, falling back to Auto when the value is null.
                val nightMode = (AppThemeStore.colorMode.value ?: AppThemeOption.Auto).nightMode
                // Only AppCompatDelegate's night-mode values from -1 to 3 are applied; anything
                // else is just logged. Example: a nightMode of 2 passes and is set only if the
                // current default differs.
                if (nightMode != -1 && nightMode != 0 && nightMode != 1 && nightMode != 2 && nightMode != 3) {
                    Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
                } else if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
                    // Re-apply day/night to every live delegate.
                    AppCompatDelegate.setDefaultNightMode(nightMode)
                }
            }
        }

        fun skipNonViewParents(outAttrs: EditorInfo, connection: InputConnection?, target: TextView) {
            if (connection != null && outAttrs.hintText == null) {
                var view = target.getParent()
                while (view is View) {
                    val from = view
                    view = from.getParent()
                }
            }
        }

        /**
         * Keeps entries whose argument is not nullable and has no default value, that is,
         * arguments that must be supplied. It then returns the keys that predicate accepts, in the
         * map's iteration order. Example: a non-nullable a without default and a nullable b, with
         * a predicate that accepts all, give [a].
         */
        fun selectMatchingKeys(map: Map<String, NavArgument?>, predicate: (String) -> Boolean): ArrayList<String> {
            val candidates = LinkedHashMap<String, NavArgument?>()
            for (entry in map.entries) {
                val value = entry.value
                val isExcluded = value?.isNullable
                if (!isExcluded!! && !value!!.isDefaultValuePresent) {
                    candidates[entry.key] = entry.value
                }
            }
            return candidates.keys.filterTo(ArrayList(), predicate)
        }

        /**
         * Returns 0 when granted, -1 when the permission itself is denied or no package name is
         * found, and -2 when the permission is granted but its app op mode is not 0 (allowed).
         */
        fun checkOpPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName = context.packageName
            var result = -1
            if (context.checkPermission(permission, pid, uid) != -1) {
                // A permission with no app op skips the op check and counts as granted.
                val op = AppOpsManagerCompat.permissionToOp(permission)
                if (op != null) {
                    if (packageName == null) {
                        // Without a package name, the first package that shares this uid is used;
                        // none at all returns -1.
                        val packageNames = context.packageManager.getPackagesForUid(uid)
                        if (packageNames == null || packageNames.size <= 0) return result
                        packageName = packageNames[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    // Below API 29, or for another uid or package, the op is noted as a proxy op
                    // through AppOpsManagerCompat.noteProxyOpNoThrow.
                    val mode = if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                        // From API 29 the op is checked without being noted. The calling uid is
                        // checked first, and only if that is allowed, this uid again with the
                        // context's op package name.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                            // A missing AppOpsManager counts as MODE_IGNORED, which leads to -2.
                            var opMode = appOpsManager?.checkOpNoThrow(op, Binder.getCallingUid(), packageName) ?: AppOpsManager.MODE_IGNORED
                            if (opMode == 0) {
                                opMode = appOpsManager?.checkOpNoThrow(op, uid, context.opPackageName) ?: AppOpsManager.MODE_IGNORED
                            }
                            opMode
                        } else AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
                    } else AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
                    if (mode != 0) return -2
                }
                result = 0
            }
            return result
        }

        /**
         * Converts the color to XYZ and reports whether its luminance (Y) is above 50.
         */
        fun isLightColor(color: Int): Boolean {
            // Color 0 is never light, and skips the conversion.
            if (color != 0) {
                // Reuses this thread's array, creating it on the first call.
                val tempArray = TEMP_ARRAY
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is linearised with the sRGB curve: values below 0.04045 are divided
                // by 12.92, the others are shifted, scaled and raised to 2.4.
                var sr = red / 255.0
                sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                var sg = green / 255.0
                sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                var sb = blue / 255.0
                sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                outXyz[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0
                // Green dominates Y. Example: white gives Y = 100, so it is light. Mid grey 128
                // gives about 0.216 per channel and Y ≈ 21.6, so it is not. Pure green gives
                // 71.52, so it is light.
                outXyz[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0
                outXyz[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Scales the source's own alpha by alpha before compositing over background. Example: an
         * opaque source with alpha 0.5 gets round(127.5) = 128; a source at alpha 100 gets 50.
         */
        @JvmStatic
        fun blendColorWithAlpha(background: Int, source: Int, alpha: Float): Int =
            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(source, Math.round(Color.alpha(source) * alpha)), background)

        /**
         * A resource reference is resolved as a color resource, and plain data is returned as is;
         * overrideDef is used only when the attribute does not resolve.
         */
        fun resolveIntAttr(context: Context, attr: Int, overrideDef: Int): Int =
            MaterialAttributes.resolve(context, attr)?.let { typedValue ->
                if (typedValue.resourceId != Resources.ID_NULL)
                    ContextCompat.getColor(context, typedValue.resourceId)
                else
                    typedValue.data
            } ?: overrideDef

        /**
         * Like resolveIntAttr, but throws when the view's theme lacks the attribute, and names the
         * view's class in the message.
         */
        @JvmStatic
        fun resolveViewIntAttr(view: View, attr: Int): Int =
            MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName).let { typedValue ->
                if (typedValue.resourceId != Resources.ID_NULL)
                    ContextCompat.getColor(view.context, typedValue.resourceId)
                else
                    typedValue.data
            }

        /**
         * Reads attr from the platform Animation_Activity style rather than from the context's
         * theme, and gives -1 when it is absent. The array is recycled only after the id has been
         * read.
         */
        fun resolveThemeResourceId(context: Context, attr: Int): Int {
            val a =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            return a.getResourceId(0, -1).also {
                a.recycle()
            }
        }

        /**
         * Loads through AppCompat's shared resource manager instead of the context's own
         * getDrawable.
         */
        fun loadDrawable(context: Context, resId: Int): Drawable? = ResourceManagerInternal.get().getDrawable(context, resId)

        /**
         * Nothing is formatted when isDebugBuild is false. Example: logPairs(true, "sync",
         * Pair("a", 1), Pair(null, "x")) logs "sync: a=1, key=x" under the tag UpgradeManager.
         */
        fun logPairs(isDebugBuild: Boolean, functionName: String, vararg pairs: Pair<*, *>) {
            if (isDebugBuild) {
                val keyValue = StringBuilder().apply {
                    pairs.forEachIndexed { index, pair ->
                        if (index > 0) append(", ")
                        appendPair(this, pair)
                    }
                }.toString()
                Log.d("UpgradeManager", "$functionName: $keyValue")
            }
        }

        /**
         * Reads the Navigator.Name annotation once per class and caches it. A missing or empty
         * name throws IllegalArgumentException and is not cached, so each later read tries again.
         */
        val Class<*>.navigatorName: String
            get() {
                var name: String? = annotationNames[this]
                if (name == null) {
                    val annotation = getAnnotation(Navigator.Name::class.java)
                    name = annotation?.value
                    if (name == null || name.length <= 0) {
                        throw IllegalArgumentException("No @Navigator.Name annotation found for ${simpleName}")
                    }
                    annotationNames[this] = name
                }
                return name!!
            }

        /**
         * Returns 1 when there are no display metrics, whatever dipValue is. Example: density 2.75
         * and dipValue 16 give 44.0.
         */
        @JvmStatic
        fun dipToPixels(dipValue: Int): Float {
            val displayMetrics =
                a_2.a_3!!.resources?.displayMetrics
            return if (displayMetrics == null) 1f else displayMetrics.density * dipValue
        }

        @JvmStatic
        fun getColorCompat(colorRes: Int): Int =
            a_2.a_3!!.getColor(colorRes)

        @JvmStatic
        fun getStringCompat(stringRes: Int): String =
            a_2.a_3!!.getString(stringRes)

        /**
         * An input type of 0 (InputType.TYPE_NULL) counts as not editable; any other type counts
         * as editable.
         */
        fun isEditable(editText: EditText): Boolean = editText.inputType != 0

        /**
         * Shows the selected or unselected state: an image for image buttons, a text appearance
         * for text views.
         */
        @JvmStatic
        fun applyToggleStyle(view: View, isSelected: Boolean, selectedImageRes: Int, unselectedImageRes: Int) {
            // Views that are neither image buttons nor text views are left unchanged.
            if (view is ImageButton) {
                view.setImageResource(if (!isSelected) unselectedImageRes else selectedImageRes)
            } else if (view is TextView) {
                view.setTextAppearance(if (isSelected) 2131952005 else 2131952006)
            }
        }

        fun createAdjustedTypeface(configuration: Configuration, source: Typeface?): Typeface? {
            // fontWeightAdjustment exists only from API 31. Earlier versions, an undefined
            // adjustment (Int.MAX_VALUE), a zero adjustment or a null source all give null.
            return if (Build.VERSION.SDK_INT >= 31) {
                val fontWeightAdjustment = configuration.fontWeightAdjustment
                if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0) {
                    if (source != null) {
                        // Example: weight 400 with adjustment 300 gives 700; weight 900 with 300
                        // would be 1200 and is clamped to 1000.
                        Typeface.create(
                            source,
                            MathUtils.clamp(fontWeightAdjustment + source.weight, 1, 1000),
                            source.isItalic
                        )
                    } else null
                } else null
            } else {
                null
            }

        }

        @JvmStatic
        fun getCanonicalClassName(d: KClass<*>) =
            with(d.java) {
                // Anonymous and local classes give null. A primitive array maps through its
                // component's Kotlin name, so IntArray gives kotlin.IntArray, and any other array
                // gives kotlin.Array. Other classes use the Kotlin qualified name, so
                // java.lang.String gives kotlin.String, with the Java canonical name as fallback.
                if (isAnonymousClass || isLocalClass) null
                else if (isArray) componentType.run {
                    if (isPrimitive) kotlin.qualifiedName?.plus("Array") else null
                } ?: "kotlin.Array"
                else kotlin.qualifiedName ?: canonicalName
            }

        @JvmStatic
        fun getClassDisplayName(it: Any?): String =
            if (it == null)
                "(null)"
            else {
                // Stays null for anonymous classes, which then come out as (unknown).
                var displayName: String? = null
                with(it.javaClass) {
                    if (!isAnonymousClass) {
                        displayName = if (isLocalClass) {
                            val simple = simpleName
                            val method = enclosingMethod
                            if (method != null) {
                                // Drops everything up to the enclosing method's name and a dollar
                                // sign; substringAfter returns the whole name when that text is
                                // absent.
                                simple.substringAfter(method.name + "$")
                            } else {
                                val constructor = enclosingConstructor
                                if (constructor != null) {
                                    simple.substringAfter(constructor.name + "$")
                                } else {
                                    // With no enclosing method or constructor, keeps the text
                                    // after the last dollar sign, or the whole simple name if it
                                    // has none.
                                    val index = simple.lastIndexOf('$')
                                    if (index == -1) simple else simple.substring(index + 1, simple.length)
                                }
                            }
                        } else {
                            // Primitive arrays give names like IntArray, and other arrays just
                            // Array; other classes prefer the Kotlin simple name over the Java
                            // one.
                            if (isArray)
                                componentType
                                    .run {
                                        if (isPrimitive) kotlin.simpleName?.plus("Array") else null
                                    } ?: "Array"
                            else kotlin.simpleName ?: simpleName
                        }
                    }
                }
                displayName ?: "(unknown)"
            }

        /** The qualified name of kClass, or null for a local or anonymous class (KClass.qualifiedName). */
        @JvmStatic
        fun qualifiedName(kClass: KClass<*>): String? = kClass.qualifiedName

        @JvmStatic
        fun qualifiedNameOf(kClass: KClass<*>): String? = kClass.qualifiedName

        @JvmStatic
        fun getQualifiedName(kClass: KClass<*>): String? = kClass.qualifiedName

        /** As qualifiedName: the default view model key's class part (null for a local or anonymous class). */
        @JvmStatic
        fun getCanonicalName(kClass: KClass<*>): String? = kClass.qualifiedName

        /** The app's string stringRes (as getStringCompat). */
        @JvmStatic
        fun getString(stringRes: Int): String = getStringCompat(stringRes)

        /** A tag naming owner's class (e.g. for a wake lock). */
        @JvmStatic
        fun tagOf(owner: Any): String = owner.javaClass.simpleName

        /** Light or dark status bar icons for the activity of fragment; nothing while it is detached. */
        @JvmStatic
        fun applyTheme(fragment: androidx.fragment.app.Fragment, light: Boolean) {
            val window = fragment.activity?.window ?: return
            androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
        }
    }

    fun b() {}

    fun c() {}
}
