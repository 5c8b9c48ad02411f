package androidx.emoji2.text;

import java.util.concurrent.Executor;

/**
 * emoji2's FontRequestMetadataLoader under its short name: f is its lock, h the executor it loads
 * on.
 */
public abstract class o_2 implements j_2 {
    public final Object f = new Object();
    public Executor h;
}
