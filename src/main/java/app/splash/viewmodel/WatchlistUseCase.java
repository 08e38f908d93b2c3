package app.splash.viewmodel;

import ir.lansavo.sahamedalat.repository.model.CheckVersionModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import j.p.a0;
import j.p.s_2;

import app.network.JsonRepository;
import app.network.SecurePreferences;

import o.p.c.h_2;

public final class WatchlistUseCase extends a0 {
   public final SecurePreferences pref;
   public final JsonRepository jsonRepository;
   public s_2<ResponseInternalModel<CheckVersionModel>> versionResult;

   /**
    * Both pref and jsonRepository are required; a null one ends construction with an exception.
    */
   public WatchlistUseCase(SecurePreferences pref, JsonRepository jsonRepository) {
      super();
      if (pref == null) {
         h_2.a("pref");
         throw null;
      }
      if (jsonRepository == null) {
         h_2.a("jsonRepository");
         throw null;
      }
      this.pref = pref;
      this.jsonRepository = jsonRepository;
      // Stays empty until a version-check response is posted.
      this.versionResult = new s_2<>();
   }
}
