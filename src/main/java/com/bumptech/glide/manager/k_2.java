package com.bumptech.glide.manager;

/**
 * Glide's lifecycle request-manager retriever under its short name.
 */
public class k_2 {
}
