/*
 * Shows one row per portfolio holding by inflating the item_portfo layout and filling its binding
 * with company name, count, last price, holding value and share of the portfolio. The portfolio
 * total arrives once, as text, through the constructor, and each row's percentage divides that
 * row's price times count by it. Prices and counts are parsed as whole numbers and shown with
 * thousands separators.
 */
package ir.lansavo.sahamedalat.ui.shareassetreport

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ir.lansavo.sahamedalat.R
import app.ui.binding.AssetDetailBaseBinding as ItemPortfoBinding
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import java.text.DecimalFormat

class ShareAssetReportAdapter(private val list: List<PortfoServiceModel.Data>, private val total: String) :
    RecyclerView.Adapter<ShareAssetReportAdapter.VH>() {

    class VH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view that onCreateViewHolder already inflated, so that view must come from
         * a data-binding layout or the non-null assertion throws.
         */
        var binding: ItemPortfoBinding = DataBindingUtil.bind(itemView)!!

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_portfo, parent, false
        )
        // The holder is built from the binding's root view, and VH binds that root again to reach
        // the typed fields.
        return VH((binding as ItemPortfoBinding).root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]

        // Groups thousands and keeps up to two decimals, for example 1234567 formats as
        // "1,234,567".
        val formatter = DecimalFormat("#,###.##")

        holder.binding.txtAssetNameValue.text = item.COMPANY_NAME
        holder.binding.txtNumberValue.text = item.COUNT
        holder.binding.txtLastPriceYesterdayValue.text = formatter.format(item.PRICE!!.toLong())
        // Holding value is price times count, for example a price of 1200 and a count of 50 give
        // "60,000".
        holder.binding.txtTotalValue.text = formatter.format(item.PRICE!!.toLong() * item.COUNT!!.toLong())
        // Integer division truncates, so a holding worth 3 out of a total of 7 shows "42", not
        // "42.86"; a total of "0" shows 0.
        holder.binding.txtPercentValue.text =
            (if (total.toLong() == 0L) 0L else (item.PRICE!!.toLong() * item.COUNT!!.toLong() * 100L) / total.toLong()).toString()

    }
}
