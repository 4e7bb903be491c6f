package app.login;

import android.graphics.Bitmap;

import i4.v_2;

/**
 * Coroutine body that hands one fixed bitmap to callback. c builds a fresh instance per run with
 * the same callback and bitmap.
 */
public final class BitmapDeliverer extends S3.h_2 implements Y3.p_2 {
    public final Y3.l_2 callback;
    public final Bitmap bitmap;

    public BitmapDeliverer(Y3.l_2 function1, Bitmap bitmap, Q3.e_2 continuation) {
        super(2, continuation);

        this.callback = function1;
        this.bitmap = bitmap;
    }

    @Override
    public final Q3.e_2 c(Object obj, Q3.e_2 continuation) {
        return new BitmapDeliverer(callback, bitmap, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        BitmapDeliverer deliverer = (BitmapDeliverer) c((v_2) obj, (Q3.e_2) obj2);
        M3.i_2 unit = M3.i_2.a;
        deliverer.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        R3.a_2 coroutineSingletons = R3.a_2.COROUTINE_SUSPENDED;
        w1.f_2.C(obj);
        // The body never suspends, so the bitmap is delivered in a single resume.
        callback.j(bitmap);
        return M3.i_2.a;
    }
}
