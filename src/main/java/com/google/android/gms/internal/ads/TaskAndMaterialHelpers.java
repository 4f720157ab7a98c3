package com.google.android.gms.internal.ads;

import android.util.Log;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

/** Task, Material, precondition and logging helpers the code calls. */
public final class TaskAndMaterialHelpers {

    private TaskAndMaterialHelpers() {
    }

    /** MoreObjects.toStringHelper. */
    public static iy0 toStringHelper(Object self) {
        return new iy0(self.getClass().getSimpleName());
    }

    /** Logs at info level under FIAM.Headless; only src/pending, which is not built, still calls it. */
    public static void logInfo(String message) {
        Log.i("FIAM.Headless", message);
    }

    /** MaterialAttributes.resolveOrThrow: the theme's value of attr, which the named component needs. */
    public static TypedValue resolveOrThrow(Context context, String component, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the attribute " + attr + " in the theme");
        }
        return value;
    }

    /** MaterialResources.getColorStateList: the colour list at index of the array. */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    /** Tasks.call(executor, callable). */
    public static PendingTask call(Callable<?> callable, Executor executor) {
        PendingTask task = new PendingTask();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetError(e);
            }
        });
        return task;
    }

    /** Tasks.forResult. */
    public static tasks.Task forResult(Object result) {
        tasks.Task task = new tasks.Task();
        task.trySetResult(result);
        return task;
    }

    /** Tasks.whenAll: done once every given task is done (failed or not). */
    public static PendingTask whenAll(PendingTask... parts) {
        PendingTask all = new PendingTask();
        int[] left = {parts.length};
        if (parts.length == 0) {
            all.trySetResult(null);
        }
        for (PendingTask part : parts) {
            part.addListener(Runnable::run, done -> {
                synchronized (left) {
                    if (--left[0] == 0) {
                        all.trySetResult(null);
                    }
                }
            });
        }
        return all;
    }

    /** Tasks.forException. */
    public static PendingTask forException(Exception error) {
        PendingTask task = new PendingTask();
        task.trySetError(error);
        return task;
    }

    /** Exceptions.throwIfFatal: a VirtualMachineError, ThreadDeath or LinkageError goes on up; others stay with the caller. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        } else if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        } else if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** RxJavaPlugins.onError with no handler set: the error goes to the thread's uncaught-exception handler. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /** Tasks.await with a time limit: the task's result; its failure, or the time running out, is thrown. */
    public static Object await(PendingTask task, long timeout, java.util.concurrent.TimeUnit unit)
            throws java.util.concurrent.ExecutionException, InterruptedException, java.util.concurrent.TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!task.isComplete()) {
            if (System.nanoTime() >= end) {
                throw new java.util.concurrent.TimeoutException("Timed out waiting for Task");
            }
            Thread.sleep(1);
        }
        if (!task.isSuccessful()) {
            throw new java.util.concurrent.ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /** Preconditions.checkState: message when the condition does not hold. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Preconditions.checkNotNull of a provided value. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
