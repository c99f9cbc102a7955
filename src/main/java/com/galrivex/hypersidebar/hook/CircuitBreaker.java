/*
 * Counts consecutive failures for one named process and opens at the fifth, recording the trip
 * time, writing true under the process name in SyncedPrefs and notifying the optional listener.
 * While open, further failures are ignored. reset closes it and writes false, and checkManualReset
 * calls reset when the stored circuitResetAt is newer than the trip. The mutators are
 * synchronized, and the volatile fields let toJson and checkManualReset read state without the
 * lock.
 */
package com.galrivex.hypersidebar.hook;

import com.galrivex.hypersidebar.util.HLog;
import com.galrivex.hypersidebar.util.SyncedPrefs;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import unnamed.ContinuationFunction;
import kotlin.Result.Failure;
import unnamed.FailureFactory;
import unnamed.ResultExceptions;
import unnamed.UnitValue;

public final class CircuitBreaker {

    /**
     * Failures 1 to 4 only log a warning; the fifth opens the circuit.
     */
    private static final int FAILURE_THRESHOLD = 5;

    public final String processName;
    public final SyncedPrefs prefs;
    public final AtomicInteger consecutiveFailures;

    public volatile boolean open;
    public volatile String lastReason;
    public volatile long trippedAt;
    public ContinuationFunction listener;

    public CircuitBreaker(String processName, SyncedPrefs prefs) {
        this.processName = processName; this.prefs = prefs;
        this.consecutiveFailures = new AtomicInteger(0); this.lastReason = "";
    }

    public final synchronized void recordFailure(String reason) {
        // Once open, neither the count nor trippedAt moves, so trippedAt stays the moment of the
        // trip that checkManualReset compares against.
        if (open) return;
        int count = consecutiveFailures.incrementAndGet(); lastReason = reason;
        HLog.warn("CircuitBreaker", "mechanism failure #" + count + "/" + FAILURE_THRESHOLD + " (" + processName + "): " + reason, null);
        if (count >= FAILURE_THRESHOLD) {
            open = true; trippedAt = System.currentTimeMillis();
            HLog.error("CircuitBreaker", "CIRCUIT OPEN (" + processName + "): " + reason + " — 停止侵入，等待重启或手动重试", null);
            Object statusWriteResult;
            try { prefs.edit().putBoolean(processName, true).apply();
                statusWriteResult = UnitValue.INSTANCE; } catch (Throwable e) { statusWriteResult = FailureFactory.createFailure(e); }
            Throwable statusError = ResultExceptions.exceptionOrNull(statusWriteResult);
            if (statusError != null) HLog.warn("CircuitBreaker", "circuit status write failed: " + statusError.getMessage(), null);
            // The listener gets the tripping reason after the prefs write, still inside this
            // object's lock.
            ContinuationFunction l = listener; if (l != null) l.invoke(reason);
        }
    }

    public final synchronized void recordSuccess() {
        // Example: four failures, one success, then one failure leaves the count at 1, so only
        // unbroken runs of failures trip the circuit.
        if (!open && consecutiveFailures.get() != 0) { consecutiveFailures.set(0); HLog.debug("CircuitBreaker", "success resets consecutive failures (" + processName + ")"); }
    }

    public final synchronized void reset() {
        open = false; consecutiveFailures.set(0); trippedAt = 0;
        try { prefs.edit().putBoolean(processName, false).apply(); } catch (Throwable e) { FailureFactory.createFailure(e); }
    }

    public final void checkManualReset() {
        if (!open) return;
        Object resetAtReadResult;
        try { resetAtReadResult = prefs.getLong("circuitResetAt", 0L); } catch (Throwable e) { resetAtReadResult = FailureFactory.createFailure(e); }
        long resetAt = ((Number) (resetAtReadResult instanceof Failure ? 0L : resetAtReadResult)).longValue();
        // Example: trippedAt 1000 and circuitResetAt 1500 closes the circuit; a missing or
        // unreadable value (read as 0) or one written before the trip leaves it open.
        if (resetAt > trippedAt) { HLog.debug("CircuitBreaker", "manual reset accepted (" + processName + "): resetAt=" + resetAt + " > trippedAt=" + trippedAt); reset(); }
    }

    public final String toJson() {
        // JSONObject.put can throw the checked JSONException; it is rethrown unchanged through
        // sneakyThrow without a throws clause.
        try { String result = new JSONObject().put("process", processName).put("open", open)
            .put("consecutive", consecutiveFailures.get()).put("threshold", FAILURE_THRESHOLD)
            .put("trippedAt", trippedAt).put("lastReason", lastReason).toString();
            return result;
        } catch (Throwable jsonFailure) { throw sneakyThrow(jsonFailure); }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
