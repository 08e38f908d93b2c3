package app.profile;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel;

import j.p.a0;
import j.p.s_2;

import app.network.MainRepository;

import o.p.c.h_2;

public final class ProfileViewModel extends a0 {
   public final MainRepository repository;
   public s_2<ResponseInternalModel<ProfileModel.Profile>> profileResult;

   public ProfileViewModel(MainRepository repository) {
      super();
      // A null repository ends construction here with an exception.
      if (repository == null) {
         h_2.a("repository");
         throw null;
      }
      this.repository = repository;
      // Starts with no value until a profile response is posted.
      this.profileResult = new s_2<>();
   }
}
