package com.google.android.material.behavior

/**
 * The swipe direction a SwipeDismissBehavior was set to (the library keeps it package-private and
 * has no getter).
 */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = this.swipeDirection
