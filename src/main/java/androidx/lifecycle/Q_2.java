package androidx.lifecycle;

/** lifecycle's SavedStateHandleSupport under its shrunken name: e = getSavedStateHandlesVM. */
public final class Q_2 {
    private Q_2() {
    }

    public static Object e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
