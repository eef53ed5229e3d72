/*
 * Immutable record of one running process: its name, pid, importance and whether it is the app's
 * default process. equals compares all four fields.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {

  public final String processName;
  public final int pid;
  public final int importance;
  public final boolean isDefaultProcess;

  public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
    this.processName = processName;
    this.pid = pid;
    this.importance = importance;
    this.isDefaultProcess = isDefaultProcess;
  }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProcessDetails)) return false;
    ProcessDetails pd = (ProcessDetails) other;
    if (!Intrinsics.areEqual(this.processName, pd.processName)) return false;
    if (this.pid != pd.pid) return false;
    if (this.importance != pd.importance) return false;
    return this.isDefaultProcess == pd.isDefaultProcess;
  }

  public final int hashCode() {
    // Folds the fields with multiplier 31 in the order name, pid, importance, flag; e.g. name hash
    // h, pid 2, importance 100, default true gives ((h*31+2)*31+100)*31+1.
    int hc = this.processName.hashCode();
    return ((this.isDefaultProcess ? 1 : 0) +
        ((Integer.hashCode(this.importance) +
            ((Integer.hashCode(this.pid) +
                (hc * 31)) * 31)) * 31));
  }

  public final String toString() {
    return "ProcessDetails(processName=" + this.processName +
        ", pid=" + this.pid +
        ", importance=" + this.importance +
        ", isDefaultProcess=" + this.isDefaultProcess + ")";
  }

}
