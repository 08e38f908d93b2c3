/*
 * Handles a tap on one broker row. It stores the broker's code as the drawer activity's state
 * code, shows the broker's name in the activity's broker text view, and then dismisses the
 * activity's dialog.
 */
package app.drawer.brokers;

import android.view.View;
import android.widget.TextView;

import app.core.ViewIds;
import ir.lansavo.sahamedalat.repository.model.BrokersModel;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

public final class BrokerClickListener implements View.OnClickListener {
   public final BrokersAdapter adapter;
   public final BrokersModel.Data.Brokers broker;

   @Override
   public final void onClick(View view) {
      DrawerActivity activity = this.adapter.activity;
      Integer brokerCode = this.broker.getBrokerCode();
      String name = this.broker.getName();
      // A missing code or name throws before the dialog closes. With a null name, the code has
      // already been stored.
      if (brokerCode != null) {
         activity.stateCode = brokerCode;
         TextView brokerTxt = (TextView) activity.findViewCached(ViewIds.brokerTxt);
         if (name != null) {
            brokerTxt.setText(name);
            activity.dialogBuilder.dismiss();
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   public BrokerClickListener(BrokersAdapter adapter, BrokersModel.Data.Brokers broker) {
      super();
      this.adapter = adapter;
      this.broker = broker;
   }
}
