/*
 * Two shared volatile slots, a probe context and a probe job, that other threads can see without
 * locking.
 */
package com.galrivex.hypersidebar.hook;

import unnamed.EdgeGestureAction;
import unnamed.TurboLayoutAction;

/**
 * 探针相关的共享 volatile 状态。
 */
public abstract class HookProbeState {
  public static volatile TurboLayoutAction probeContext;
  public static volatile EdgeGestureAction probeJob;
}
