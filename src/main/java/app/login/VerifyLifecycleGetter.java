/*
 * Kotlin function reference bound to one VerifyFragment that returns that fragment's current
 * Lifecycle when invoked without arguments. As a Function0, it fits the supplier
 * VerifyLifecycleOwner calls. Its name, owner and signature describe getLifecycle for reflection
 * and equality.
 */
package app.login;

import ir.lansavo.sahamedalat.ui.login.VerifyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class VerifyLifecycleGetter extends FunctionReference implements Function0 {
   public VerifyLifecycleGetter(VerifyFragment fragment) {
      super(0, fragment);
   }

   @Override
   public Object invoke() {
      return ((VerifyFragment) this.receiver).getLifecycle();
   }

   @Override
   public final String getName() {
      return "getLifecycle";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(VerifyFragment.class);
   }

   @Override
   public final String getSignature() {
      return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
   }
}
