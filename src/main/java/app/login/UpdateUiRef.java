/*
 * Kotlin function reference bound to one VerifyFragment. It hands a ResponseInternalModel to
 * VerifyFragment.onVerifyState and returns Unit. Its name, owner and signature identify the
 * referenced function updateUI, which Kotlin reflection and reference equality rely on.
 */
package app.login;

import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.ui.login.VerifyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class UpdateUiRef extends FunctionReference implements Function1 {
   public UpdateUiRef(VerifyFragment fragment) {
      super(1, fragment);
   }

   @Override
   public Object invoke(Object result) {
      // Any other argument type throws ClassCastException before the fragment is called.
      ResponseInternalModel model = (ResponseInternalModel) result;
      VerifyFragment.onVerifyState((VerifyFragment) this.receiver, model);
      return Unit.INSTANCE;
   }

   @Override
   public final String getName() {
      return "updateUI";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(VerifyFragment.class);
   }

   @Override
   public final String getSignature() {
      return "updateUI(Lir/lansavo/sahamedalat/repository/model/base/ResponseInternalModel;)V";
   }
}
