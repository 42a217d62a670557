/*
 * Starts a settings job for the crash controller when shouldRun is true. The work is a
 * SettingsRunnable in mode 2, wrapped in a TaskRunnable that runs on the controller's executor and
 * completes a TaskCompletionSource; call always returns null.
 */
package app.settings;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.tasks.TaskRunnable;

import app.crash.BackgroundExecutors;
import app.crash.CrashController;
import app.crash.SettingsRunnable;

import com.google.firebase.crashlytics.internal.settings.a_2;

public final class SettingsCallable implements Callable {
    public final boolean shouldRun;
    public final CrashController controller;
    public final a_2 settingsProvider;

    public SettingsCallable(boolean shouldRun, CrashController controller, a_2 settingsProvider) {
        this.shouldRun = shouldRun;
        this.controller = controller;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object call() {
        if (this.shouldRun) {
            CrashController crashlyticsController = this.controller;
            crashlyticsController.getClass();
            a_2 settingsProvider = this.settingsProvider;
            SettingsRunnable callable = new SettingsRunnable(2, crashlyticsController, settingsProvider);
            ExecutorService executorService = BackgroundExecutors.executorService;
            // A fresh TaskCompletionSource per call, so each scheduled job completes its own task.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = crashlyticsController.executor;
            executor.execute(new TaskRunnable(callable, executor, taskCompletionSource, 1));
            // The Task is fetched but neither awaited nor kept, so call returns at once and never
            // sees the job's result or failure.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
