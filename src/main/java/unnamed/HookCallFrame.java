package unnamed;

import java.lang.reflect.Member;

/**
 * What a hook callback registered through Hooks receives for one call of the hooked member: the
 * member and, in scope, the receiver, the argument values and the value the call returned. Hooks
 * hands every callback a HookCall, the same call seen through the param view.
 */
public class HookCallFrame {
    public Member member;
    public Scope scope;

    public static final class Scope {
        public Object thisObject;
        public Object[] values;
        public Object result;
        public Throwable throwable;
    }
}
