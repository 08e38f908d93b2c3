/*
 * Kotlin function reference bound to one DrawerActivity. Invoking it with no arguments returns
 * that activity's current Lifecycle. Being a Function0, it fits the supplier that
 * DrawerLifecycleOwner calls, and its name, owner and signature identify getLifecycle for
 * reflection and equality.
 */
package app.drawer.brokers;

import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DrawerLifecycleGetter extends FunctionReference implements Function0 {
   public DrawerLifecycleGetter(DrawerActivity activity) {
      super(0, activity);
   }

   @Override
   public Object invoke() {
      return ((DrawerActivity) this.receiver).getLifecycle();
   }

   @Override
   public final String getName() {
      return "getLifecycle";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(DrawerActivity.class);
   }

   @Override
   public final String getSignature() {
      return "getLifecycle()Landroidx/lifecycle/Lifecycle;";
   }
}
