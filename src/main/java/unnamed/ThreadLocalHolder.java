/*
 * Exposes NONE, which is 0; class initialisation also creates four ThreadLocal instances.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int NONE;

    static {
        NONE = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
