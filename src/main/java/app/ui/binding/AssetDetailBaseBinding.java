package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the asset detail card binding; only the five value text views are kept as fields, the
 * labels and row layouts are accepted but not stored.
 */
public abstract class AssetDetailBaseBinding extends ViewDataBinding {

    public final TextView assetNameTxt;
    public final TextView numberTxt;
    public final TextView lastPriceTxt;
    public final TextView totalTxt;
    public final TextView percentTxt;


    /**
     * The argument order here must match the cast order in AssetDetailBinding's constructor, since
     * each position maps to a fixed binding index.
     */
    public AssetDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout assetName, LinearLayout lastPriceYesterday, LinearLayout number,
                                  LinearLayout percent, LinearLayout symbol, LinearLayout total,
                                  TextView txtAssetName, TextView assetNameTxt, TextView txtLastPriceYesterday,
                                  TextView numberTxt, TextView txtNumber, TextView lastPriceTxt,
                                  TextView txtPercent, TextView totalTxt, TextView txtSymbol,
                                  TextView symbolValueTxt, TextView txtTotal, TextView percentTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetNameTxt = assetNameTxt;
        this.numberTxt = numberTxt;
        this.lastPriceTxt = lastPriceTxt;
        this.totalTxt = totalTxt;
        this.percentTxt = percentTxt;
    }
}
