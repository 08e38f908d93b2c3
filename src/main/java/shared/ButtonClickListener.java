package shared;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import app.drawer.brokers.BrokersAdapter;
import app.ui.dialog.DialogBuilder;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;

/**
 * The sale sheet's two controls: 0 on the confirm button sends the sell request for the picked
 * broker once the rules box is ticked, 1 on the broker text lists the brokers to pick from.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 or 1; any other value throws on click.
     */
    public final int mode;
    public final DrawerActivity activity;

    public ButtonClickListener(int mode, DrawerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Without the tick nothing is sent.
                if (((CheckBox) this.activity.findViewCached(ViewIds.checkbox_sale)).isChecked()) {
                    this.activity.getMainViewModel().sellProfit(this.activity.stateCode);
                }
                return;
            case 1: {
                // The activity's single dialog is reused, so its custom view is replaced each time
                // the list opens.
                DialogBuilder dialog = this.activity.dialogBuilder;
                dialog.setCustomView(R.layout.dialog_brokers, this.activity);
                RecyclerView brokersView = (RecyclerView) dialog.customView.findViewById(R.id.brokersRV);
                brokersView.setLayoutManager(new LinearLayoutManager(this.activity));
                // The adapter gets the activity's broker list as it is at this tap.
                brokersView.setAdapter(new BrokersAdapter(this.activity.brokers, this.activity));
                dialog.show();
                return;
            }
            default:
                // throw null raises a NullPointerException for an unknown mode.
                throw null;
        }
    }
}
