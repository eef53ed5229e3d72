package androidx.lifecycle

/** lifecycle's ViewModelStoreOwner under its shrunken name. */
typealias b0_2 = ViewModelStoreOwner
