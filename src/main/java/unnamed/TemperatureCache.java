/*
 * Derives per-color values for a set of hue samples around an input color and keeps each result in
 * a lazily filled field. samples builds one SampleMatcher.of entry per whole hue from 0 to 360 at
 * the input's chroma and tone. ordered adds the input to these and sorts them with a
 * CaseComparator that holds this cache. lightnessMap maps every sample and the input to a value
 * computed from its ARGB through Lab, and contrastRatio places a color on the scale between the
 * mapped values of the first and last ordered colors.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TemperatureCache {

    public ArrayList ordered;
    public ArrayList samples;

    public HctColor input;
    public HctColor origin;

    public final HctColor first() { return (HctColor) ordered().get(0); }

    public HashMap lightnessMap;

    public final List samples() {
        if (samples != null) return samples;

        ArrayList list = new ArrayList();
        // Both ends are included, so 361 hue steps are taken, and 0 and 360 name the same hue.
        for (double i = 0.0d; i <= 360.0d; i += 1.0d) {
            list.add(SampleMatcher.of(i, input.chroma, input.tone));
        }
        ArrayList arrayList = new ArrayList();
        // The sampled list is regrouped with CollectionUtils.groupsOf and each group is appended
        // in turn; the resulting list is what gets cached.
        for (Iterable group : (Iterable<Iterable>) CollectionUtils.groupsOf(list)) {
            ListUtils.addAll(group, arrayList);
        }
        samples = arrayList;
        return arrayList;
    }

    public final List ordered() {
        if (ordered != null) return ordered;

        List samples = samples();
        ArrayList arrayList = new ArrayList(samples);
        arrayList.add(input);
        CaseComparator comparator = new CaseComparator(3);
        comparator.captured = this;
        VarHandle.storeStoreFence();
        SortUtils.sortWith(arrayList, comparator);
        ordered = arrayList;
        return arrayList;
    }

    public final HctColor last() { return (HctColor) ordered().get(ordered().size() - 1); }

    public final double contrastRatio(HctColor color) {
        Map map = lightnessMap();
        HctColor lastColor = last();
        Object obj = map.get(lastColor);
        // getClass on a null lookup throws NullPointerException, so contrastRatio accepts only the
        // input or a color in samples.
        obj.getClass();
        double dValue = ((Number) obj).doubleValue();
        Map map2 = lightnessMap();
        HctColor firstColor = first();
        Object obj2 = map2.get(firstColor);
        obj2.getClass();
        double dValue2 = dValue - ((Number) obj2).doubleValue();
        Map map3 = lightnessMap();
        Object obj3 = map3.get(color);
        obj3.getClass();
        double dValue3 = ((Number) obj3).doubleValue();
        Map map4 = lightnessMap();
        HctColor firstColor2 = first();
        Object obj4 = map4.get(firstColor2);
        obj4.getClass();
        double dValue4 = dValue3 - ((Number) obj4).doubleValue();
        // Computes (v(color) - v(first)) / (v(last) - v(first)), or 0.5 when that range is zero.
        // Example: first -0.5, last 1.5 and color 0.5 give 1.0 / 2.0 = 0.5; values outside the
        // range give results below 0 or above 1.
        return dValue2 == 0.0d ? 0.5d : dValue4 / dValue2;
    }

    public final Map lightnessMap() {
        if (lightnessMap != null) return lightnessMap;

        List samples = samples();
        List arrayList = new ArrayList(samples);
        arrayList.add(input);
        HashMap map = new HashMap();
        for (HctColor color : (List<HctColor>) arrayList) {
            int argb = color.argb;
            double red = LaunchUtilsKt.linearized((argb >> 16) & 255);
            double green = LaunchUtilsKt.linearized((argb >> 8) & 255);
            double blue = LaunchUtilsKt.linearized(argb & 255);
            // 线性 RGB → XYZ → Lab
            double[][] matrix = LaunchUtilsKt.RGB_TO_XYZ;
            double x = matrix[0][0] * red + matrix[0][1] * green + matrix[0][2] * blue;
            double y = matrix[1][0] * red + matrix[1][1] * green + matrix[1][2] * blue;
            double z = matrix[2][0] * red + matrix[2][1] * green + matrix[2][2] * blue;
            double[] whitePoint = LaunchUtilsKt.WHITE_POINT;
            double fx = LaunchUtilsKt.labF(x / whitePoint[0]);
            double fy = LaunchUtilsKt.labF(y / whitePoint[1]);
            double[] lab = {116.0d * fy - 16.0d, (fx - fy) * 500.0d, (fy - LaunchUtilsKt.labF(z / whitePoint[2])) * 200.0d};
            // Hue is the Lab angle of (a, b) in degrees, moved into 0..360 when atan2 is negative.
            double hue = Math.atan2(lab[2], lab[1]) * 57.29577951308232d % 360.0d;
            if (hue < 0.0d) {
                hue += 360.0d;
            }
            double chroma = Math.pow(Math.hypot(lab[1], lab[2]), 1.07d) * 0.02d;
            double shifted = (hue - 50.0d) % 360.0d;
            if (shifted < 0.0d) {
                shifted += 360.0d;
            }
            // The value is cos(hue - 50°) × 0.02 × chroma^1.07 - 0.5. A neutral gray has a = b =
            // 0, so its chroma is 0 and its value is -0.5 for any hue.
            map.put(color, Math.cos(shifted * 0.017453292519943295d) * chroma + -0.5d);
        }
        lightnessMap = map;
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
    	if (this == obj) return true;
        // Equality and the hash depend only on input, not on anything already cached.
        return obj instanceof TemperatureCache && input.equals(((TemperatureCache) obj).input);
    }
    
    @Override
    public final String toString() { return "TemperatureCache(input=" + input + ")"; }
    
    @Override
    public final int hashCode() { return input.argb; }
}
