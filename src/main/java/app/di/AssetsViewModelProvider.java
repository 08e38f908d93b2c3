/*
 * Function2 factory that builds a VerifyViewModel from the MainRepository and JsonRepository the
 * receiver returns, after rejecting a null receiver or parameter object.
 */
package app.di;

import app.network.JsonRepository;
import app.network.MainRepository;
import app.login.VerifyViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class AssetsViewModelProvider extends Lambda implements Function2 {

    public static final AssetsViewModelProvider INSTANCE = new AssetsViewModelProvider();

    public AssetsViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // Each null check hands the argument's name to h_2.a, then throw null raises a
        // NullPointerException if that call returns.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        MainRepository mainRepository = (MainRepository) receiver_.a(m_2.a(MainRepository.class), null, null);

        JsonRepository jsonRepository = (JsonRepository) receiver_.a(m_2.a(JsonRepository.class), null, null);

        // A new view model is created on each call.
        return new VerifyViewModel(mainRepository, jsonRepository);
    }
}
