/*
 * Mutable pass/fail result with a reason. Equality and hashing combine ok with why, and both
 * dereference why, so why must be set before either is called.
 */
package com.galrivex.hypersidebar.hook;

/**
 * 适配裁决。
 *
 * @property ok 是否通过。
 * @property why 原因说明。
 */
public final class QsAdapterContract$Verdict {
  public boolean ok;

  public String why;

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (obj instanceof QsAdapterContract$Verdict) {
      QsAdapterContract$Verdict other = (QsAdapterContract$Verdict) obj;
      if (this.ok == other.ok) return (this.why.equals(other.why));
    }
    return false;
  }

  @Override
  public final int hashCode() { return (Boolean.hashCode(this.ok)) * 31 + (this.why.hashCode()); }

  @Override
  public final String toString() {
    return "Verdict(ok=" + this.ok + ", why=" + this.why + ")";
  }
}
