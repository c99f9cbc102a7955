/*
 * Keeps the set of packages that the system suggests for freeform launching in the volatile static
 * field packages, and saves it as JSON under freeform_eligibility in the hyperSidebar_data
 * preferences. hydrate loads the saved copy into memory, refreshFromSystem asks the system for a
 * new list and overwrites both memory and storage, and enqueueRefresh hands a refresh to a
 * dedicated single thread. enqueueRefresh queues work only when it can switch refreshing from
 * false to true. packages stays null until a stored entry is decoded or a refresh succeeds.
 */
package com.galrivex.hypersidebar.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DispatchTask2;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.JoinUtils;
import unnamed.LogUtils;
import unnamed.NamedThreadFactory;
import unnamed.ResultExceptions;
import unnamed.StringUtils;
import unnamed.UnitValue;

public final class FreeformEligibility {

    public static final FreeformEligibility INSTANCE = new FreeformEligibility();

    /**
     * Always replaced by a whole new set, never changed in place here, so a reader sees either the
     * old set or the new one.
     */
    public static volatile Set<String> packages;

    /**
     * Set to true when a refresh is queued; in this code it is set back to false only when queuing
     * fails.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);
    public static volatile boolean hydrated;

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(6));

    /**
     * Blocking call that uses reflection to invoke a static getFreeformSuggestionList(Context)
     * method, and expects a List.
     */
    public static void refreshFromSystem(Context context) {
        Object fetched;
        try {
            Object arg = Class.forName("android.util.MiuiMultiWindowUtils")
                    .getMethod("getFreeformSuggestionList", Context.class).invoke(null, context);
            Iterable newList;
            // A result that is not a List becomes null and is handled like a failure. Entries in
            // the list that are not strings, or are blank, are dropped.
            if (arg instanceof List) {
                newList = (List) arg;
            } else {
                newList = null;
            }
            if (newList != null) {
                ArrayList allStrings = new ArrayList();
                for (Object it : newList) {
                    String raw;
                    if (it instanceof String) {
                        raw = (String) it;
                    } else {
                        raw = null;
                    }
                    if (raw != null) {
                        allStrings.add(raw);
                    }
                }
                ArrayList validList = new ArrayList();
                for (Object element : allStrings) {
                    String it2 = (String) element;
                    if (!StringUtils.isBlank(it2)) {
                        validList.add(element);
                    }
                }
                fetched = JoinUtils.toSet(validList);
            } else {
                fetched = null;
            }
        } catch (Throwable th) {
            fetched = FailureFactory.createFailure(th);
        }
        // A failure and a result that is not a list both end here without changing anything in
        // memory or in storage. In the case that is not a list, there is no exception, so the
        // logged message is null.
        Set freshPackages = (Set) (fetched instanceof Failure ? null : fetched);
        if (freshPackages == null) {
            boolean logEnabled = HLog.enabled;
            Throwable fetchErr = ResultExceptions.exceptionOrNull(fetched);
            LogUtils.logPrefixed("refresh failed: ", fetchErr != null ? fetchErr.getMessage() : null, "FreeformEligibility", null);
            return;
        }
        // Memory is updated before the save, so the new set stays in use even if the save fails.
        packages = freshPackages;
        Object persistResult;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("hyperSidebar_data", 0).edit();
            long now = System.currentTimeMillis();
            EligibilityEntry entry = new EligibilityEntry();
            entry.fetchedAt = now;
            entry.packages = freshPackages;
            // encode can throw JSONException, which the catch below turns into a logged persist
            // failure. apply writes the value to disk in the background.
            editor.putString("freeform_eligibility", FreeformEligibilityCodec.encode(entry)).apply();
            persistResult = UnitValue.INSTANCE;
        } catch (Throwable th3) {
            persistResult = FailureFactory.createFailure(th3);
        }
        Throwable persistErr = ResultExceptions.exceptionOrNull(persistResult);
        if (persistErr != null) {
            boolean logEnabled = HLog.enabled;
            LogUtils.logPrefixed("persist failed: ", persistErr.getMessage(), "FreeformEligibility", null);
        }
        boolean logEnabled = HLog.enabled;
        HLog.debug("FreeformEligibility", "refresh ok: " + freshPackages.size() + " packages");
    }

    /**
     * hydrated is set before the read, so a failed read, missing data or data that cannot be
     * decoded is never retried. synchronized stops two threads from loading the data at the same
     * time.
     */
    public final synchronized void hydrate(Context context) {
        if (hydrated) {
            return;
        }
        hydrated = true;
        Object stored;
        try {
            stored = context.getSharedPreferences("hyperSidebar_data", 0).getString("freeform_eligibility", null);
        } catch (Throwable th) {
            stored = FailureFactory.createFailure(th);
        }
        // A failed read is treated as no stored value, and decode returns null in that case.
        String raw = (String) (!(stored instanceof Failure) ? stored : null);
        EligibilityEntry entry = FreeformEligibilityCodec.decode(raw);
        if (entry == null) {
            return;
        }
        // The stored fetchedAt is only logged; nothing here checks its age.
        packages = entry.packages;
        boolean logEnabled = HLog.enabled;
        HLog.debug("FreeformEligibility", "hydrated " + entry.packages.size() + " packages (ts=" + entry.fetchedAt + ')');
    }

    public final void enqueueRefresh(Context context) {
        AtomicBoolean refreshing = FreeformEligibility.refreshing;
        if (refreshing.compareAndSet(false, true)) {
            // The application context is preferred so that the queued task does not keep a
            // shorter-lived context alive.
            Context appContext = context.getApplicationContext();
            Context ctx = appContext != null ? appContext : context;
            Object result;
            try {
                Executor queue = executor;
                DispatchTask2 task = new DispatchTask2(10);
                task.target = this;
                task.arg = ctx;
                // Orders the stores to the task's fields before the task is handed to the executor
                // thread.
                VarHandle.storeStoreFence();
                queue.execute(task);
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = FailureFactory.createFailure(th);
            }
            Throwable enqueueErr = ResultExceptions.exceptionOrNull(result);
            if (enqueueErr != null) {
                // Clears the flag when the executor rejects or fails to accept the task, so that a
                // later call can try again.
                refreshing.set(false);
                boolean logEnabled = HLog.enabled;
                LogUtils.logPrefixed("refresh enqueue failed: ", enqueueErr.getMessage(), "FreeformEligibility", null);
            }
        }
    }
}
