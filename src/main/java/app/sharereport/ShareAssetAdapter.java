/*
 * RecyclerView adapter that shows one row per portfolio entry, inflating item_portfo through data
 * binding. Each row shows the company name, share count, price, total value and the entry's
 * percentage of the whole portfolio. Counts and prices arrive as strings and are parsed as longs
 * on every bind, with an empty price counted as zero. The portfolio total is also parsed on every
 * bind, so it must be a decimal integer string.
 */
package app.sharereport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AssetDetailBaseBinding;

import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAssetAdapter extends RecyclerView.Adapter {
   public final List<PortfoServiceModel.Data> items;
   /**
    * Portfolio value as a decimal string; Long.parseLong runs on it in each bind, so text such as
    * "12.5" throws NumberFormatException.
    */
   public final String total;

   public ShareAssetAdapter(List<PortfoServiceModel.Data> list, String total) {
      super();
      if (list == null) {
         Intrinsics.throwJavaNpe("list");
         throw null;
      }
      if (total == null) {
         Intrinsics.throwJavaNpe("total");
         throw null;
      }
      this.items = list;
      this.total = total;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (parent == null) {
         Intrinsics.throwJavaNpe("parent");
         throw null;
      }
      // attachToRoot is false because RecyclerView attaches the row itself.
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfo, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…          false\n        )");
      // The inflated binding must be an AssetDetailBaseBinding, or the cast throws
      // ClassCastException.
      View root = ((AssetDetailBaseBinding) binding).getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.getRoot()");
      // The holder looks the binding up again from the root view rather than receiving it.
      return new ShareAssetAdapter.PortfoViewHolder(root);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ShareAssetAdapter.PortfoViewHolder holder = (ShareAssetAdapter.PortfoViewHolder) viewHolder;
      if (holder == null) {
         Intrinsics.throwJavaNpe("holder");
         throw null;
      }
      PortfoServiceModel.Data data = this.items.get(position);
      // Adds grouping and up to two fraction digits using the default locale's symbols; for
      // example, 1234567 shows as 1,234,567 under an English locale.
      DecimalFormat format = new DecimalFormat("#,###.##");
      TextView assetName = holder.binding.txtAssetNameValue;
      Intrinsics.checkNotNullExpressionValue(assetName, "holder.binding.txtAssetNameValue");
      assetName.setText(data.getCOMPANY_NAME());
      TextView number = holder.binding.txtNumberValue;
      Intrinsics.checkNotNullExpressionValue(number, "holder.binding.txtNumberValue");
      number.setText(data.getCOUNT());
      String price = data.getPRICE();
      // A null price throws NullPointerException after the name and count are already set on the
      // reused row.
      if (price == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      TextView lastPrice;
      long lastPriceValue;
      // An empty price shows 0; any other non-numeric text throws NumberFormatException.
      if (!Intrinsics.areEqual(price, "")) {
         lastPrice = holder.binding.txtLastPriceYesterdayValue;
         Intrinsics.checkNotNullExpressionValue(lastPrice, "holder.binding.txtLastPriceYesterdayValue");
         String currentPrice = data.getPRICE();
         if (currentPrice == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         lastPriceValue = Long.parseLong(currentPrice);
      } else {
         lastPrice = holder.binding.txtLastPriceYesterdayValue;
         Intrinsics.checkNotNullExpressionValue(lastPrice, "holder.binding.txtLastPriceYesterdayValue");
         lastPriceValue = 0L;
      }
      lastPrice.setText(format.format(lastPriceValue));
      TextView totalValue = holder.binding.txtTotalValue;
      Intrinsics.checkNotNullExpressionValue(totalValue, "holder.binding.txtTotalValue");
      String unitPrice = data.getPRICE();
      if (unitPrice == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      long unitPriceValue = unitPrice.isEmpty() ? 0L : Long.parseLong(unitPrice);
      String count = data.getCOUNT();
      if (count == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // Row total is count times price; for example, count "150" and price "2000" give 300000,
      // shown as 300,000. A null or non-numeric count throws here.
      totalValue.setText(format.format(Long.parseLong(count) * unitPriceValue));
      String sharePrice = data.getPRICE();
      if (sharePrice == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      long sharePriceValue = sharePrice.isEmpty() ? 0L : Long.parseLong(sharePrice);
      // share of this asset in the whole portfolio, in percent; 0 when the portfolio is worth 0
      long portfolioTotal = Long.parseLong(this.total);
      // Integer division truncates: with count 150, price 2000 and a total of 7000000, the result
      // is 30000000 / 7000000 = 4, not 4.28.
      long percent = portfolioTotal == 0L ? 0L : Long.parseLong(data.getCOUNT()) * sharePriceValue * 100L / portfolioTotal;
      TextView percentValue = holder.binding.txtPercentValue;
      Intrinsics.checkNotNullExpressionValue(percentValue, "holder.binding.txtPercentValue");
      percentValue.setText(String.valueOf(percent));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Holder whose binding is taken from an already inflated row; a null result from
    * DataBindingUtil.bind throws NullPointerException.
    */
   public static final class PortfoViewHolder extends RecyclerView.ViewHolder {
      public AssetDetailBaseBinding binding;

      public PortfoViewHolder(View itemView) {
         super(itemView);
         if (itemView == null) {
            Intrinsics.throwJavaNpe("itemView");
            throw null;
         }
         ViewDataBinding bound = DataBindingUtil.bind(itemView);
         if (bound == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         this.binding = (AssetDetailBaseBinding) bound;
      }
   }
}
