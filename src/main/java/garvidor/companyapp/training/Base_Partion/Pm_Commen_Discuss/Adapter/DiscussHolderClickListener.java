/*
 * Forwards a view click to one of two static Adapter_Discuss handlers, chosen by an integer mode,
 * passing the adapter, item position and view holder captured at construction.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final Adapter_Discuss adapter;
    public final int position;
    public final Adapter_Discuss.ItemViewHolder holder;

    public DiscussHolderClickListener(Adapter_Discuss adapter_Discuss, int position, Adapter_Discuss.ItemViewHolder itemViewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter_Discuss;
        this.position = position;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Adapter_Discuss.onSecondHolderClick(this.adapter, this.position, this.holder, view);
                return;
            }
            // Mode 0 falls out of the switch to onFirstHolderClick below; every other value, not
            // just 1, returns early through onSecondHolderClick.
            case 0: 
        }
        Adapter_Discuss.onFirstHolderClick(this.adapter, this.position, this.holder, view);
    }
}
