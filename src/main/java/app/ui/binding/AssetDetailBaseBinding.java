/*
 * Data binding base for the asset detail layout. Its constructor takes six row LinearLayouts and
 * twelve TextViews and forwards the first three arguments to ViewDataBinding. It stores the five
 * value TextViews (asset name, number, yesterday's last price, total, percent) as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AssetDetailBaseBinding extends ViewDataBinding {

    public final TextView txtAssetNameValue;
    public final TextView txtNumberValue;
    public final TextView txtLastPriceYesterdayValue;
    public final TextView txtTotalValue;
    public final TextView txtPercentValue;


    /**
     * AssetDetailBinding fixes this argument order by casting each entry of its bindings array
     * into a position here, so reordering the parameters would hand the wrong views to these
     * fields.
     */
    public AssetDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout assetName, LinearLayout lastPriceYesterday, LinearLayout number,
                                  LinearLayout percent, LinearLayout symbol, LinearLayout total,
                                  TextView txtAssetName, TextView txtAssetNameValue, TextView txtLastPriceYesterday,
                                  TextView txtLastPriceYesterdayValue, TextView txtNumber, TextView txtNumberValue,
                                  TextView txtPercent, TextView txtPercentValue, TextView txtSymbol,
                                  TextView symbolValueTxt, TextView txtTotal, TextView txtTotalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAssetNameValue = txtAssetNameValue;
        this.txtNumberValue = txtNumberValue;
        this.txtLastPriceYesterdayValue = txtLastPriceYesterdayValue;
        this.txtTotalValue = txtTotalValue;
        this.txtPercentValue = txtPercentValue;
    }
}
