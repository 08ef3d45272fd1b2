/*
 * Static initialization runs once, on the class's first use, and registers an InitTask built with
 * 4 in InitRegistry.
 */
package unnamed;

public abstract class ModuleBootstrap {
    public static final int ZERO;

    static {
        ZERO = 0;
        InitRegistry.register(new InitTask(4));
    }
}
