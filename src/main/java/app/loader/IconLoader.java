package app.loader;

import app.icon.IconViewModel;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: a crash
 * report queue with its transport, as kind 25 of TaskRunnable uses it. Only that kind, which nothing
 * in the app constructs, uses this.
 */
public final class IconLoader {
    public IconViewModel viewModel;
}
