/*
 * Draws one frame of a progress indicator sized from size, choosing the shape by the phase object
 * from state.b(). The first phase draws nothing; the others draw an arc through uf1.d, a plain
 * ring, a ring with an orbiting dot whose angle comes from rotation, or a circle scaled by 1 −
 * state.p.
 */
package unnamed;

public final class ProgressIndicatorDrawer implements ka0 {
   public float size;
   public bg1 state;
   public long color;
   public pg0 rotation;

   @Override
   public final Object i(Object scope) {
      float size = this.size;
      bg1 state = this.state;
      w91 progress = state.e;
      long color = this.color;
      pg0 rotation = this.rotation;
      x00 drawScope = (x00) scope;
      drawScope.getClass();
      // For size 35 px after drawScope.B: stroke 35/11 ≈ 3.18 and centre (17.5, 19.44), because y
      // divides by 1.8 rather than 2.
      float strokeWidth = drawScope.B(size) / 11.0F;
      // Radius is at least size/3.5, e.g. 10 for 35 px, or half of ct1.c of the draw size when
      // that is larger.
      float radius = Math.max(ct1.c(drawScope.d()) / 2.0F, drawScope.B(size) / 3.5F);
      float centerX = drawScope.B(size) / 2.0F;
      float centerY = drawScope.B(size) / 1.8F;
      // Offsets pack x into the high and y into the low 32 bits.
      long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
      ci1 phase = state.b();
      boolean isFirstState = wi0.f(phase, xh1.a);
      d72 unit = d72.a;
      if (isFirstState) {
         return unit;
      }

      boolean isSecondState = wi0.f(phase, yh1.a);
      float zero = 0.0F;
      if (isSecondState) {
         // While progress exceeds state.c the arc is drawn; otherwise the ring gets yl.c with d()
         // − 0.2 floored at 0.
         if (progress.g() > state.c) {
            uf1.d(drawScope, center, radius, strokeWidth, color, progress.g(), state.c, state.a);
            return unit;
         }

         float alpha = state.d() - 0.2F;
         x00.R(drawScope, yl.c(!(alpha < 0.0F) ? alpha : zero, color), radius, center, new ix1(strokeWidth, 0.0F, 1, 0, 26), 104);
         return unit;
      }

      if (wi0.f(phase, bi1.a)) {
         uf1.d(drawScope, center, radius, strokeWidth, color, progress.g(), state.c, state.a);
         return unit;
      }

      if (wi0.f(phase, ai1.a)) {
         // d() is mapped from 0.2–1 onto 0–1 and clamped: d 0.6 gives (0.6 − 0.2)/0.8 = 0.5, while
         // d 0.1 gives 0.
         float fraction = sg1.j((state.d() - 0.2F) / 0.8F, 0.0F, 1.0F);
         long ringColor = yl.c(yl.e(color) * fraction, color);
         // Without a rotation the dot stays at angle 0.
         float angle = rotation != null ? ((Number) rotation.g.getValue()).floatValue() : zero;
         x00.R(drawScope, ringColor, radius, center, new ix1(strokeWidth, 0.0F, 1, 0, 26), 104);
         double radians = angle * 3.141592653589793 / 180.0;
         // The dot orbits inside the ring: radius 10 and stroke 3.18 give an orbit of 3.64, so at
         // 90° the offset is about (0, 3.64), passed with the centre to i51.h.
         double orbit = radius - 2.0F * strokeWidth;
         float dotX = (float) (Math.cos(radians) * orbit);
         float dotY = (float) (Math.sin(radians) * orbit);
         x00.R(drawScope, ringColor, strokeWidth,
               i51.h(center, (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 0xffffffffL),
               null, 120);
         return unit;
      }

      if (wi0.f(phase, zh1.a)) {
         float remaining = 1.0F - state.p.g();
         // The circle follows remaining but never drops below 0.9 × radius. Its centre Y is chosen
         // so its top stays at centerY − radius − strokeWidth.
         float circleRadius = (!(remaining < 0.9F) ? remaining : 0.9F) * radius;
         float alpha = remaining - 0.35F;
         long fadedColor = yl.c(!(alpha < 0.0F) ? alpha : zero, color);
         float circleY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius - strokeWidth + circleRadius;
         x00.R(drawScope, fadedColor, circleRadius,
               (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32
               | Float.floatToRawIntBits(circleY) & 0xffffffffL, new ix1(strokeWidth, 0.0F, 1, 0, 26), 104);
         return unit;
      }

      // Any other phase reaches nb.n and returns null.
      nb.n();
      return null;
   }
}
