/*
 * OkHttp interceptor that rewrites every outgoing request before passing it down the chain. It
 * drops the User-Agent header and adds an Authorization header carrying the token read from
 * SecurePreferences. After the response comes back, it logs the status code. On a 401 it blocks
 * the calling thread until AuthExpireCoroutine finishes, then returns the same response unchanged.
 */
package app.crypto;

import android.util.Log;

import ir.lansavo.sahamedalat.SahamEdalatApp;

import app.core.AuthExpireCoroutine;
import app.network.SecurePreferences;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
   public final SecurePreferences pref;

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      // A null chain or request fails with NullPointerException before anything is sent.
      if (chain == null) {
         Intrinsics.throwJavaNpe("chain");
         throw null;
      }
      Interceptor.Chain realChain = chain;
      Request request = realChain.request();
      if (request == null) {
         throw null;
      }
      Request.Builder requestBuilder = request.newBuilder();
      requestBuilder.removeHeader("User-Agent");
      // The token is read on each request, so a token stored mid-session applies to the next call;
      // a null token is concatenated as the text "null".
      String builder = "Bearer " + this.pref.getToken();
      requestBuilder.addHeader("Authorization", builder);
      // Re-applies the original method and body to the copied builder, so only the headers differ
      // from the incoming request.
      requestBuilder.method(request.method(), request.body());
      Response response = realChain.proceed(requestBuilder.build());
      Log.d("MyApp", "Code : " + response.code());
      if (response.code() == 401) {
         SahamEdalatApp.Companion companion = SahamEdalatApp.Companion;
         // session expired: handle it outside the network call
         try {
            // runBlocking holds this network thread until the coroutine completes, so the 401
            // response reaches its caller only after the expiry handling is done.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AuthExpireCoroutine.INSTANCE.invoke(scope, continuation));
         } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the thread still sees the
            // interruption.
            Thread.currentThread().interrupt();
         }
         Intrinsics.checkNotNullExpressionValue(response, "response");
         return response;
      }

      Intrinsics.checkNotNullExpressionValue(response, "response");
      return response;
   }

   public HeaderInterceptor(SecurePreferences pref) {
      this.pref = pref;
   }
}
