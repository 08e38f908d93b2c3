/*
 * Function2 factory whose invoke fetches SecurePreferences from the receiver, rejects null, and
 * builds a client with logging set to NONE, 30-second timeouts, three pins for one host and a
 * HeaderInterceptor holding those preferences. SahamApiProvider fetches a value of this same
 * client type from its receiver.
 */
package app.di;

import app.crypto.HeaderInterceptor;
import app.network.SecurePreferences;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

import p.x;

/**
 * Builds the pinned HTTP client for the main API, reading stored preferences for the
 * header interceptor.
 */
public final class OkHttpClientProvider extends Lambda implements Function2 {

    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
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

        if (preference == null) {
            h_2.a("preference");
            throw null;
        }

        p.l0.a loggingInterceptor = new p.l0.a();
        p.l0.a.a_2 level = p.l0.a.a_2.NONE;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        // NONE keeps request and response bodies, with their codes and tokens, out of the log.
        loggingInterceptor.c = level;

        // All three calls name one host with different sha256 values; the builder's field a is
        // then copied into a LinkedHashSet, which keeps insertion order and drops duplicate
        // entries.
        p.g.a pinnerBuilder = new p.g.a();
        pinnerBuilder.a("api.service.example", "sha256/n//L1nq6N0iIEiN+qQkQCU+ab2vhnnhSLLGkgxPYK54=");
        pinnerBuilder.a("api.service.example", "sha256/S4AbJNGvyS57nzJwv8sPMUML8VHSqH1vbiBftdPcErI");
        pinnerBuilder.a("api.service.example", "sha256/qiYwp7YXsE0KKUureoyqpQFubb5gSDeoOoVxn6tmfrU");
        p.g certificatePinner = new p.g(new LinkedHashSet<>(pinnerBuilder.a), null);

        x.b builder = new x.b();
        builder.y = p.k0.c.a("timeout", 30L, TimeUnit.SECONDS);
        builder.z = p.k0.c.a("timeout", 30L, TimeUnit.SECONDS);
        builder.a(loggingInterceptor);
        // The pinner is stored straight into the builder field p_4, not added through an a call as
        // the interceptors are.
        builder.p_4 = certificatePinner;
        // Added after the logging interceptor; the null check above ensures HeaderInterceptor
        // never receives null preferences.
        builder.a(new HeaderInterceptor(preference));
        x okHttpClient = new x(builder);
        h_2.a(okHttpClient, "OkHttpClient.Builder()\n \u2026      })\n        .build()");
        return okHttpClient;
    }
}
