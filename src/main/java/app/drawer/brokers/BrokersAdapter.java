/*
 * RecyclerView adapter that lists brokers inside the drawer activity. onCreateViewHolder inflates
 * item_brokers through data binding, and the holder binds that root again to reach the name text
 * view. onBindViewHolder writes the broker's name there and attaches a BrokerClickListener for
 * that broker. The list is kept by reference, so item count and order follow the caller's list at
 * each call.
 */
package app.drawer.brokers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractNameBinding;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.BrokersModel;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import java.util.List;

public final class BrokersAdapter extends RecyclerView.Adapter {
   public final List<BrokersModel.Data.Brokers> brokers;
   public final DrawerActivity activity;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BrokerViewHolder brokerHolder = (BrokerViewHolder) holder;
      BrokersModel.Data.Brokers broker = this.brokers.get(position);
      TextView nameTxt = brokerHolder.binding.nameTxt;
      nameTxt.setText(broker.getName());
      // A fresh listener is set on every bind. This replaces the one a recycled holder kept for
      // its previous broker.
      brokerHolder.binding.nameTxt.setOnClickListener(new BrokerClickListener(this, broker));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_brokers, parent, false);
      View root = ((AbstractNameBinding) binding).getRoot();
      return new BrokerViewHolder(root);
   }

   @Override
   public int getItemCount() {
      return this.brokers.size();
   }

   public BrokersAdapter(List<BrokersModel.Data.Brokers> list, DrawerActivity activity) {
      super();
      this.brokers = list;
      this.activity = activity;
   }

   public final class BrokerViewHolder extends RecyclerView.ViewHolder {
      public AbstractNameBinding binding;

      public BrokerViewHolder(View itemView) {
         super(itemView);
         // Throws when the item view carries no data binding.
         ViewDataBinding bound = DataBindingUtil.bind(itemView);
         if (bound == null) {
            throw new NullPointerException();
         }
         this.binding = (AbstractNameBinding) bound;
      }
   }
}
