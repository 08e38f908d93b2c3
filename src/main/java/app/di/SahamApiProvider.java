/*
 * Function2 factory that creates a TradeApi: it takes a value of type x from the receiver and
 * hands it, with a base address string and a Gson converter, to a builder, then creates the
 * TradeApi interface from the built result.
 */
package app.di;

import com.google.gson.Gson;

import app.network.TradeApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

import p.x;

import s.f0;

public final class SahamApiProvider extends Lambda implements Function2 {

    public static final SahamApiProvider INSTANCE = new SahamApiProvider();

    public SahamApiProvider() {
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
        x okHttpClient = (x) receiver_.a(m_2.a(x.class), null, null);

        f0.b builder = new f0.b();
        builder.a("https://api.service.example/");
        builder.a(okHttpClient);
        // A new Gson instance is made on each call and used only by this converter.
        Gson gson = new Gson();
        builder.a(new s.k0.a.a(gson));
        return (TradeApi) builder.a().a(TradeApi.class);
    }
}
