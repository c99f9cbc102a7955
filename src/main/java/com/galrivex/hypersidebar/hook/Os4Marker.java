package com.galrivex.hypersidebar.hook;

import android.os.Build;

/**
 * OS4 探测：Build.VERSION.INCREMENTAL 以 "OS4." 开头即视为 OS4。
 */
public abstract class Os4Marker {
  public static volatile boolean os4Checked;

  public static boolean isOS4() {
    String v = Build.VERSION.INCREMENTAL;
    // Case-sensitive prefix match, so a value such as "OS4" without the dot is not OS4.
    return v.startsWith("OS4.");
  }
}
