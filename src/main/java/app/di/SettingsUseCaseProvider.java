/*
 * Function2 factory that wraps the receiver's SecurePreferences in a new PrefBoolViewModel; it
 * matches ProfileUseCaseProvider except for the view model class it returns.
 */
package app.di;

import app.network.SecurePreferences;
import app.drawer.brokers.PrefBoolViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class SettingsUseCaseProvider extends Lambda implements Function2 {

    public static final SettingsUseCaseProvider INSTANCE = new SettingsUseCaseProvider();

    public SettingsUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // A null receiver or parameter object goes to h_2.a by name, and throw null then raises a
        // NullPointerException.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        SecurePreferences preferences = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        return new PrefBoolViewModel(preferences);
    }
}
