package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Offline_Files$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Offline_Files.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Files$ItemViewHolder_ViewBinding(Adapter_Offline_Files.ItemViewHolder target, View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Files.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.iv_file = null;
    target.tv_title = null;
    target.tv_free = null;
    target.iv_play = null;
    target.tv_play = null;
    target.rl_play = null;
    target.tv_time = null;
    target.iv_delete = null;
  }
}
