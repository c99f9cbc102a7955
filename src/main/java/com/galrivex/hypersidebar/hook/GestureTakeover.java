/*
 * Records touch samples into parallel per-field arrays while active, then hands them out once as a
 * copied Snapshot. record writes slot count in every array and then increments count, so all
 * arrays stay filled to the same length. Each array must hold at least MAX_SAMPLES entries for
 * that index to stay in range. snapshot clears active before copying, so later record or snapshot
 * calls do nothing until active is set again. reset clears active, count and overflowed.
 */
package com.galrivex.hypersidebar.hook;

import java.util.ArrayList;

/**
 * 手势接管：active 期间把触摸样本录到定长缓冲，由 snapshot() 一次取走。
 *
 * - 容量与时限做硬闸：
 *   - MAX_SAMPLES=512：最多录 512 条。
 *   - MAX_DURATION_MS=2000：与 lastEventTime 相差超过则不再录入。
 *   超限时只置 overflowed。
 */
public final class GestureTakeover {

  private static final int MAX_SAMPLES = 512;

  private static final long MAX_DURATION_MS = 2_000L;

  /**
   * Holder for a snapshot
   */
  public static final class Snapshot {
    public long startTime;

    /**
     * Each Sample is a fresh copy of the array slots, so the list stays valid after reset or
     * further recording.
     */
    public ArrayList samples;

    public boolean overflowed;
  }

  /**
   * 一条样本拷贝（不持 MotionEvent）
   */
  public static final class Sample {
    public int action;

    public long eventTime;

    public float x;

    public float y;

    public int pointerId;

    public int toolType;
  }

  /**
   * The caller sets this to true to start a session; record and snapshot do nothing while it is
   * false.
   */
  public boolean active;
  public int count;
  public long startTime;
  public int[] actions;
  public long lastEventTime;
  public long[] eventTimes;
  public float[] xs;
  public float[] ys;
  public int[] pointerIds;
  public int[] toolTypes;
  public boolean overflowed;

  /**
   * 录一条样本；缓冲已满或超出时限时只标记 overflowed。
   */
  public final void record(int action, long eventTime, float x, float y, int pointerId, int toolType) {
    if (!this.active) return;
    // The time gate is eventTime minus lastEventTime above 2000. With lastEventTime at 1000, a
    // sample at 3000 is stored, while one at 3001 only sets overflowed.
    if (this.count >= MAX_SAMPLES || eventTime - this.lastEventTime > MAX_DURATION_MS) {
      this.overflowed = true;
      return;
    }
    this.actions[this.count] = action;
    this.eventTimes[this.count] = eventTime;
    this.xs[this.count] = x;
    this.ys[this.count] = y;
    this.pointerIds[this.count] = pointerId;
    this.toolTypes[this.count] = toolType;
    this.count++;
  }

  /**
   * 录一条输入事件样本（单指：pointerId 0，手指）；metaState/source 不入缓冲。
   */
  public final void feed(int action, long eventTime, float x, float y, int metaState, int source) {
    record(action, eventTime, x, y, 0, android.view.MotionEvent.TOOL_TYPE_FINGER);
  }

  public final void reset() {
    this.active = false;
    this.count = 0;
    this.overflowed = false;
  }

  /**
   * 取走 snapshot 并结束录制。
   * @return null 表示：未 active / 已无样本；否则拷贝好的 Snapshot。
   */
  public final Snapshot snapshot() {
    if (!this.active) return null;
    this.active = false;
    // When nothing was recorded, the session still ends, because active is already false, and null
    // is returned instead of an empty Snapshot.
    if (this.count == 0) return null;
    ArrayList<Sample> oldSnapshot = new ArrayList<>(this.count);
    for (int i = 0; i < this.count; i++) {
      Sample s = new Sample();
      s.action = this.actions[i];
      s.eventTime = this.eventTimes[i];
      s.x = this.xs[i];
      s.y = this.ys[i];
      s.pointerId = this.pointerIds[i];
      s.toolType = this.toolTypes[i];
      // The store-store fence orders each Sample's field writes before the Sample is added to the
      // list.
      java.lang.invoke.VarHandle.storeStoreFence();
      oldSnapshot.add(s);
    }
    Snapshot result = new Snapshot();
    result.startTime = this.startTime;
    result.samples = oldSnapshot;
    result.overflowed = this.overflowed;
    // The store-store fence orders the Snapshot's field writes before the reference is returned.
    java.lang.invoke.VarHandle.storeStoreFence();
    return result;
  }

}
