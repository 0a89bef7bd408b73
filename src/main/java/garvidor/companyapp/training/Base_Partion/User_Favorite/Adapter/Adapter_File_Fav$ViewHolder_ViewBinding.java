package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_File_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_File_Fav.ViewHolder target;

  @UiThread
  public Adapter_File_Fav$ViewHolder_ViewBinding(Adapter_File_Fav.ViewHolder target, View source) {
    this.target = target;

    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_Type = Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tv_Type'", TextView.class);
    target.rl_Item = Utils.findRequiredViewAsType(source, R.id.rl_Item, "field 'rl_Item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_File_Fav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.tv_show = null;
    target.tv_Type = null;
    target.rl_Item = null;
  }
}
