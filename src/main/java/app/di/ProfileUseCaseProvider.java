/*
 * Function2 factory that builds a PrefViewModel around the SecurePreferences the receiver returns,
 * after checking that neither the receiver nor the parameter object is null.
 */
package app.di;

import app.network.SecurePreferences;
import app.base.PrefViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class ProfileUseCaseProvider extends Lambda implements Function2 {

    public static final ProfileUseCaseProvider INSTANCE = new ProfileUseCaseProvider();

    public ProfileUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // On null, h_2.a is given the argument name, and throw null ends the call with a
        // NullPointerException if h_2.a returns.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        SecurePreferences preferences = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        return new PrefViewModel(preferences);
    }
}
