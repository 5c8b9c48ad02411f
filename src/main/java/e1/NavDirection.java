package e1;

/** A navigation a screen may hold back until an ad has shown. */
public interface NavDirection extends navigation.NavigationOptions {
}
