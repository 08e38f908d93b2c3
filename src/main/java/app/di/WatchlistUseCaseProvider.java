/*
 * Function2 factory that builds a WatchlistUseCase from the receiver's SecurePreferences and
 * JsonRepository, with the preferences passed first to match the constructor. It returns a use
 * case rather than a view model.
 */
package app.di;

import app.network.JsonRepository;
import app.network.SecurePreferences;
import app.mobile.client.ui.watchlist.WatchlistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class WatchlistUseCaseProvider extends Lambda implements Function2 {

    public static final WatchlistUseCaseProvider INSTANCE = new WatchlistUseCaseProvider();

    public WatchlistUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // Both checks happen before the lookups; a null at either throws a NullPointerException
        // after h_2.a gets the argument name.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        SecurePreferences preferences = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        JsonRepository jsonRepository = (JsonRepository) receiver_.a(m_2.a(JsonRepository.class), null, null);

        return new WatchlistUseCase(preferences, jsonRepository);
    }
}
