/*
 * Kotlin function reference bound to one DrawerActivity. Calling it with a single argument passes
 * that argument to DrawerActivity.handleBrokersResponse and returns Unit. Its name, owner and
 * signature describe the referenced function updateUIBrokers, which Kotlin reflection and
 * reference equality read.
 */
package app.drawer.brokers;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class BrokersUpdateRef extends FunctionReference implements Function1 {
   public BrokersUpdateRef(DrawerActivity activity) {
      super(1, activity);
   }

   @Override
   public Object invoke(Object result) {
      // Any argument that is not a ResponseInternalModel throws ClassCastException before the
      // activity is called.
      ResponseInternalModel model = (ResponseInternalModel) result;
      DrawerActivity.handleBrokersResponse((DrawerActivity) this.receiver, model);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "updateUIBrokers";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(DrawerActivity.class);
   }

   @Override
   public final String getSignature() {
      return "updateUIBrokers(Lir/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
   }
}
