package unnamed;

/**
 * Cases of the merged group GroupActionRunner whose bodies copy library code (a component's
 * coroutine launch of an animation or its fallback in the given scope); they stay out of the
 * build, the served library holds the real code. Kept here verbatim.
 */
final class GroupActionRunner$Library {
   Object invoke(int kind) {
      switch (kind) {
         default:
            boolean enabled = this.flag;
            StateHolder3 scope = (StateHolder3)this.arg0;
            ScreenDensity density = (ScreenDensity)this.arg1;
            DensityHolder holder = (DensityHolder)this.arg2;
            PrefsConfig config = (PrefsConfig)this.arg3;
            ConfigLoader loader = (ConfigLoader)this.state;
            ConfigWriter writer = (ConfigWriter)this.prefs;
            ActionFunction onDone = this.callback;
            ContinuationFunction fallback = (ContinuationFunction)this.action;
            // The default kind launches GroupEffectRun when flag is set, otherwise the fallback
            // run. Both are launched in scope with mode 3.
            if (enabled) {
               LaunchUtilsKt.launch(scope, null, new GroupEffectRun(density, holder, config, loader, writer, onDone, null), 3);
            } else {
               LaunchUtilsKt.launch(scope, null, new GroupFallbackRun(fallback, null, 1), 3);
            }

            return unit;
      }
   }
}
