/*
 * Handles a click in the bottom sheet by showing a long toast and then reading the sale checkbox
 * through the sheet's cached view lookup.
 */
package app.ui.bottomsheet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.core.ViewIds;

import ir.lansavo.sahamedalat.ui.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements android.view.View.OnClickListener {
    public final BottomSheetDialog bottomSheet;

    public SheetClickListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.bottomSheet.getContext(), "aaaa", Toast.LENGTH_LONG).show();
        CheckBox saleCheckBox = (CheckBox) this.bottomSheet.findViewCached(ViewIds.checkbox_sale);
        // The checkbox must exist in the sheet's layout, because a null lookup fails this check.
        Intrinsics.checkNotNullExpressionValue(saleCheckBox, "checkbox_sale");
        if (saleCheckBox.isChecked() && this.bottomSheet == null) {
            throw null;
        }
    }
}
