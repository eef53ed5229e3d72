package t0

/** navigation-fragment's DialogFragmentNavigator under its shrunken name. */
typealias d_2 = androidx.navigation.fragment.DialogFragmentNavigator

/** navigation-fragment's FragmentNavigator under its shrunken name. */
typealias f_2 = androidx.navigation.fragment.FragmentNavigator
