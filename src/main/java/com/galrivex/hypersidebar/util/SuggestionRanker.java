package com.galrivex.hypersidebar.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders suggested apps: each package's usage score, plus, when the source app is known, what was
 * opened from that source before (ContextLaunchLog weights, scaled to the top score).
 */
public final class SuggestionRanker {
    /** At most this many suggestions. */
    public static final int LIMIT = 32;
    /** A context launch weight of 1 counts as this share of the best usage score. */
    public static final double CONTEXT_BOOST = 0.5;

    private SuggestionRanker() {
    }

    /**
     * scores: package → usage score; contextLog: source package → (target → weight); source may
     * be null (no context boost). Highest first; ties keep the scores' order.
     */
    public static List<String> rank(Map<String, ? extends Number> scores, Map<String, ? extends Map<String, ? extends Number>> contextLog, String source) {
        Map<String, Double> total = new HashMap<>();
        double best = 0.0;
        List<String> order = new ArrayList<>();
        for (Map.Entry<String, ? extends Number> e : scores.entrySet()) {
            double score = e.getValue() == null ? 0.0 : e.getValue().doubleValue();
            total.put(e.getKey(), score);
            order.add(e.getKey());
            best = Math.max(best, score);
        }
        Map<String, ? extends Number> targets = source != null && contextLog != null ? contextLog.get(source) : null;
        if (targets != null) {
            double unit = (best > 0.0 ? best : 1.0) * CONTEXT_BOOST;
            for (Map.Entry<String, ? extends Number> e : targets.entrySet()) {
                if (e.getKey().equals(source) || e.getValue() == null) {
                    continue;
                }
                Double now = total.get(e.getKey());
                if (now == null) {
                    order.add(e.getKey());
                }
                total.put(e.getKey(), (now == null ? 0.0 : now) + e.getValue().doubleValue() * unit);
            }
        }
        List<String> ranked = new ArrayList<>(order);
        ranked.sort((a, b) -> Double.compare(total.get(b), total.get(a)));
        ArrayList<String> out = new ArrayList<>();
        for (String pkg : ranked) {
            if (total.get(pkg) <= 0.0) {
                continue;
            }
            out.add(pkg);
            if (out.size() == LIMIT) {
                break;
            }
        }
        return out;
    }
}
