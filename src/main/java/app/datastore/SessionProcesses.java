/*
 * Lists the running processes that share this app's uid, as ProcessDetails records. The uid and
 * the expected default process name come from the context's ApplicationInfo, and the process list
 * comes from the ActivityManager. Each kept entry is flagged as default when its name equals that
 * expected name. The class is abstract and holds only static members, including a preferences key
 * named "session_id".
 */
package app.datastore;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class SessionProcesses {

  public static final Preferences.Key sessionIdKey = new Preferences.Key("session_id");

  public static ArrayList getSameUidProcesses(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    int uid = context.getApplicationInfo().uid;
    String curProcessName = context.getApplicationInfo().processName;
    // "activity" is the string value of Context.ACTIVITY_SERVICE.
    Object systemService = context.getSystemService("activity");
    // A missing ActivityManager or a null process list falls back to EmptyList rather than failing.
    ActivityManager am = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
    List<RunningAppProcessInfo> runningAppProcesses = am == null ? null : am.getRunningAppProcesses();
    List runningAppProcessesList = X5.h_2.W((Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
    // Keep only the processes that run under this app's uid.
    ArrayList destination = new ArrayList();
    for (Object runningAppProcessInfo : runningAppProcessesList) {
      if (((RunningAppProcessInfo) runningAppProcessInfo).uid == uid) {
        destination.add(runningAppProcessInfo);
      }
    }

    Iterable iterable = destination;
    // The filtered list is a collection, so this returns its exact size, which becomes the initial
    // capacity.
    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
    ArrayList destination2 = new ArrayList(size);

    for (Object item : iterable) {
      RunningAppProcessInfo runningAppProcessInfo = (RunningAppProcessInfo) item;
      String processName = runningAppProcessInfo.processName;
      Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
      int pid = runningAppProcessInfo.pid;
      int importance = runningAppProcessInfo.importance;
      // Only an exact name match counts, so a process such as "app:remote" is never flagged as
      // default.
      boolean isDefaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, curProcessName);
      destination2.add(
          new ProcessDetails(pid, importance, processName, isDefaultProcess)
      );
    }
    // Returns an empty list when no process matches the uid or none can be read.
    return destination2;
  }

}
