package j6;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * R8 name of kotlin.jvm.internal.PropertyReference1Impl as built for a {@code by preferencesDataStore}
 * delegate; R8 dropped the name and signature arguments, so they are the delegate's usual ones.
 */
public class l_2 extends PropertyReference1Impl implements o6.c_2 {
    public l_2(Class owner) {
        super(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    }
}
