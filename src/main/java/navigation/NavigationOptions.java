package navigation;

/** The directions a screen navigates by. */
public interface NavigationOptions extends e1.E_2 {
}
