/*
 * LiveData observer that relays every changed value to the wrapped Kotlin function and ignores the
 * return value.
 */
package app.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class OtpObserver implements Observer {
   public final Function1 handler;

   @Override
   public final void onChanged(Object value) {
      this.handler.invoke(value);
   }

   public OtpObserver(Function1 handler) {
      super();
      this.handler = handler;
   }
}
