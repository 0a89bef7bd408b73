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

public class Adapter_Course_Fav$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Course_Fav.ViewHolder target;

  @UiThread
  public Adapter_Course_Fav$ViewHolder_ViewBinding(Adapter_Course_Fav.ViewHolder target, View source) {
    this.target = target;

    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_file_count = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tv_file_count'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.rl_Item = Utils.findRequiredViewAsType(source, R.id.rl_Item, "field 'rl_Item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Course_Fav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_course = null;
    target.tv_title = null;
    target.tv_file_count = null;
    target.tv_price = null;
    target.tv_display_price = null;
    target.rl_Item = null;
  }
}
