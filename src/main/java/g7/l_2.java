package g7;

/** m: the app-open ad switch (1 on). */
public final class l_2 {
    public static int m = 1;

    private l_2() {
    }
}
