package unnamed;

import java.util.concurrent.TimeUnit;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.Result.Failure;

/**
 * Follow-up of CornerGeomBridge.pushCornerProps on the bridge's executor: when the file channel did
 * not take the corner props, they are set through su instead; either way the outcome is logged.
 */
public final class PropertyWriteTask implements Runnable {
    public boolean ok;
    public String widthRatio;
    public String hotPct;
    public String suppress;

    @Override
    public void run() {
        String description = "w_ratio=" + widthRatio + " hot_pct=" + hotPct + " supp=" + suppress;
        if (ok) {
            HLog.debug("CornerGeom", "corner geom 文件通道已送达 ⇒ 跳过 su 属性: " + description);
            return;
        }
        // All three props go in one su call.
        String command = "setprop persist.hsb.corner.w_ratio " + widthRatio
                + "; setprop persist.hsb.corner.hot_pct " + hotPct
                + "; setprop persist.hsb.corner.supp " + suppress;
        Object result;
        try {
            boolean succeeded = false;
            Process process = new ProcessBuilder("su", "-c", command).start();
            if (!process.waitFor(5000L, TimeUnit.MILLISECONDS)) {
                process.destroy();
                HLog.error("CornerGeom", "corner geom su timeout: " + command, null);
            } else {
                int exitValue = process.exitValue();
                if (exitValue != 0) {
                    HLog.error("CornerGeom", "corner geom su exit=" + exitValue + ": " + command, null);
                }
                succeeded = exitValue == 0;
            }
            result = succeeded;
        } catch (Throwable th) {
            result = ExceptionUtils.createFailure(th);
        }
        Throwable error = ResultExceptions.exceptionOrNull(result);
        if (error != null) {
            LogUtils.logFailure("corner geom su failed: ", error.getMessage(), "CornerGeom", null);
        }
        if ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
            HLog.debug("CornerGeom", "pushed corner geom: " + description);
        } else {
            HLog.error("CornerGeom", "corner geom 未写入: " + description, null);
        }
    }
}
