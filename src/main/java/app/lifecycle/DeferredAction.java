package app.lifecycle;

import R6.g_2;

import R6.l_2;

import T6.y;

import W3.m0_2;

import e1.E_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * kind picks the branch in invoke: 0 and 1 navigate, 2 builds descriptors.
 */
public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final int id;

    public DeferredAction(BaseFragment target, E_2 source) {
        super(0);
        kind = 0;
        this.target = target;
        id = 2131362176;
        this.source = source;
    }

    public DeferredAction(BindingFragment target, int id, E_2 source) {
        super(0);
        kind = 1;
        this.target = target;
        this.id = id;
        this.source = source;
    }

    public DeferredAction(int id, String str, y yVar) {
        super(0);
        kind = 2;
        this.id = id;
        target = str;
        source = yVar;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseFragment fragment = (BaseFragment) target;

                // Navigates only while the fragment is added and its current destination matches
                // id. Kind 0 also requires com.bumptech.glide.d_2.d.
                if (fragment.isAdded() && com.bumptech.glide.d_2.d && BaseFragment.isCurrentDestination(fragment, id)) {
                    G3.b_2.m(fragment).n((E_2) source);
                }

                return Unit.INSTANCE;
            case 1:
                BaseFragment fragment2 = (BaseFragment) target;

                if (fragment2.isAdded() && BaseFragment.isCurrentDestination(fragment2, id)) {
                    G3.b_2.m(fragment2).n((E_2) source);
                }

                return Unit.INSTANCE;
            default:
                // Kind 2 uses id as a count. Each entry is named target + "." + e[i], so target
                // "p" and e[0] "x" give "p.x". e needs at least id entries.
                int descriptorCount = id;
                g_2[] descriptors = new g_2[descriptorCount];

                for (int i = 0; i < descriptorCount; ++i) {
                    descriptors[i] = m0_2.d((String) target + "." + ((y) source).e[i], l_2.e, new g_2[0], R6.j_2.b);
                }

                return descriptors;
        }
    }
}
