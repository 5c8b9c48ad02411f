package app.lifecycle;

import R6.g_2;

import R6.l_2;

import T6.y;

import W3.m0_2;

import e1.E_2;

import k6.v_2;

import v6.a_2;

import app.melreza.j_2;

/**
 * kind picks the branch in invoke: 0 and 1 navigate, 2 builds descriptors.
 */
public final class DeferredAction extends j_2 implements a_2 {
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
                // id. Kind 0 also requires app.ads.AdState.navigateAfterInterstitial.
                if (fragment.isAdded() && app.ads.AdState.navigateAfterInterstitial && BaseFragment.isCurrentDestination(fragment, id)) {
                    G3.b_2.m(fragment).n((E_2) source);
                }

                return v_2.a;
            case 1:
                BaseFragment fragment2 = (BaseFragment) target;

                if (fragment2.isAdded() && BaseFragment.isCurrentDestination(fragment2, id)) {
                    G3.b_2.m(fragment2).n((E_2) source);
                }

                return v_2.a;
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
