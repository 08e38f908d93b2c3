package app.sharereport;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import j.p.a0;
import j.p.s_2;

import app.network.JsonRepository;
import app.network.MainRepository;
import app.network.SecurePreferences;

import java.util.List;

import o.p.c.h_2;

public final class ShareAssetReportViewModel extends a0 {
   public final MainRepository repository;
   public final JsonRepository jsonRepository;
   public final SecurePreferences pref;
   public s_2<ResponseInternalModel<List<PortfoServiceModel.Data>>> portfoResult;
   public s_2<String> totalResult;

   /**
    * All three dependencies are required; a null one ends construction with an exception.
    */
   public ShareAssetReportViewModel(MainRepository repository, JsonRepository jsonRepository, SecurePreferences pref) {
      super();
      if (repository == null) {
         h_2.a("repository");
         throw null;
      }
      if (jsonRepository == null) {
         h_2.a("repoJson");
         throw null;
      }
      if (pref == null) {
         h_2.a("pref");
         throw null;
      }
      this.repository = repository;
      this.jsonRepository = jsonRepository;
      this.pref = pref;
      // portfoResult starts empty until the portfolio list is posted.
      this.portfoResult = new s_2<>();
      this.totalResult = new s_2<>();
      // totalResult starts as "0", a numeric string, before any total is known.
      this.totalResult.b("0");
   }
}
