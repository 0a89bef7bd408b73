package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import CustomView.BtnView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import me.relex.circleindicator.CircleIndicator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Main_ViewBinding implements Unbinder {
  private Act_Main target;

  private View viewTvMoreTeachers;

  private View viewTvMoreShop;

  private View viewTvMoreCategory;

  private View viewTvMoreBlog;

  private View viewTvMoreFreeFile;

  private View view2131363523;

  private View view2131363388;

  private View view2131363057;

  private View view2131362537;

  private View viewIvMessage;

  private View viewTvCountPm;

  private View view2131362453;

  private View view2131362394;

  private View viewTvUpdate;

  private View view2131362515;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    target.bvTrain = Utils.findRequiredViewAsType(source, R.id.bvTrain, "field 'bvTrain'", BtnView.class);
    target.bvDictionary = Utils.findRequiredViewAsType(source, R.id.bvDictionary, "field 'bvDictionary'", BtnView.class);
    target.bvQuiz = Utils.findRequiredViewAsType(source, R.id.bvQuiz, "field 'bvQuiz'", BtnView.class);
    target.bvForum = Utils.findRequiredViewAsType(source, R.id.bvForum, "field 'bvForum'", BtnView.class);
    target.bvChannel = Utils.findRequiredViewAsType(source, R.id.bvChannel, "field 'bvChannel'", BtnView.class);
    target.bvMyTrain = Utils.findRequiredViewAsType(source, R.id.bvMyTrain, "field 'bvMyTrain'", BtnView.class);
    target.bvContact = Utils.findRequiredViewAsType(source, R.id.bvContact, "field 'bvContact'", BtnView.class);
    target.bvProfile = Utils.findRequiredViewAsType(source, R.id.bvProfile, "field 'bvProfile'", BtnView.class);
    target.bvWallet = Utils.findRequiredViewAsType(source, R.id.bvWallet, "field 'bvWallet'", BtnView.class);
    target.bvMyDonwload = Utils.findRequiredViewAsType(source, R.id.bvMyDonwload, "field 'bvMyDonwload'", BtnView.class);
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvFreeFile = Utils.findRequiredViewAsType(source, R.id.rvFreeFile, "field 'rvFreeFile'", RecyclerView.class);
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.h_line_stories = Utils.findRequiredView(source, R.id.h_line_stories, "field 'h_line_stories'");
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
    target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
    target.ll_story = Utils.findRequiredViewAsType(source, R.id.ll_story, "field 'll_story'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    target.llChannelFroume = Utils.findRequiredViewAsType(source, R.id.llChannelFroume, "field 'llChannelFroume'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage'");
    target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.rl_teachers = Utils.findRequiredViewAsType(source, R.id.rl_teachers, "field 'rl_teachers'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_best_offers = Utils.findRequiredViewAsType(source, R.id.rl_best_offers, "field 'rl_best_offers'", RelativeLayout.class);
    target.rl_blog = Utils.findRequiredViewAsType(source, R.id.rl_blog, "field 'rl_blog'", RelativeLayout.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.rl_reyChat = Utils.findRequiredViewAsType(source, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.tv_count_pm = Utils.findRequiredViewAsType(source, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.rlRetrySplash = Utils.findRequiredView(source, R.id.rlRetrySplash, "field 'rlRetrySplash'");
    target.tvRetrySplash = Utils.findRequiredView(source, R.id.tvRetrySplash, "field 'tvRetrySplash'");
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    viewTvMoreTeachers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_teachers();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "method 'tv_more_shop'");
    viewTvMoreShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category, "method 'tv_more_category'");
    viewTvMoreCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    viewTvMoreBlog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_free_file, "method 'tv_more_free_file'");
    viewTvMoreFreeFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_free_file();
      }
    });
    view = Utils.findRequiredView(source, 2131363523, "method 'tv_more_train'");
    view2131363523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, 2131363388, "method 'tvRetrySplash'");
    view2131363388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetrySplash();
      }
    });
    view = Utils.findRequiredView(source, 2131363057, "method 'Rey_Chat'");
    view2131363057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Rey_Chat();
      }
    });
    view = Utils.findRequiredView(source, 2131362537, "method 'clickImg'");
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage, "method 'ivmsg'");
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivmsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "method 'ivmsg'");
    viewTvCountPm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivmsg();
      }
    });
    view = Utils.findRequiredView(source, 2131362453, "method 'ivSearch'");
    view2131362453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, 2131362394, "method 'ivSearch'");
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'new_version'");
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_version();
      }
    });
    view = Utils.findRequiredView(source, 2131362515, "method 'onClickNavigationIcon'");
    view2131362515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigationIcon(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvTrain = null;
    target.bvDictionary = null;
    target.bvQuiz = null;
    target.bvForum = null;
    target.bvChannel = null;
    target.bvMyTrain = null;
    target.bvContact = null;
    target.bvProfile = null;
    target.bvWallet = null;
    target.bvMyDonwload = null;
    target.viewPager_Slider = null;
    target.viewpagerOffer = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.drawer = null;
    target.rv_navigation_drawer = null;
    target.rv_teachers = null;
    target.rv_story = null;
    target.rv_tags = null;
    target.rv_shop = null;
    target.rv_category = null;
    target.rv_Ads = null;
    target.rv_Blog = null;
    target.rvFreeFile = null;
    target.rv_train = null;
    target.rvBtn = null;
    target.iv_banner_footer = null;
    target.iv_banner_top = null;
    target.indicator = null;
    target.h_line_stories = null;
    target.layout_main = null;
    target.fl_slider = null;
    target.ll_training = null;
    target.ll_story = null;
    target.ll_category = null;
    target.ll_free_files = null;
    target.llChannelFroume = null;
    target.ll_blog = null;
    target.ivMessage = null;
    target.ll_special_offer = null;
    target.ll_shop = null;
    target.rl_category = null;
    target.ll_teachers = null;
    target.rl_teachers = null;
    target.rl_train = null;
    target.rl_best_offers = null;
    target.rl_blog = null;
    target.rl_shop = null;
    target.rl_reyChat = null;
    target.rl_new_verion = null;
    target.tv_count_pm = null;
    target.sv_Main = null;
    target.rlRetrySplash = null;
    target.tvRetrySplash = null;
    target.ll_base = null;

    viewTvMoreTeachers.setOnClickListener(null);
    viewTvMoreTeachers = null;
    viewTvMoreShop.setOnClickListener(null);
    viewTvMoreShop = null;
    viewTvMoreCategory.setOnClickListener(null);
    viewTvMoreCategory = null;
    viewTvMoreBlog.setOnClickListener(null);
    viewTvMoreBlog = null;
    viewTvMoreFreeFile.setOnClickListener(null);
    viewTvMoreFreeFile = null;
    view2131363523.setOnClickListener(null);
    view2131363523 = null;
    view2131363388.setOnClickListener(null);
    view2131363388 = null;
    view2131363057.setOnClickListener(null);
    view2131363057 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvCountPm.setOnClickListener(null);
    viewTvCountPm = null;
    view2131362453.setOnClickListener(null);
    view2131362453 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    view2131362515.setOnClickListener(null);
    view2131362515 = null;
  }
}
