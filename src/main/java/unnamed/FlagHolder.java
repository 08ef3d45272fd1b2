package unnamed;

/** The flag that ActionDispatcher case 14 raises. */
public final class FlagHolder {
    public static boolean flag;

    private FlagHolder() {
    }

    public static void setFlag(boolean value) {
        flag = value;
    }
}
