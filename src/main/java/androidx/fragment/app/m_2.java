package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The effects controller of a fragment container (fragment's package-private
 * DefaultSpecialEffectsController): a is the container whose views it animates.
 */
public class m_2 {
    public final ViewGroup a;

    public m_2(ViewGroup a) {
        this.a = a;
    }
}
