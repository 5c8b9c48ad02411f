package A;

/**
 * lifecycle's ViewModelProvider under its short name, as a given cast names it (see k2.h).
 */
public final class u0_2 {
}
