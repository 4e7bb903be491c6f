package app.caldabex;

import java.util.List;

import M3.i_2;
import Q3.e_2;
import R3.a_2;
import S3.h_2;
import Y3.l_2;
import Y3.p_2;
import i4.v_2;
import w1.f_2;

/**
 * Delivers a prepared list to a one-argument callback within the scope it is launched in;
 * LoadFilesCoroutine uses it to hand back filtered items.
 */
public final class ListUpdateCoroutine extends h_2 implements p_2 {
    public final l_2 callback;
    public final List items;

    public ListUpdateCoroutine(l_2 callback, List items, e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.items = items;
    }

    @Override // S3.h_2
    public final e_2 c(Object obj, e_2 continuation) {
        return new ListUpdateCoroutine(this.callback, this.items, continuation);
    }

    @Override // Y3.p_2
    public final Object h(Object obj, Object obj2) {
        ListUpdateCoroutine listUpdateCoroutine = (ListUpdateCoroutine) c((v_2) obj, (e_2) obj2);
        i_2 unit = i_2.a;
        listUpdateCoroutine.k(unit);
        return unit;
    }

    @Override // S3.h_2
    public final Object k(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.C(obj);
        this.callback.j(this.items);
        return i_2.a;
    }
}
