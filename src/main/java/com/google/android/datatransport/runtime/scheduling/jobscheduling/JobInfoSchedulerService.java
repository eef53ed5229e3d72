package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the
 * transport library's job service, whose jobFinished kind 7 of TaskRunnable calls (JobService's own).
 * Only that kind, which nothing in the app constructs, uses this; the library is not in the build.
 */
public abstract class JobInfoSchedulerService extends JobService {
}
