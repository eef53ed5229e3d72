package d0;

import androidx.datastore.core.DataMigrationInitializer;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The data store's start-up task that runs the given data migrations (the suspend lambda of
 * androidx.datastore.core.DataMigrationInitializer.getInitializer, a shrunken name): invoke(api,
 * continuation) hands on to the library's initializer for the same migrations.
 */
public final class d_2 implements Function2 {
    public final List migrations;
    private final Function2 initializer;

    public d_2(List migrations, Continuation completion) {
        this.migrations = migrations;
        this.initializer = DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        return initializer.invoke(api, continuation);
    }
}
