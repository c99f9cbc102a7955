package com.galrivex.hypersidebar.ui.fan;

public abstract class GroupPopupLayout {
    // Hit test against the popup bounds, widened by 1.2 times its padding.
    public static boolean isPointInPopup(
            GroupPopup popup,
            float x,
            float y
    ) {
        // Example: padPx 10 gives pad 12, so with x 100 and width 50 a hit counts for x from 88 to
        // 162 inclusive.
        float pad = popup.padPx * 1.2f;

        float left = popup.x;
        float right = popup.x + popup.width;
        float top = popup.y;
        float bottom = popup.y + popup.height;

        return x >= left - pad && x <= right + pad &&
                y >= top - pad && y <= bottom + pad;
    }
}
