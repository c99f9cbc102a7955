package unnamed;

/**
 * The argument Hooks hands a callback: one call of a hooked member. Callbacks read it either as a
 * HookCallFrame (scope.values) or through param (args, thisObject); both views carry the same
 * receiver, arguments and outcome.
 */
public final class HookCall extends HookParam {
    public Param param;

    public static final class Param {
        public Object thisObject;
        public Object[] args;
        public Object result;
        public Throwable throwable;
    }
}
