package nav;

/** A destination's arguments (the navigation library's NavArgs). */
public interface NavArgs extends androidx.navigation.NavArgs {
}
