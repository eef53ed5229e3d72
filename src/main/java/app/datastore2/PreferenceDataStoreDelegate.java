package app.datastore2;

import android.content.Context;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import i6.Function1;

import j6.Intrinsics;

import app.nav.LazyDependencyFactory;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

/**
 * Context 単位の設定 DataStore を遅延生成して保持する.
 */
public final class PreferenceDataStoreDelegate {
    public final CoroutineScope scope;
    public final Object lock;
    public volatile DataStore instance;
    public final String name;
    public final ReplaceFileCorruptionHandler corruptionHandler;
    public final Function1 migrationsProducer;

    public PreferenceDataStoreDelegate(String name, ReplaceFileCorruptionHandler corruptionHandler, Function1 migrationsProducer, CoroutineScope scope) {
        Intrinsics.e(name, "name");
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrationsProducer = migrationsProducer;
        this.scope = scope;
        this.lock = new Object();
    }

    public final DataStore getValue(Object thisRef, final KProperty property) {
        Context thisRef2 = (Context)thisRef;
        Intrinsics.e(thisRef2, "thisRef");
        Intrinsics.e(property, "property");
        DataStore existingInstance = this.instance;
        if (existingInstance != null) {
            return existingInstance;
        }

        synchronized (this.lock) {
            if (this.instance == null) {
                final Context applicationContext = thisRef2.getApplicationContext();
                final CorruptionHandler corruptionHandler = this.corruptionHandler;
                final Function1 migrationsProducer = this.migrationsProducer;

                Intrinsics.d(applicationContext, "applicationContext");
                final List migrations = (List)migrationsProducer.invoke(applicationContext);

                final CoroutineScope scope = this.scope;
                final PreferencesFileProvider produceFile = new PreferencesFileProvider(applicationContext, this);

                Intrinsics.e(migrations, "migrations");
                final LazyDependencyFactory delegate = new LazyDependencyFactory(9, produceFile);

                final CorruptionHandler onConflict = (corruptionHandler == null) ? new NoOpCorruptionHandler() : corruptionHandler;
                final List migrations2 = CollectionsKt.listOf(DataMigrationInitializer.Companion.getInitializer(migrations));
                this.instance = new PreferenceDataStore(new SingleProcessDataStore(delegate, PreferencesSerializer.INSTANCE, migrations2, onConflict, scope));
            }

            existingInstance = this.instance;
            Intrinsics.b(existingInstance);
            return existingInstance;
        }
    }
}
