/*
 * Component factories that wrap a qualified Executor in an ItemHolder, with one shared instance
 * for each qualifier. When the container asks an instance to create its component, it looks up the
 * Executor registered under the Blocking, Lightweight, Background or UiThread qualifier, checks
 * that it is non-null and wraps it.
 */
package app.di;

import components.ComponentFactory;
import components.Qualified;

import coroutines.ItemHolder;

import flags.ObservableFlag;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

import runtime.Intrinsics;

/** Wraps the executor registered under a qualifier, selected by kind. */
public final class ExecutorProvider implements ComponentFactory {

    public final int kind;
    /**
     * Kinds 0 to 3 match these four instances. Any kind other than 0, 1 or 2 falls to the
     * UI-thread qualifier.
     */
    public static final ExecutorProvider blockingExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider lightweightExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(2);
    public static final ExecutorProvider uiExecutor = new ExecutorProvider(3);

    public ExecutorProvider(int i) {
      this.kind = i;
    }

    @Override
    public final Object create(ObservableFlag c) {
        Object k;
        int i = kind;
        switch (i) {
          case 0:
            k = c.get(new Qualified(BlockingQualifier.class, Executor.class));
            // Throws when the container returns null for this qualifier, so the failure shows when
            // the component is created rather than when it is first used.
            Intrinsics.checkNotNullExpressionValue(k, "c.get(Qualified.qualifie…a, Executor::class.java))");
            return new ItemHolder((Executor) k);
          case 1:
            k = c.get(new Qualified(LightweightQualifier.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(k, "c.get(Qualified.qualifie…a, Executor::class.java))");
            return new ItemHolder((Executor) k);
          case 2:
            k = c.get(new Qualified(BackgroundQualifier.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(k, "c.get(Qualified.qualifie…a, Executor::class.java))");
            return new ItemHolder((Executor) k);
          default:
            k = c.get(new Qualified(UiThreadQualifier.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(k, "c.get(Qualified.qualifie…a, Executor::class.java))");
            return new ItemHolder((Executor) k);
        }
    }
  }
