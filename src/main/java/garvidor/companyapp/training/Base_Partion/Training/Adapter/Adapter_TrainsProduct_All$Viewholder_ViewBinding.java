package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All$Viewholder_ViewBinding implements Unbinder {
  private Adapter_TrainsProduct_All.Viewholder target;

  @UiThread
  public Adapter_TrainsProduct_All$Viewholder_ViewBinding(Adapter_TrainsProduct_All.Viewholder target, View source) {
    this.target = target;

    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.tvPriceItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tvPriceItemTrainsAllTrains'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_TrainsProduct_All.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.tvPriceItemTrainsAllTrains = null;
    target.tv_display_price = null;
    target.progressbar = null;
    target.cl_item = null;
    target.tv_present = null;
    target.ll_present = null;
    target.viewMiddle = null;
  }
}
