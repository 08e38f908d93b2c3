package app.crypto;

import android.util.Log;

import ir.lansavo.sahamedalat.SahamEdalatApp;

import app.core.AuthExpireCoroutine;
import app.network.SecurePreferences;

import o.p.c.h_2;

import p.a0;
import p.f0;
import p.k0.f.f;
import p.u;

/**
 * Adds the stored token as a Bearer Authorization header to every request it handles.
 */
public final class HeaderInterceptor implements u {
   public final SecurePreferences pref;

   @Override
   public f0 a(u.a chain) {
      if (chain == null) {
         h_2.a("chain");
         throw null;
      }
      f realChain = (f) chain;
      a0 request = realChain.f;
      if (request == null) {
         throw null;
      }
      a0.a requestBuilder = new a0.a(request);
      requestBuilder.c.a("User-Agent");
      // The token is read on every request, so a newly stored token applies to the next call.
      String builder = "Bearer " + this.pref.getToken();
      requestBuilder.c.a("Authorization", builder);
      requestBuilder.a(request.b, request.d_4);
      f0 response = realChain.a(requestBuilder.a());
      Log.d("MyApp", k.a.a.a.a.a("Code : ").append(response.g).toString());
      // A 401 starts AuthExpireCoroutine, but the response is still returned unchanged either way.
      if (response.g == 401) {
         SahamEdalatApp.Companion companion = SahamEdalatApp.Companion;
         // session expired: handle it outside the network call
         k.b.a.b.d.r.e.a(null, new AuthExpireCoroutine(null), 1, null);
         h_2.a(response, "response");
         return response;
      }

      h_2.a(response, "response");
      return response;
   }

   public HeaderInterceptor(SecurePreferences pref) {
      this.pref = pref;
   }
}
