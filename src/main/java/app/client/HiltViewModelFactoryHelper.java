package app.client;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;
import kotlin.text.UStringsKt;

/**
 * Static helpers that R8 merged into one class, under the renamer's name. The factory methods are Hilt's
 * DefaultViewModelFactories.getFragmentFactory (each fragment's default view model factory); parseNumber is
 * kotlin's String.toIntOrNull, validateVersionPart its String.toUIntOrNull; enumEntries is kotlin's enumEntries; resolveAttr and resolveColor read one
 * theme attribute; mapReadOnly is emoji2's TypefaceCompatUtil.mmap (a font file mapped read-only);
 * getModelInformation is the connected device's model (as SessionManager.currentModel); openUserGuide and
 * handleSecondAction (the touch-function screen's guide button) open the model's user guide (LinkOpener).
 */
public final class HiltViewModelFactoryHelper {
    private HiltViewModelFactoryHelper() {
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory getFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory withHiltFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** The decimal number in text, or null when text is not one. */
    public static Integer parseNumber(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** The unsigned number in text (kotlin's String.toUIntOrNull), or null when text is not one. */
    public static Object validateVersionPart(String text) {
        return UStringsKt.toUIntOrNull(text);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** The resource id that theme gives attr, or null when it gives none. */
    public static Integer resolveAttr(Resources.Theme theme, int attr) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{attr});
        try {
            int resId = values.getResourceId(0, 0);
            return resId != 0 ? Integer.valueOf(resId) : null;
        } finally {
            values.recycle();
        }
    }

    /** The colour that theme gives attr, or null when it gives none. */
    public static Integer resolveColor(Resources.Theme theme, int attr) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{attr});
        try {
            return values.hasValue(0) ? Integer.valueOf(values.getColor(0, 0)) : null;
        } finally {
            values.recycle();
        }
    }

    /** Opens the current model's user guide in the browser (the connect guide's link). */
    public static void openUserGuide() {
        app.links.LinkOpener.openUserGuide();
    }

    /** The touch-function screen's guide button: the same user guide. */
    public static void handleSecondAction() {
        app.links.LinkOpener.openUserGuide();
    }

    /** The connected device's model, or null. */
    public static app.device.model.ModelInformation getModelInformation() {
        return session.SessionManager.currentModel();
    }

    /** getModelInformation under the name the dashboard calls it by. */
    public static app.device.model.ModelInformation getCurrentModel() {
        return getModelInformation();
    }

    /** The file at uri mapped read-only, or null when it cannot be opened. */
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", (CancellationSignal) null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
