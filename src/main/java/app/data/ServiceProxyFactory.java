package app.data;

import G4.S_2;
import G4.X_2;
import G4.Y_2;

import app.identity.OaidProvider;
import app.login2.AppHolder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

public final class ServiceProxyFactory {
    public static final OaidProvider factory;
    public static ServiceProxyFactory instance;
    public AppHolder holder;
    public Y_2 client;

    /**
     * Builds a dynamic proxy for an API interface. client must be set beforehand, or the null
     * check fails.
     */
    public final Object createApi(Class service) {
        Y_2 client = this.client;
        w1.e_2.l(client);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and all its superinterfaces. Any generic one is
        // rejected, and the message names the inheriting service when the generic type is not the
        // service itself.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(service);
        while (true) {
            if (!(!arrayDeque.isEmpty())) {
                break;
            }
            Class cls = (Class) arrayDeque.removeFirst();
            int length = cls.getTypeParameters().length;
            if (length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                if (cls != service) {
                    sb.append(" which is an interface of ");
                    sb.append(service.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        // When client.e is set, each declared method goes to client.b now rather than on first
        // use. Static methods are always skipped, and default methods are skipped when platform.a
        // holds.
        if (client.e) {
            S_2 platform = S_2.c;
            for (Method method : service.getDeclaredMethods()) {
                if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    client.b(method);
                }
            }
        }
        // Every call on the returned object goes to X_2 together with client and service.
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new X_2(client, service));
    }

    static {
        OaidProvider provider = new OaidProvider(2, 0);
        factory = provider;
    }
}
