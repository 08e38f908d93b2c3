/*
 * Builds three static module objects when the class loads: dataModule, apiModule and
 * viewModelModule. The static block fills each one in turn. Each definition is built with the
 * class it is registered under, gets a provider singleton stored in its field c, is given a kind,
 * and is then added to its module with a fresh options object. The three data definitions and two
 * API definitions use the Single kind, and the eight in viewModelModule use Factory. Each final
 * field is assigned once, after all of its definitions have been added.
 */
package app.di;

import h.a.p0;

import app.base.PrefViewModel;
import app.drawer.brokers.PrefBoolViewModel;
import app.login.AuthViewModel;
import app.login.VerifyViewModel;
import app.network.JsonRepository;
import app.network.MainRepository;
import app.network.SecurePreferences;
import app.network.TradeApi;
import app.profile.ProfileViewModel;
import app.sharereport.ShareAssetReportViewModel;
import app.ui.bottomsheet.BottomSheetViewModel;
import app.watchlist.WatchlistUseCase;

import p.x;

public final class AppModules {
    /**
     * Holds the Single definitions for SecurePreferences, MainRepository and JsonRepository.
     */
    public static final r.a.b.i.a dataModule;
    /**
     * Holds the Single definitions for p.x and TradeApi.
     */
    public static final r.a.b.i.a apiModule;
    /**
     * Holds the eight Factory definitions, from VerifyViewModel through BottomSheetViewModel.
     */
    public static final r.a.b.i.a viewModelModule;

    static {
        // Both flags are false for all three modules built in this block.
        final r.a.b.i.a module = new r.a.b.i.a(false, false);
        final PreferenceStoreProvider wrapped = PreferenceStoreProvider.INSTANCE;
        final r.a.b.e.b kind = r.a.b.e.b.Single;
        // The class passed to the constructor is the key for this definition, and the object
        // stored in c on the next line is paired with that key; the two leading constructor
        // arguments are null for every definition here.
        final r.a.b.e.a definition = new r.a.b.e.a(null, null, o.p.c.m_2.a(SecurePreferences.class));
        definition.c = wrapped;
        // The kind is set before the definition is added, so the module receives a definition
        // already marked Single.
        definition.a(kind);
        module.a(definition, new r.a.b.e.c(false, false));
        final AssetRepositoryProvider wrapped2 = AssetRepositoryProvider.INSTANCE;
        final r.a.b.e.b kind2 = r.a.b.e.b.Single;
        final r.a.b.e.a definition2 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(MainRepository.class));
        definition2.c = wrapped2;
        definition2.a(kind2);
        module.a(definition2, new r.a.b.e.c(false, false));
        final JsonRepositoryProvider wrapped3 = JsonRepositoryProvider.INSTANCE;
        final r.a.b.e.b kind3 = r.a.b.e.b.Single;
        final r.a.b.e.a definition3 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(JsonRepository.class));
        definition3.c = wrapped3;
        definition3.a(kind3);
        module.a(definition3, new r.a.b.e.c(false, false));
        final o.l_2 unit = o.l_2.a;
        // Assigned only after all three data definitions are in place.
        dataModule = module;
        final r.a.b.i.a module2 = new r.a.b.i.a(false, false);
        final OkHttpClientProvider wrapped4 = OkHttpClientProvider.INSTANCE;
        final r.a.b.e.b kind4 = r.a.b.e.b.Single;
        // Registered under the class p.x, with the same null leading arguments as the other
        // definitions.
        final r.a.b.e.a definition4 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(x.class));
        definition4.c = wrapped4;
        definition4.a(kind4);
        module2.a(definition4, new r.a.b.e.c(false, false));
        final TradeApiProvider wrapped5 = TradeApiProvider.INSTANCE;
        final r.a.b.e.b kind5 = r.a.b.e.b.Single;
        final r.a.b.e.a definition5 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(TradeApi.class));
        definition5.c = wrapped5;
        definition5.a(kind5);
        module2.a(definition5, new r.a.b.e.c(false, false));
        final o.l_2 unit2 = o.l_2.a;
        apiModule = module2;
        final r.a.b.i.a module3 = new r.a.b.i.a(false, false);
        final AssetsViewModelProvider wrapped6 = AssetsViewModelProvider.INSTANCE;
        // From here on the kind is Factory, and it is not applied through a(kind) as above; it is
        // passed to the helper call that builds the options argument.
        final r.a.b.e.b kind6 = r.a.b.e.b.Factory;
        // VerifyViewModel is keyed here but receives AssetsViewModelProvider; throughout this
        // block the key class and its provider are paired by position, not by name, so keep each
        // pair together when editing.
        final r.a.b.e.a definition6 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(VerifyViewModel.class));
        definition6.c = wrapped6;
        module3.a(definition6, k.a.a.a.a.a(definition6, kind6, false, false, 1));
        // Each Factory definition is also passed to p0.a after it has been added to the module.
        p0.a(definition6);
        final TradeUseCaseProvider wrapped7 = TradeUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind7 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition7 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(AuthViewModel.class));
        definition7.c = wrapped7;
        module3.a(definition7, k.a.a.a.a.a(definition7, kind7, false, false, 1));
        p0.a(definition7);
        final SummaryUseCaseProvider wrapped8 = SummaryUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind8 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition8 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(ShareAssetReportViewModel.class));
        definition8.c = wrapped8;
        module3.a(definition8, k.a.a.a.a.a(definition8, kind8, false, false, 1));
        p0.a(definition8);
        final PortfolioUseCaseProvider wrapped9 = PortfolioUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind9 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition9 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(ProfileViewModel.class));
        definition9.c = wrapped9;
        module3.a(definition9, k.a.a.a.a.a(definition9, kind9, false, false, 1));
        p0.a(definition9);
        final WatchlistUseCaseProvider wrapped10 = WatchlistUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind10 = r.a.b.e.b.Factory;
        // WatchlistUseCase is registered with the Factory kind, alongside the view models.
        final r.a.b.e.a definition10 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(WatchlistUseCase.class));
        definition10.c = wrapped10;
        module3.a(definition10, k.a.a.a.a.a(definition10, kind10, false, false, 1));
        p0.a(definition10);
        final SettingsUseCaseProvider wrapped11 = SettingsUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind11 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition11 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(PrefBoolViewModel.class));
        definition11.c = wrapped11;
        module3.a(definition11, k.a.a.a.a.a(definition11, kind11, false, false, 1));
        p0.a(definition11);
        final ProfileUseCaseProvider wrapped12 = ProfileUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind12 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition12 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(PrefViewModel.class));
        definition12.c = wrapped12;
        module3.a(definition12, k.a.a.a.a.a(definition12, kind12, false, false, 1));
        p0.a(definition12);
        final AlertUseCaseProvider wrapped13 = AlertUseCaseProvider.INSTANCE;
        final r.a.b.e.b kind13 = r.a.b.e.b.Factory;
        final r.a.b.e.a definition13 = new r.a.b.e.a<Object>(null, null, o.p.c.m_2.a(BottomSheetViewModel.class));
        definition13.c = wrapped13;
        module3.a(definition13, k.a.a.a.a.a(definition13, kind13, false, false, 1));
        p0.a(definition13);
        final o.l_2 unit3 = o.l_2.a;
        // Assigned last, after all eight Factory definitions have been added.
        viewModelModule = module3;
    }
}
