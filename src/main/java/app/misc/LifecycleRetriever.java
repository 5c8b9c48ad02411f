package app.misc;

/**
 * Glide's LifecycleRequestManagerRetriever, the owner of a fragment manager's request-manager tree
 * node; Glide keeps that class package-private, so it cannot be named here.
 */
public class LifecycleRetriever {
}
