/*
 * Immutable snapshot of a back gesture: the constructor copies touch position, progress, swipe
 * edge and frame time from a BackEventData, and toString prints them for logging.
 */
package unnamed;

public final class BackEventCompat {
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;

   /**
    * All five fields are primitives, so later changes to event do not reach this snapshot.
    */
   public BackEventCompat(BackEventData event) {
      this.touchX = event.touchX;
      this.touchY = event.touchY;
      this.progress = event.progress;
      this.swipeEdge = event.swipeEdge;
      this.frameTimeMillis = event.frameTimeMillis;

   }

   @Override
   public final String toString() {
      float touchX = this.touchX;
      float touchY = this.touchY;
      float progress = this.progress;
      int swipeEdge = this.swipeEdge;
      long frameTimeMillis = this.frameTimeMillis;
      StringBuilder builder = new StringBuilder("BackEventCompat(touchX=");
      builder.append(touchX);
      builder.append(", touchY=");
      builder.append(touchY);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", swipeEdge=");
      builder.append(swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(frameTimeMillis);
      builder.append(")");
      return builder.toString();
   }
}
