/*
 * Function2 factory that returns a new ProfileViewModel built from the MainRepository the receiver
 * returns; a null receiver or parameter object is rejected before any lookup.
 */
package app.di;

import app.network.MainRepository;
import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class PortfolioUseCaseProvider extends Lambda implements Function2 {

    public static final PortfolioUseCaseProvider INSTANCE = new PortfolioUseCaseProvider();

    public PortfolioUseCaseProvider() {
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
        // h_2.a gets the name "it" for the parameters; throw null raises a NullPointerException if
        // h_2.a returns.
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        MainRepository mainRepository = (MainRepository) receiver_.a(m_2.a(MainRepository.class), null, null);

        return new ProfileViewModel(mainRepository);
    }
}
