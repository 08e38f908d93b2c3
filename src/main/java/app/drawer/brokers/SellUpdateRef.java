/*
 * Kotlin function reference bound to one DrawerActivity. It sends a ResponseInternalModel to
 * DrawerActivity.handleSaleResponse and returns Unit. Its name, owner and signature strings
 * identify the referenced function as updateUISell for Kotlin reflection and reference equality.
 */
package app.drawer.brokers;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SellUpdateRef extends FunctionReference implements Function1 {
   public SellUpdateRef(DrawerActivity activity) {
      super(1, activity);
   }

   @Override
   public Object invoke(Object result) {
      // A non-ResponseInternalModel argument throws ClassCastException before the activity is
      // reached.
      ResponseInternalModel model = (ResponseInternalModel) result;
      DrawerActivity.handleSaleResponse((DrawerActivity) this.receiver, model);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "updateUISell";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(DrawerActivity.class);
   }

   @Override
   public final String getSignature() {
      return "updateUISell(Lir/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
   }
}
