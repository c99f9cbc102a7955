/*
 * Immutable bundle of paragraph-level text settings: alignment, direction, line height, indent,
 * platform style, line-height style, line breaking, hyphenation and text motion. The constructor
 * checks line height, and merge overlays another style through ParagraphStyleMerger. equals,
 * hashCode and toString cover all nine fields, and equals compares line height through
 * TextUnitUtils rather than by raw long equality.
 */
package unnamed;

public final class ParagraphStyle implements StyleElement {
   public final int textAlign;
   public final int textDirection;
   /**
    * Packed text-unit value; TextUnitUtils.UNSPECIFIED marks a height that was not given.
    */
   public final long lineHeight;
   public final TextIndentSpec textIndent;
   public final PlatformStyle platformStyle;
   public final LineHeightSpec lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotionSpec textMotion;

   public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent, PlatformStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      // The fields are assigned before this check, so a rejected value is still stored if report
      // returns. The negated >= test also catches NaN, because NaN >= 0 is false.
      if (!TextUnitUtils.same(lineHeight, TextUnitUtils.UNSPECIFIED) && !(TextUnitUtils.value(lineHeight) >= 0.0F)) {
         String message = "lineHeight can't be negative (" + TextUnitUtils.value(lineHeight) + ')';
         ErrorReporter.report(message);
      }

   }

   public final ParagraphStyle merge(ParagraphStyle other) {
      ParagraphStyle merged = this;
      // A null other returns this unchanged; otherwise other's fields are passed to the merger
      // together with this style.
      if (other != null) {
         merged = ParagraphStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
      }

      return merged;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphStyle) {
            ParagraphStyle style = (ParagraphStyle)other;
            int align = style.textAlign;
            // Int fields compare by value, line height through TextUnitUtils.same, and the four
            // nullable objects through Equality.areEqual.
            if (this.textAlign == align && this.textDirection == style.textDirection && TextUnitUtils.same(this.lineHeight, style.lineHeight) && Equality.areEqual(this.textIndent, style.textIndent) && Equality.areEqual(this.platformStyle, style.platformStyle) && Equality.areEqual(this.lineHeightStyle, style.lineHeightStyle) && this.lineBreak == style.lineBreak && this.hyphens == style.hyphens && Equality.areEqual(this.textMotion, style.textMotion)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running hash by 31 and adds the next field, with null fields
      // adding 0, over the same nine fields equals compares.
      int result = Integer.hashCode(this.textAlign) * 31;
      int withDirection = LogUtils.hashInt(this.textDirection, result, 31);
      UnitKind[] units = TextUnitUtils.units;
      int withLineHeight = LogUtils.hashLong(this.lineHeight, withDirection, 31);
      TextIndentSpec indent = this.textIndent;
      int withIndent = (withLineHeight + (indent != null ? indent.hashCode() : 0)) * 31;
      PlatformStyle platform = this.platformStyle;
      int withPlatform = (withIndent + (platform != null ? platform.hashCode() : 0)) * 31;
      LineHeightSpec lineHeightSpec = this.lineHeightStyle;
      int withLineHeightStyle = (withPlatform + (lineHeightSpec != null ? lineHeightSpec.hashCode() : 0)) * 31;
      int withLineBreak = LogUtils.hashInt(this.lineBreak, withLineHeightStyle, 31);
      int withHyphens = LogUtils.hashInt(this.hyphens, withLineBreak, 31);
      TextMotionSpec motion = this.textMotion;
      return withHyphens + (motion != null ? motion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Int settings print as names from their lookup helpers and line height through
      // TextUnitUtils.format, not as raw numbers.
      String align = TextAlignNames.nameOf(this.textAlign);
      String direction = TextDirectionNames.nameOf(this.textDirection);
      String height = TextUnitUtils.format(this.lineHeight);
      String lineBreakName = LineBreakNames.nameOf(this.lineBreak);
      String hyphensName = HyphensNames.nameOf(this.hyphens);
      StringBuilder builder = LogUtils.startBuilder("ParagraphStyle(textAlign=", align, ", textDirection=", direction, ", lineHeight=");
      builder.append(height);
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      LogUtils.appendAll(builder, lineBreakName, ", hyphens=", hyphensName, ", textMotion=");
      builder.append(this.textMotion);
      builder.append(")");
      return builder.toString();
   }
}
