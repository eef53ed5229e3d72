package androidx.fragment.app;

/**
 * The fragment-package object that FragmentAttachListener and FragmentLifecycleListener are told about
 * (a shrunken name). The code calls no member of it, so its library class is not known; it is not
 * Fragment, which is F_2.
 */
public class S_2 {
}
