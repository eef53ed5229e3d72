/*
 * Lazily builds one preferences data store per delegate and returns that same store on every later
 * property read. The first getValue call takes the Context's application context and asks the
 * migrations producer for migrations. It creates a PreferencesFileProvider bound to this delegate
 * to name the backing file, and substitutes a default handler when no corruption handler was
 * given. The result is published through a volatile field under a private lock, so concurrent
 * first reads create the store only once.
 */
package app.datastore2;

import android.content.Context;

import coroutine.G_2;

import i6.Function1;

import j6.Intrinsics;

import app.nav.LazyDependencyFactory;

import app.collections.ArrayUtilsKt;

import java.util.List;

import o6.KProperty;

import s6.CoroutineScope;

/**
 * Context 単位の設定 DataStore を遅延生成して保持する.
 */
public final class PreferenceDataStoreDelegate {
    public final CoroutineScope scope;
    public final Object lock;
    /**
     * Volatile, so the unlocked fast path in getValue sees a fully built store once another thread
     * publishes it.
     */
    public volatile a1.e_2 instance;
    public final String name;
    public final a1.e_2 corruptionHandler;
    public final Function1 migrationsProducer;

    public PreferenceDataStoreDelegate(String name, a1.e_2 corruptionHandler, Function1 migrationsProducer, CoroutineScope scope) {
        Intrinsics.e(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrationsProducer = migrationsProducer;
        this.scope = scope;
        this.lock = new Object();
    }

    /**
     * Double-checked locking: a non-null instance is returned without locking, otherwise the store
     * is built inside the lock and read back.
     */
    public final a1.e_2 getValue(Object thisRef, final KProperty property) {
        Context thisRef2 = (Context)thisRef;
        Intrinsics.e(thisRef2, "thisRef");
        Intrinsics.e(property, "property");
        a1.e_2 existingInstance = this.instance;
        if (existingInstance != null) {
            return existingInstance;
        }

        // Only one thread at a time may build the store, which keeps the migrations producer and
        // file provider from running twice for this delegate.
        synchronized (this.lock) {
            // Re-checked under the lock because another thread may have built the store between
            // the unlocked read and acquiring the lock.
            if (this.instance == null) {
                // The application context is used so the cached store holds no reference to an
                // Activity or other short-lived Context it was first read from.
                final Context applicationContext = thisRef2.getApplicationContext();
                final d0.b_2 corruptionHandler = this.corruptionHandler;
                final Function1 migrationsProducer = this.migrationsProducer;

                Intrinsics.d(applicationContext, "applicationContext");
                final List migrations = (List)migrationsProducer.invoke(applicationContext);

                final CoroutineScope scope = this.scope;
                // The provider keeps this delegate so it can read the store name when the file is
                // first needed.
                final PreferencesFileProvider produceFile = new PreferencesFileProvider(applicationContext, this);

                Intrinsics.e(migrations, "migrations");
                final LazyDependencyFactory delegate = new LazyDependencyFactory(9, produceFile);

                // When no corruption handler was supplied, a default handler object is used
                // instead.
                final d0.b_2 onConflict = (corruptionHandler == null) ? new a1.l_2(12) : corruptionHandler;
                final List migrations2 = ArrayUtilsKt.listOf(new d0.d_2(migrations, null));
                this.instance = new a1.e_2(12, new G_2(delegate, migrations2, onConflict, scope));
            }

            existingInstance = this.instance;
            Intrinsics.b(existingInstance);
            return existingInstance;
        }
    }
}
