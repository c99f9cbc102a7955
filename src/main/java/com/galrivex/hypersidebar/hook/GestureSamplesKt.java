/*
 * Expands one MotionEvent into an ordered list of GestureSample, with the batched historical
 * points first and the current point last, and rewrites times so that they rise strictly.
 */
package com.galrivex.hypersidebar.hook;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

/**
 * 把一个 MotionEvent 展开成有序 GestureSample 列表。
 *
 * <p>取历史点 + 当前点，eventTime 不递增时顺延 1ms，保证严格递增。
 */
public abstract class GestureSamplesKt {
  public static final List toSamples(MotionEvent event) {
    int size = event.getHistorySize();
    float x = event.getX();
    float y = event.getY();
    long time = event.getEventTime();

    // A negative history size is treated as zero, which sends the event down the single-sample
    // path.
    int historySize = size > 0 ? size : 0;

    if (historySize == 0) {
      return CollectionUtils.listOfSingle(new GestureSample(x, y, time));
    } else {
      ArrayList result = new ArrayList(historySize + 1);
      long lastT = Long.MIN_VALUE;

      for (int i = 0; i < historySize; ++i) {
        float hx = event.getHistoricalX(i);
        float hy = event.getHistoricalY(i);
        long ht = event.getHistoricalEventTime(i);
        // A time that is not above the previous one is bumped to the previous time plus 1, so
        // historical times 10, 10, 9 become 10, 11, 12.
        long t = ht > lastT ? ht : lastT + 1L;
        result.add(new GestureSample(hx, hy, t));
        lastT = t;
      }

      // The current point follows the same rule, so it always ends after the last historical
      // sample.
      long t = time > lastT ? time : lastT + 1L;
      result.add(new GestureSample(x, y, t));
      return result;
    }
  }
}
