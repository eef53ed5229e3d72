package r0

/** navigation's NavInflater under its shrunken name (ctor (context, navigatorProvider); b = inflate, app.nav). */
typealias D_2 = androidx.navigation.NavInflater

/** navigation's NavDeepLink under its shrunken name (ctor (uriPattern, action, mimeType)). */
typealias u_2 = androidx.navigation.NavDeepLink

/**
 * The saved state of one back stack entry (navigation's internal NavBackStackEntryState), named by the
 * type it is read as: a Parcelable.
 */
typealias k_2 = android.os.Parcelable
