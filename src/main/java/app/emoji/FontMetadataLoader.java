package app.emoji;

import android.content.Context;

import app.callbacks.FontHelper;
import app.fonts.FontResult;
import app.loading.LoadCallback;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * emoji2's loader of the emoji font metadata through a font request, as its kind 18 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public LoadCallback callback;
    public FontHelper fontHelper;
    public Context context;

    /** The library asks the font provider; there is none here, so the result is "not found" (1). */
    public FontResult fetchFont() {
        FontResult result = new FontResult();
        result.resultCode = 1;
        return result;
    }

    /** Drops the callback after loading. */
    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
