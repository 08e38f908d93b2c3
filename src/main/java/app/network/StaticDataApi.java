package app.network;

import ir.lansavo.sahamedalat.repository.model.BrokersModel;
import ir.lansavo.sahamedalat.repository.model.CheckVersionModel;
import ir.lansavo.sahamedalat.repository.model.RulesModel;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.CompanyNames;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.Prices;

/**
 * static config  API
 */
public interface StaticDataApi {

    /**
     * These paths are absolute URLs, so they skip the client base URL that the relative TradeApi
     * paths rely on.
     */
    @s.l0.e("https://static.example/commonse/checkversion.json")
    Object getCheckVersion(o.n.d<? super CheckVersionModel> continuation);

    @s.l0.e("https://static.example/commonse/companies.json")
    Object getCompanies(o.n.d<? super CompanyNames> continuation);

    @s.l0.e("https://static.example/commonse/rules.json")
    Object getRules(o.n.d<? super RulesModel> continuation);

    @s.l0.e("https://static.example/commonse/brokers.json")
    Object getBrokers(o.n.d<? super BrokersModel> continuation);

    @s.l0.e("https://static.example/commonse/prices.json")
    Object getPrices(o.n.d<? super Prices> continuation);
}
