/*
 * Effect started when a fan menu opens. invoke builds a fresh instance bound to the given
 * completion and progress, then runs it at once. invokeSuspend resets the sidebar progress to
 * zero, launches the menu and menu-state animations in the scope, and finally passes the progress
 * to onProgress. Nothing here suspends, so each call finishes in one step and returns Unit.
 */
package unnamed;

public final class FanMenuLaunchEffect extends AbstractLabeledContinuation implements TernaryFunction {
   public float progress;
   public final ConfigLoader sidebarState;
   public final StateHolder3 scope;
   public final DensityHolder sidebarMenu;
   public final DensityHolder menuState;
   public final ContinuationFunction onProgress;

   public FanMenuLaunchEffect(ConfigLoader sidebarState, StateHolder3 scope, DensityHolder sidebarMenu, DensityHolder menuState, ContinuationFunction onProgress, ContinuationHandle completion) {
      super(3, completion);
      this.sidebarState = sidebarState;
      this.scope = scope;
      this.sidebarMenu = sidebarMenu;
      this.menuState = menuState;
      this.onProgress = onProgress;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      StateHolder3 receiver = (StateHolder3)first;
      float progress = ((Number)second).floatValue();
      ContinuationHandle completion = (ContinuationHandle)third;
      DensityHolder menuState = this.menuState;
      ContinuationFunction onProgress = this.onProgress;
      // A new instance per call keeps progress and completion separate for each invocation, and
      // leaves this instance's own progress untouched.
      FanMenuLaunchEffect effect = new FanMenuLaunchEffect(this.sidebarState, this.scope, this.sidebarMenu, menuState, onProgress, completion);
      effect.progress = progress;
      UnitValue unit = UnitValue.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      float progress = this.progress;
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      // Rethrows when the resumed result is a failure, before any side effect happens.
      FailureFactory.throwOnFailure(result);
      // Progress is reset before the two animations launch, and the caller's progress value is
      // reported to onProgress only after both launches.
      this.sidebarState.setProgress(0.0F);
      SidebarAnimation menuAnimation = new SidebarAnimation(this.sidebarMenu, null, 2);
      StateHolder3 scope = this.scope;
      LaunchUtilsKt.launch(scope, null, menuAnimation, 3);
      LaunchUtilsKt.launch(scope, null, new SidebarAnimation(this.menuState, null, 3), 3);
      Float boxedProgress = new Float(progress);
      this.onProgress.invoke(boxedProgress);
      return UnitValue.INSTANCE;
   }
}
