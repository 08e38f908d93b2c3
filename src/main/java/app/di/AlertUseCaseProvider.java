/*
 * Function2 factory that, given a non-null receiver and parameter object, asks the receiver for a
 * JsonRepository and a MainRepository and wraps both in a new BottomSheetViewModel on each invoke
 * call.
 */
package app.di;

import app.network.JsonRepository;
import app.network.MainRepository;
import app.ui.bottomsheet.BottomSheetViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class AlertUseCaseProvider extends Lambda implements Function2 {

    public static final AlertUseCaseProvider INSTANCE = new AlertUseCaseProvider();

    public AlertUseCaseProvider() {
        // The arity of 2 passed to Lambda matches the two arguments that invoke accepts.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // A null argument goes to h_2.a with its name; if that call returns, throw null raises a
        // NullPointerException.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        JsonRepository jsonRepository = (JsonRepository) receiver_.a(m_2.a(JsonRepository.class), null, null);

        MainRepository sahamRepo = (MainRepository) receiver_.a(m_2.a(MainRepository.class), null, null);

        return new BottomSheetViewModel(jsonRepository, sahamRepo);
    }
}
