/*
 * Immutable value holding one touch sample: a position in pixels and an event time in
 * milliseconds. Equality and hashing cover all three fields, so two samples match only when both
 * coordinates and the time are identical. Float.compare treats NaN as equal to NaN and 0.0 as
 * different from -0.0.
 */
package com.galrivex.hypersidebar.hook;

/**
 * 一帧触摸采样（来自 MotionEvent 历史点 + 当前点）。
 *
 * @property positionX 像素
 * @property positionY 像素
 * @property eventTime 严格递增的事件时间（ms）
 */
public final class GestureSample {
  public final float positionX;

  public final float positionY;

  public final long eventTime;

  public GestureSample(float positionX, float positionY, long eventTime) {
    this.positionX = positionX;
    this.positionY = positionY;
    this.eventTime = eventTime;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GestureSample)) return false;
    GestureSample that = (GestureSample) o;
    if (Float.compare(this.positionX, that.positionX) != 0) return false;
    if (Float.compare(this.positionY, that.positionY) != 0) return false;
    return this.eventTime == that.eventTime;
  }

  @Override
  public final int hashCode() {
    // This is the usual 31-multiplier fold over x, then y, then time, using the same fields that
    // equals compares.
    int result = Float.hashCode(this.positionX);
    result = 31 * result + Float.hashCode(this.positionY);
    result = 31 * result + Long.hashCode(this.eventTime);
    return result;
  }

  @Override
  public final String toString() {
    return "GestureSample(x=" + this.positionX + ", y=" + this.positionY + ", eventTime=" + this.eventTime + ")";
  }
}
