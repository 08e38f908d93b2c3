/*
 * Function2 factory that builds a ShareAssetReportViewModel from three values taken from the
 * receiver: MainRepository, JsonRepository and SecurePreferences. It is the only factory in this
 * package that needs all three.
 */
package app.di;

import app.network.JsonRepository;
import app.network.MainRepository;
import app.network.SecurePreferences;
import app.sharereport.ShareAssetReportViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import o.p.c.h_2;
import o.p.c.m_2;

public final class SummaryUseCaseProvider extends Lambda implements Function2 {

    public static final SummaryUseCaseProvider INSTANCE = new SummaryUseCaseProvider();

    public SummaryUseCaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        r.a.b.m.a receiver_ = (r.a.b.m.a) receiver;
        r.a.b.j.a parameters = (r.a.b.j.a) params;

        // The null checks run before any lookup, so a rejected call fetches nothing.
        if (receiver_ == null) {
            h_2.a("$receiver");
            throw null;
        }
        if (parameters == null) {
            h_2.a("it");
            throw null;
        }
        // The three lookups do not depend on each other; only the constructor's argument order
        // (main, JSON, preferences) must be kept.
        MainRepository mainRepository = (MainRepository) receiver_.a(m_2.a(MainRepository.class), null, null);

        JsonRepository jsonRepository = (JsonRepository) receiver_.a(m_2.a(JsonRepository.class), null, null);

        SecurePreferences preferences = (SecurePreferences) receiver_.a(m_2.a(SecurePreferences.class), null, null);

        return new ShareAssetReportViewModel(mainRepository, jsonRepository, preferences);
    }
}
