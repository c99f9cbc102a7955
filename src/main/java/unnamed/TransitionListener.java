/*
 * Callback contract with lifecycle hooks for start, pause, resume and stop, plus hooks that
 * receive text values, layout results, coordinate transforms and view rectangles.
 */
package unnamed;

public interface TransitionListener {
   void onStop();

   void onEvent(ViewRect rect);

   void onLayout(TextValue value, OffsetMapper mapping, LayoutResult result, CoordinateTransform cursor, ViewRect widget, ViewRect window);

   void onStart();

   void onPause();

   void onResume();

   void onDraw(TextValue value, InputOptions canvas, ActionDispatcher viewport, StateCallback cursor);

   void onBind(TextValue old, TextValue newValue);
}
