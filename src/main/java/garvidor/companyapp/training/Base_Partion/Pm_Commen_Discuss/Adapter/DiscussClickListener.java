/*
 * Forwards a view click to one of three static Adapter_Discuss handlers, chosen by an integer
 * mode, with the adapter and item position fixed at construction.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final class DiscussClickListener implements View.OnClickListener {
    public final int mode;
    public final Adapter_Discuss adapter;
    public final int position;

    public DiscussClickListener(Adapter_Discuss adapter_Discuss, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter_Discuss;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Adapter_Discuss.onThirdClick(this.adapter, this.position, view);
                return;
            }
            case 1: {
                Adapter_Discuss.onSecondClick(this.adapter, this.position, view);
                return;
            }
            // Only mode 0 leaves the switch and reaches the call below; 1 goes to onSecondClick,
            // and any other value goes to onThirdClick.
            case 0: 
        }
        Adapter_Discuss.onFirstClick(this.adapter, this.position, view);
    }
}
