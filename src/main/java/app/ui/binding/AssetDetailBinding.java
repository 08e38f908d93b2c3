/*
 * Concrete data binding for the asset detail card. A static SparseIntArray maps eighteen view ids
 * to indexes 1 to 18. The public constructor collects the layout's views into a 19-slot array
 * through mapBindings. The private constructor casts those slots to the base class's LinearLayout
 * and TextView parameters, keeps slot 0 as the root CardView, and marks the binding dirty. The
 * binding has no variables: executeBindings only clears the flag, and setVariable and
 * onFieldChange always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ir.lansavo.sahamedalat.R;

public class AssetDetailBinding extends AssetDetailBaseBinding {

    /**
     * Index 0 is absent from this map because the constructor reads the root CardView from slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootCard;
    /**
     * Starts at -1 so every bit is set before the constructor runs; markDirty then replaces it
     * with 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.symbol, 1);
        viewIds.put(R.id.txt_symbol, 2);
        viewIds.put(R.id.txt_symbol_value, 3);
        viewIds.put(R.id.asset_name, 4);
        viewIds.put(R.id.txt_asset_name, 5);
        viewIds.put(R.id.txt_asset_name_value, 6);
        viewIds.put(R.id.number, 7);
        viewIds.put(R.id.txt_number, 8);
        viewIds.put(R.id.txt_number_value, 9);
        viewIds.put(R.id.last_price_yesterday, 10);
        viewIds.put(R.id.txt_last_price_yesterday, 11);
        viewIds.put(R.id.txt_last_price_yesterday_value, 12);
        viewIds.put(R.id.total, 13);
        viewIds.put(R.id.txt_total, 14);
        viewIds.put(R.id.txt_total_value, 15);
        viewIds.put(R.id.percent, 16);
        viewIds.put(R.id.txt_percent, 17);
        viewIds.put(R.id.txt_percent_value, 18);
    }

    public AssetDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private AssetDetailBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Each cast picks the index set for that view in viewIds; for example txtAssetNameValue is
        // bindings[6], txt_asset_name_value.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );

        // setTag(null) clears the card's tag before setRootTag(root) tags the root view.
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        setRootTag(root);

        markDirty();
    }

    // Collects the layout's views by their binding index.
    private static Object[] mapBindings(DataBindingComponent bindingComponent,
                                        View root) {
        // 19 is the slot count: the root at 0 plus the eighteen ids at 1 to 18; with fewer slots,
        // reading bindings[18] in the constructor would fail.
        Object[] bindings = mapBindings(bindingComponent, root, 19, null, viewIds);
        return bindings;
    }

    // Resets the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raising the flag then calling requestRebind() mirrors NameBinding, so the first binding pass runs from
     * the constructor.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Here invalidateAll does the same work as markDirty.
     */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells callers that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
