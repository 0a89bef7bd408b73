package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Offline_Train_ViewBinding implements Unbinder {
  private Act_Offline_Train target;

  @UiThread
  public Act_Offline_Train_ViewBinding(Act_Offline_Train target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Train target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rvList = null;
    target.tvNoitem = null;
  }
}
