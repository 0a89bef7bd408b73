package garvidor.companyapp.training.Base_Partion.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Offline_File_ViewBinding implements Unbinder {
  private Act_Offline_File target;

  @UiThread
  public Act_Offline_File_ViewBinding(Act_Offline_File target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpFiles = Utils.findRequiredViewAsType(source, R.id.vpFiles, "field 'vpFiles'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_File target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabs = null;
    target.vpFiles = null;
  }
}
