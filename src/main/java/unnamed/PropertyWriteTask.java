package unnamed;

import com.galrivex.hypersidebar.util.HLog;

import kotlin.Pair;

/**
 * Follow-up of CornerGeomBridge.pushCornerProps on the bridge's executor: when the file channel did
 * not take the corner props, they go the band props' way, DispatchTask2 kind 3 (the file channel,
 * then one su setprop call, its outcome logged).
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
        DispatchTask2 su = new DispatchTask2(3);
        su.target = CollectionUtils.listOf(new Pair("persist.hsb.corner.w_ratio", widthRatio),
                new Pair("persist.hsb.corner.hot_pct", hotPct), new Pair("persist.hsb.corner.supp", suppress));
        su.arg = description;
        su.run();
    }
}
