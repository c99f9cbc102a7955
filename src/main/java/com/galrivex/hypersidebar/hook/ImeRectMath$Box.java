/*
 * Immutable integer rectangle with value equality over left, top, right and bottom, so InsetProbe
 * can reshape an IME rectangle without mutating an android.graphics.Rect.
 */
package com.galrivex.hypersidebar.hook;

/**
 * 输入法矩形，把 android.graphics.Rect 去耦成纯 Int 快照。
 *
 * @property left left
 * @property top top
 * @property right right
 * @property bottom bottom
 */
public final class ImeRectMath$Box {
  public final int left;

  public final int top;

  public final int right;

  public final int bottom;

  /**
   * The values are not checked, so right below left or bottom above top can be stored. InsetProbe
   * treats such boxes as empty when the IME is visible.
   */
  public ImeRectMath$Box(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ImeRectMath$Box)) return false;
    ImeRectMath$Box that = (ImeRectMath$Box) o;
    if (this.left != that.left) return false;
    if (this.top != that.top) return false;
    if (this.right != that.right) return false;
    return this.bottom == that.bottom;
  }

  @Override
  public final int hashCode() {
    // This is the usual 31-multiplier fold in field order, consistent with equals.
    int result = Integer.hashCode(this.left);
    result = 31 * result + Integer.hashCode(this.top);
    result = 31 * result + Integer.hashCode(this.right);
    result = 31 * result + Integer.hashCode(this.bottom);
    return result;
  }

  @Override
  public final String toString() {
    return "Box(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
  }
}
