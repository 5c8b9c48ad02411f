// STAND-IN for a string helper of an ad SDK's bundled media library.
package com.applovin.exoplayer2.common.base;

/**
 * Stand-in for a string helper of an ad SDK's bundled media library (not served by any registry):
 * only the members the app calls. m: the prefix followed by the value; o: the builder with the
 * value and a closing character appended.
 */
public final class e_2 {
    private e_2() {
    }

    public static String m(Object value, String prefix) {
        return prefix + value;
    }

    public static String o(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
