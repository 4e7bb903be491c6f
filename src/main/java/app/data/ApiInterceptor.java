package app.data;

import q4.C_2;
import q4.D_2;
import q4.Q_2;

/**
 * Touches the login singleton before each request, then passes the request on unchanged.
 */
public final class ApiInterceptor implements D_2 {
    @Override // q4.D_2
    public final Q_2 intercept(C_2 chain) {
        v4.f_2 realChain = (v4.f_2) chain;
        LoginManager.factory.getInstance();
        return realChain.b(realChain.e);
    }
}
