/*
 * Function2 factory that builds a JsonRepository over a StaticDataApi. It fetches
 * SecurePreferences from the receiver and null-checks it, then builds its own client
 * (okHttpClient) with a BODY-level logging interceptor, a MockInterceptor and 30-second timeouts.
 * A builder is pointed at the static data base address with that client and a Gson converter, and
 * the StaticDataApi is created from it. The repository also gets the i0.b_3 dispatcher and a fresh
 * ApiCaller.
 */
package app.di;

import com.google.gson.Gson;

import app.crypto.ApiCaller;
import app.crypto.MockInterceptor;

import app.network.JsonRepository;
import app.network.SecurePreferences;
import app.network.StaticDataApi;

import h.a.i0;
import h.a.y;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

import p.x;

import s.f0;

public final class JsonRepositoryProvider extends Lambda implements Function2 {

    public static final JsonRepositoryProvider INSTANCE = new JsonRepositoryProvider();

    public JsonRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        SecurePreferences preference = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        // A null SecurePreferences stops construction with a NullPointerException after h_2.a is
        // given the name.
        if (preference == null) {
            h_2.a("preference");
            throw null;
        }

        p.l0.a loggingInterceptor = new p.l0.a();
        p.l0.a.a_2 level = p.l0.a.a_2.BODY;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.c = level;

        x.b clientBuilder = new x.b();
        clientBuilder.y = p.k0.c.a("timeout", 30L, TimeUnit.SECONDS);
        clientBuilder.z = p.k0.c.a("timeout", 30L, TimeUnit.SECONDS);
        // Interceptors are added in this order, logging before MockInterceptor.
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(new MockInterceptor());
        x okHttpClient = new x(clientBuilder);
        h_2.a(okHttpClient, "OkHttpClient.Builder()\n \u2026eptor())\n        .build()");

        f0.b builder = new f0.b();
        builder.a("https://static.service.example/data_json/");
        builder.a(okHttpClient);
        Gson gson = new Gson();
        builder.a(new s.k0.a.a(gson));

        StaticDataApi staticDataApi =
                builder.a().a(StaticDataApi.class);

        // Same static dispatcher source as AssetRepositoryProvider, read at call time.
        y dispatcher = i0.b_3;

        ApiCaller apiCaller = new ApiCaller();

        return new JsonRepository(staticDataApi, dispatcher, apiCaller);
    }
}
