package unnamed;

import java.util.Map;

import androidx.compose.material3.BadgeKt;
import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.collections.MapsKt;

/**
 * The rulers a badge is kept inside (material3 BadgeKt): last is the end ruler, first the top
 * ruler. LambdaContinuation case 6 reads their current value while placing the badge.
 */
public final class AlignmentLines {
    public static final VerticalRuler last = BadgeKt.getBadgeEndRuler();
    public static final HorizontalRuler first = BadgeKt.getBadgeTopRuler();
    /** No alignment lines: the empty map MeasureScope.layout takes by default (ComposeContentLambda case 11). */
    public static final Map NONE = MapsKt.emptyMap();
}
