/*
 * Function2 factory that assembles a MainRepository from four pieces: a TradeApi and a
 * SecurePreferences fetched from the receiver, the dispatcher held in i0.b_3, and an ApiCaller
 * created on every invoke call. Both arguments must be non-null before any lookup runs.
 */
package app.di;

import app.crypto.ApiCaller;

import app.network.MainRepository;
import app.network.SecurePreferences;
import app.network.TradeApi;

import h.a.i0;
import h.a.y;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class AssetRepositoryProvider extends Lambda implements Function2 {

    public static final AssetRepositoryProvider INSTANCE = new AssetRepositoryProvider();

    public AssetRepositoryProvider() {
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
        TradeApi api = (TradeApi) receiver_.a(m_2.a(TradeApi.class), null, null);

        // Read from the static i0.b_3 field at call time rather than from the receiver.
        y dispatcher = i0.b_3;

        // Each call builds its own ApiCaller, so no ApiCaller is shared between repositories.
        ApiCaller apiCaller = new ApiCaller();

        SecurePreferences preferences = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        return new MainRepository(api, dispatcher, apiCaller, preferences);
    }
}
