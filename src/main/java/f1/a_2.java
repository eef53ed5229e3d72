package f1;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged class under its shrunken name. Its statics hand on to the libraries: {@code q} is Hilt's
 * DefaultViewModelFactories.getFragmentFactory, {@code f} is Kotlin's createCoroutineUnintercepted (the
 * block, receiver and completion in the call site's order: receiver, completion, block) and {@code w} is
 * Kotlin's Continuation.intercepted. As a type it stands for Gson's ReflectionHelper.RecordHelper, which
 * the code names but calls nothing on.
 */
public class a_2 {
    public static ViewModelProvider.Factory q(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static Continuation f(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation w(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
