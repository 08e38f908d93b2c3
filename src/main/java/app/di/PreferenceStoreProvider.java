/*
 * Function2 factory that fetches an Android Context from the receiver and wraps it in a new
 * SecurePreferences. Seven other factories in this package ask their receivers for
 * SecurePreferences.
 */
package app.di;

import android.content.Context;

import app.network.SecurePreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class PreferenceStoreProvider extends Lambda implements Function2 {

    public static final PreferenceStoreProvider INSTANCE = new PreferenceStoreProvider();

    public PreferenceStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // Both arguments must be non-null; each failure throws a NullPointerException after h_2.a
        // is called.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        Context context = (Context) receiver_.a(m_2.a(Context.class), null, null);

        return new SecurePreferences(context);
    }
}
