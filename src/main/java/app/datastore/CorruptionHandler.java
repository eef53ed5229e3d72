/*
 * Handles a DataStore CorruptionException by logging a warning that names the current process,
 * then returning empty preferences in place of the corrupted data. The process name is looked up
 * in up to three ways depending on the API level, ending in an empty string.
 */
package app.datastore;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.common.util.ProcessUtils;

public final class CorruptionHandler
    extends Lambda
    implements Function1 {

  /**
   * Shared instance; the arity of 1 matches the single exception argument that invoke takes.
   */
  public static final CorruptionHandler instance = new CorruptionHandler(1);

  @Override
  public Object invoke(Object obj) {
    // The cast fails with ClassCastException if the caller passes anything other than a
    // CorruptionException.
    CorruptionException ce = (CorruptionException) obj;
    Intrinsics.checkNotNullParameter(ce, "ex");
    StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
    String processName;
    // From API 33 the platform gives the name directly; older releases try Application first, then
    // ProcessUtils.
    if (Build.VERSION.SDK_INT >= 33) {
      processName = android.os.Process.myProcessName();
      Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
    } else {
      processName = Application.getProcessName();
      if (processName == null) {
        processName = ProcessUtils.getMyProcessName();
        if (processName == null) {
          // Both older lookups can return null, so the message may end as "...DataStore in ." with
          // no name.
          processName = "";
        }
      }
    }
    sb.append(processName);
    sb.append('.');
    Log.w("FirebaseSessionsRepo",
        sb.toString(),
        ce);

    // Replaces the corrupted data with a fresh value.
    return PreferencesFactory.createEmpty();
  }

  public CorruptionHandler(int arity) {
    super(arity);
  }

}
