/*
 * Function2 factory that returns a new AuthViewModel over the MainRepository the receiver returns;
 * apart from the view model class it mirrors PortfolioUseCaseProvider.
 */
package app.di;

import app.network.MainRepository;
import app.login.AuthViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class TradeUseCaseProvider extends Lambda implements Function2 {

    public static final TradeUseCaseProvider INSTANCE = new TradeUseCaseProvider();

    public TradeUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // Each null argument has its name passed to h_2.a, and throw null raises a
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

        return new AuthViewModel(mainRepository);
    }
}
