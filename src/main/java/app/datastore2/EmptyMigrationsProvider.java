/*
 * A single shared Function1 that casts its argument to Context, checks it, and returns Kotlin's
 * empty list, so a data store built with it runs no migrations.
 */
package app.datastore2;

import kotlin.collections.EmptyList;

import android.content.Context;

import i6.Function1;

import j6.Intrinsics;

/**
 * 移行処理なし (空のリストを返す).
 */
public final class EmptyMigrationsProvider extends kotlin.jvm.internal.Lambda implements Function1 {
    public final static EmptyMigrationsProvider INSTANCE = new EmptyMigrationsProvider(1);
    public EmptyMigrationsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object context) {
        Intrinsics.e((Context) context, "");
        return EmptyList.INSTANCE;
    }
}
