package com.bumptech.glide.manager;

/**
 * Glide's request-manager tree node under its short name; the node that knows no descendants has
 * nothing to give.
 */
public interface n_2 {
}
