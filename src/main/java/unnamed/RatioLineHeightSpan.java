package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Line-height span that resizes every line to targetHeight. Metrics are computed on the first call
 * and reused for all later lines.
 */
public final class RatioLineHeightSpan implements LineHeightSpan {

  public final int alignMode;
  public final boolean alignBottom;
  public final boolean alignTop;
  public final float targetHeight;
  public final int spanEnd;
  public final float topRatio;
  /**
   * How far the first line's ascent reaches above the font ascent. This is zero when the top is
   * aligned or alignMode leaves metrics alone.
   */
  public int ascentExtra;

  public int firstAscent;

  public int descentExtra;

  public int lastDescent;

  public int restAscent;

  public int restDescent;

  /**
   * @param targetAscent         Desired line height, in pixels.
   * @param spanEnd              End index where span applies; the line ending there is the last line.
   * @param alignTop             The top line should be vertically aligned at the top.
   * @param alignBottom          The bottom line should be vertically aligned at the bottom.
   * @param topRatio             Ratio in interval [0..1] determining the position of the text within  the
   *                             line: 0 means that all extra space is below the text, 1 means that all extra space
   *                             is above the text. -1 means that the span will try to preserve original A:D
   *                             ratio of the font.
   * @param alignTopForNextSpans Aligning mode for lines taller than the target height: 0 applies the target
   *                             height, 1 keeps the line as it is, 2 clamps to the font metrics.
   */
  public RatioLineHeightSpan(float targetAscent, int spanEnd, boolean alignTop, boolean alignBottom, float topRatio,
                             int alignTopForNextSpans) {

    // Save init parameters
    this.alignMode = alignTopForNextSpans;
    this.targetHeight = targetAscent;
    this.spanEnd = spanEnd;
    this.alignTop = alignTop;
    this.alignBottom = alignBottom;
    this.topRatio = topRatio;

    // MIN_VALUE marks "not computed yet"; chooseHeight fills these once.
    firstAscent = restAscent = restDescent = lastDescent = Integer.MIN_VALUE;

    if (!(0.0f <= topRatio && topRatio <= 1.0f || topRatio == -1.0f)) {
      ErrorChecks.fail("topRatio should be in [0..1] range " + "or -1");
    }
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv,
                           int lineHeight, Paint.FontMetricsInt fm) {
    // Empty or inverted metrics are left unchanged. This also keeps the ascent ratio below from
    // dividing by zero.
    int originalHeight = fm.descent - fm.ascent;
    if (originalHeight <= 0)
      return;

    boolean isFirstSpan = (start == 0);
    boolean isLastSpan = (end == this.spanEnd);

    // A single line aligned at both ends keeps its font metrics, except in clamp mode.
    if ((isFirstSpan && isLastSpan && alignTop && alignBottom) && (alignMode != 2)) {
      // A single line trimmed at both ends keeps its metrics
      return;
    } else if (firstAscent == Integer.MIN_VALUE) {
      // Init fields...
      int newHeight = (int) Math.ceil(targetHeight);
      int heightDelta = newHeight - originalHeight;

      // Mode 1 with a line that already fits keeps the font metrics for every line.
      if (alignMode == 1 && heightDelta <=0) {
        // Leave this line as it is
        firstAscent = restAscent = fm.ascent;
        lastDescent = restDescent = fm.descent;
        descentExtra = ascentExtra = 0;
      } else {
        float topRatio = this.topRatio == -1?
                Math.abs(fm.ascent) / (float) (fm.descent - fm.ascent) : this.topRatio;
        int originalTopHeight;
        if (heightDelta <=0) {
          // When shrinking, the delta is negative and ceil rounds toward zero. For example, delta
          // -5 at ratio 0.8 moves the descent up 4.
          originalTopHeight = (int) Math.ceil(heightDelta * topRatio);
        } else {
          // When growing, this part goes below the text. For example, target 30 over height 25 at
          // ratio 0.5 gives ceil(2.5) = 3, so the descent goes from 5 to 8 and the ascent from -20
          // to -22.
          originalTopHeight = (int) Math.ceil((1-topRatio) * heightDelta);
        }
  
        restDescent = fm.descent + originalTopHeight;
        restAscent = restDescent - newHeight;
        if (alignMode == 0 || heightDelta >= 0) {
          firstAscent = alignTop? fm.ascent : restAscent;
          lastDescent = alignBottom? fm.descent : restDescent;
          ascentExtra = fm.ascent - firstAscent;
          descentExtra = lastDescent - fm.descent;
        } else if (alignMode == 2) {
          firstAscent = alignTop? Math.max(fm.ascent, restAscent) : Math.min(fm.ascent, restAscent);
          lastDescent = alignBottom? Math.min(fm.descent, restDescent) : Math.max(fm.descent, restDescent);
          descentExtra = ascentExtra = 0;
        }
      }
    }

    // The first line takes firstAscent and the line ending at spanEnd takes lastDescent. Every
    // other line uses the shared rest values.
    fm.ascent = isFirstSpan? firstAscent: restAscent;
    fm.descent = isLastSpan? lastDescent :restDescent;
  }
}
