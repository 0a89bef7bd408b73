/*
 * Drives the app's home screen. It binds the layout, reorders and hides home sections according to
 * stored sort settings and feature configs, and sends one presenter request per enabled section.
 * Each section's list or pager is filled when its response or failure callback arrives. Request
 * bookkeeping lives in three shared fields: the requested list of method names, the counter of
 * finished callbacks and totalItems. Together they decide when the loading and retry snackbars
 * show and which calls the retry button sends again. Placeholder adapters go in first and are
 * replaced by live ones as data arrives. It also builds the right-hand drawer, routes taps from
 * tiles, buttons, drawer items and banners behind a login check, runs the auto-advancing top
 * slider, and handles logout, blocking, permissions and push token registration.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;
import CustomView.RtlGridLayoutManager;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ProviderSetPercent;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.WebActivitySelectFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Main extends AppCompatActivity implements MainView, UnauthorizedView, NavigationView.OnNavigationItemSelectedListener, Adapter_Navigation_Drawer.OnclickListener {

    /**
     * Declared as 3, the same column count create_adapter passes to the button grid's
     * RtlGridLayoutManager. In that grid the first cell spans 2 of these 3 columns and every other
     * cell spans 1.
     */
    public final static int SPAN_COUNT_ADAPTER_BTN = 3;
    /**
     * Static handle to the live instance. It is set in onCreate and cleared in onDestroy only
     * while it still points at the activity being destroyed, so an older instance going away does
     * not wipe a newer one. getInstance returns null before the first onCreate and after that
     * clearing.
     */
    public static Act_Main main;
    @BindView(R.id.bvTrain)
    public BtnView bvTrain;
    @BindView(R.id.bvDictionary)
    public BtnView bvDictionary;
    @BindView(R.id.bvQuiz)
    public BtnView bvQuiz;
    @BindView(R.id.bvForum)
    public BtnView bvForum;
    @BindView(R.id.bvChannel)
    public BtnView bvChannel;
    @BindView(R.id.bvMyTrain)
    public BtnView bvMyTrain;
    @BindView(R.id.bvContact)
    public BtnView bvContact;
    @BindView(R.id.bvProfile)
    public BtnView bvProfile;
    @BindView(R.id.bvWallet)
    public BtnView bvWallet;
    @BindView(R.id.bvMyDonwload)
    public BtnView bvMyDonwload;
    @BindView(R.id.viewpagerTop)
    public ViewPager viewPager_Slider;
    @BindView(R.id.viewpagerOffer)
    public ViewPager viewpagerOffer;
    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.drawer_layout)
    public AdvanceDrawerLayout drawer;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;
    @BindView(R.id.rv_teachers)
    public RecyclerView rv_teachers;
    @BindView(R.id.rv_story)
    public RecyclerView rv_story;
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;
    @BindView(R.id.rv_shop)
    public RecyclerView rv_shop;
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.rv_Ads)
    public RecyclerView rv_Ads;
    @BindView(R.id.rv_Blog)
    public RecyclerView rv_Blog;
    @BindView(R.id.rvFreeFile)
    public RecyclerView rvFreeFile;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.rvBtn)
    public RecyclerView rvBtn;
    @BindView(R.id.iv_banner_footer)
    public ImageView iv_banner_footer;
    @BindView(R.id.iv_banner_top)
    public ImageView iv_banner_top;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.h_line_stories)
    public View h_line_stories;
    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.fl_slider)
    public FrameLayout fl_slider;
    @BindView(R.id.ll_training)
    public LinearLayout ll_training;
    @BindView(R.id.ll_story)
    public LinearLayout ll_story;
    @BindView(R.id.ll_category)
    public LinearLayout ll_category;
    @BindView(R.id.ll_free_files)
    public LinearLayout ll_free_files;
    @BindView(R.id.llChannelFroume)
    public LinearLayout llChannelFroume;
    @BindView(R.id.ll_blog)
    public LinearLayout ll_blog;
    @BindView(R.id.ivMessage)
    public View ivMessage;
    @BindView(R.id.ll_special_offer)
    public LinearLayout ll_special_offer;
    @BindView(R.id.ll_shop)
    public LinearLayout ll_shop;
    @BindView(R.id.rl_category)
    public RelativeLayout rl_category;
    @BindView(R.id.ll_teachers)
    public LinearLayout ll_teachers;
    @BindView(R.id.rl_teachers)
    public RelativeLayout rl_teachers;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rl_best_offers)
    public RelativeLayout rl_best_offers;
    @BindView(R.id.rl_blog)
    public RelativeLayout rl_blog;
    @BindView(R.id.rl_shop)
    public RelativeLayout rl_shop;
    @BindView(R.id.rl_reyChat)
    public RelativeLayout rl_reyChat;
    @BindView(R.id.rl_new_verion)
    public RelativeLayout rl_new_verion;
    @BindView(R.id.tv_count_pm)
    public TextView tv_count_pm;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.rlRetrySplash)
    public View rlRetrySplash;
    @BindView(R.id.tvRetrySplash)
    public View tvRetrySplash;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
    /**
     * Feature switches read in onCreate through Splash.GetConfigs. Entries are found by type
     * through Global.getPositionTypeConfig or by scanning the list. A status of 1 enables a
     * feature here; setConfig hides sections and drawer items whose status is 0.
     */
    public List<Obj_Configs> configs;
    /**
     * Names of the presenter calls sent by initi that have not yet succeeded. Each success
     * callback removes its own name, so once every callback has arrived the list holds only the
     * failed calls, which the retry button sends again.
     */
    private List<String> requested = new ArrayList<>();
    /**
     * Server time taken from the home response and later handed to the story adapter together with
     * the story lists.
     */
    private long currentTime = 0;
    private PermissionDialog permissionDialog;
    @Inject
    public RetrofitApiInterface apiInterface;
    private ProviderSetPercent providerSetPercent;
    /**
     * Set by the first back press and cleared by a handler 2000 ms later. A second press while it
     * is still true lets the activity finish normally.
     */
    public boolean backPressedOnce;
    private MainPresenter mainPresenter;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Navigation_Drawer_Item> navigation_drawer_items;
    private Adapter_Navigation_Drawer adapter_navigation_drawer;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * This activity used as a Context. It is assigned near the top of onCreate, before any
     * adapter, dialog or intent below reads it.
     */
    private Context continst;
    /**
     * Request codes matched in onRequestPermissionsResult. The write code has the same value as
     * allPermissionsRequestCode, so the answer to the batch request from getAllPermissions is
     * handled by the write case.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_RECORD_REQUEST_CODE = 2;
    private final int PERMISSION_READ_REQUEST_CODE = 3;
    private RtlGridLayoutManager mLayoutManager;
    private Adapter_All_Train adapter_train;
    private Adapter_All_Train adapter_all_trainOffline;
    private Adapter_Blog_Main adapter_blogMain;
    private DbAdapter dbAdapter;
    /**
     * Deep-link extras read from the launching intent in onCreate. When either is non-null, the
     * home response passes both to LinkIntentProvider after the rest of the page has been set up.
     */
    private String type_link, value_link;
    private Adapter_Blog_Main adapter_blogofflineMain;
    private Adapter_Shop adapter_shopoffline;
    private Adapter_Category adapter_category_offline;
    private Adapter_Teachers adapter_teachers_offline;
    private Adapter_Story adapter_story_offline;
    private Adapter_Btn_Main adapter_btn;
    private AdapterPager_Slider adapterPager_slideroff;
    /**
     * Both snackbars are built once in onCreate, each with a custom inflated layout, and
     * afterwards only shown or dismissed. Any show or remove call before setUpSnckBarLoading and
     * setUpSnckBarRetry have run would dereference a null field.
     */
    private Snackbar snackbarLoading, snackbarRetry;
    private List<Obj_Btn> list_btn;
    private List<Obj_Data> list_shop;
    private List<Obj_Teacher> list_teachers;
    private List<Obj_Story> list_story;
    private List<Obj_Story> list_storyfiles_all;
    private List<Obj_Story> list_storyfiles_final_sort;
    private Adapter_Ads adapter_Ads;
    private List<Obj_Slider> list_Ads;
    private Adapter_Shop adapter_shop;
    private List<Obj_Category> list_category;
    private Adapter_Category adapter_category;
    private RtlGridLayoutManager gLayoutManager;
    private List<Obj_Data> list_train;
    private List<Obj_Data> list_trainoffline;
    private List<Obj_blog> list_blog;
    private AdapterPager_Slider adapterPager_slider;
    private List<Obj_Slider> list_offers;
    private AdapterPager_Offers adapterPager_offers;
    private List<Obj_File_Free> list_free_files;
    private Adapter_Free_Files adapter_free_files;
    private List<Obj_Carets> list_carets;
    private Adapter_Carets adapter_carets;
    private Adapter_Story adapter_story;
    private Adapter_Teachers adapter_teachers;
    /**
     * Seeded from the static Act_List_All_Channel.newPostCount in onCreate, then overwritten with
     * the channel count from the home response.
     */
    private int channelNewItemCount;
    private List<Obj_Slider> listSlider;
    private Handler handler;
    /**
     * Auto-slide interval in milliseconds. After the user lifts a finger from the slider, the
     * first following step waits the longer 10000 ms value instead, and later steps return to this
     * one.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    private Runnable animateViewPager;
    /**
     * True while the user drags the top slider. runSliderStep neither moves the page nor
     * reschedules itself while it is set, so auto-sliding stays stopped until the next ACTION_UP
     * clears it.
     */
    private boolean stopSliding = false;
    private int selectedViewPager = 0;
    /**
     * counter counts finished callbacks, successes and failures alike, and totalItems the calls
     * expected in the current batch. changeCounter and allItemsDone compare the two to tell when a
     * batch is complete.
     */
    private int counter = 0;
    private int totalItems = 0;
    /**
     * Android release string sent with every home data request, both from initi and from retryReq.
     */
    private String device_version = Build.VERSION.RELEASE;

    private String last_update;
    private String version_android;
    private String update_msg = "";
    private String link_app;
    /**
     * Per-channel update stamps collected from the local database in onCreate. They are serialized
     * into last_update and sent with getDataHome; last_update stays null when there are no channel
     * rows.
     */
    private JSONArray jsonArray_update = new JSONArray();

    private Number_Formater_Aln number_aln;
    private List<Obj_Story> obj_story_files;
    /**
     * Each of these strings is both an entry stored in requested and a case label in retryReq.
     * Renaming one without the matching label would stop that call from being sent again on retry.
     */
    public String dataHomeMethod = "getDataHome";
    public String slidersMethod = "getSliders";
    public String trainsMethod = "getTrains";
    public String bannerMethod = "getBanner";
    public String specialOfferMethod = "getSpecialOffer";
    public String categoriesMethod = "getCategories";
    public String hashtagsMethod = "getHashtags";
    public String teachersMethod = "getTeachers";
    public String storiesMethod = "getStories";
    public String adMethod = "getAd";
    public String shopProductsMethod = "getShopProducts";
    public String blogsMethod = "getBlogs";
    public String freeFilesMethod = "getFreeFiles";
    /**
     * These titles double as lookup keys. initiBtnList labels the forum and channel buttons with
     * them, and setBadgeItemBtn finds those buttons again by comparing titles with these same
     * strings.
     */
    public String forumButtonTitle = "تالار گفتمان";
    public String channelButtonTitle = "کانال\u200cهای تلگرامی";
    private String isPayed;
    private AppQuiz appQuiz = new AppQuiz();
    private AppDictionary appDictionary = new AppDictionary();
    /**
     * Request code for the batch permission request in getAllPermissions. It shares the value 1
     * with PERMISSION_WRITE_REQUEST_CODE.
     */
    public int allPermissionsRequestCode = 1;

    /**
     * Returns the static instance set in onCreate, or null before any was created and after
     * onDestroy cleared it.
     */
    public static Act_Main getInstance() {
        return main;
    }

    /**
     * Fills each home section with placeholder items backed by drawable resource ids, using
     * adapters in offline mode, so the page shows skeleton content before any response. One object
     * is reused several times per list: 3 trainings, 3 blogs, 3 products, 4 categories, 4
     * teachers, 5 stories and 2 slides. These adapters stay attached until a response callback
     * sets the live adapter made in create_adapter. An exception is printed and the remaining
     * placeholders are skipped.
     */
    private void Datafake() {
        try {
            ArrayList<Obj_Data> list_pars = new ArrayList<>();
            Obj_Data obj_Par = new Obj_Data();
            // The drawable id is turned into a string so it fits the image path field that the
            // offline adapter reads.
            obj_Par.setImagePath(String.valueOf(R.drawable.ic_placholder_large));
            list_pars.add(obj_Par);
            list_pars.add(obj_Par);
            list_pars.add(obj_Par);
            adapter_all_trainOffline = new Adapter_All_Train(continst, "offline", sharedPreference.get_Percent_Active());
            adapter_all_trainOffline.setData(list_pars);
            rv_train.setAdapter(adapter_all_trainOffline);
            ArrayList<Obj_blog> list_blogs = new ArrayList<>();
            Obj_blog obj_blog = new Obj_blog();
            obj_blog.setImage(String.valueOf(R.drawable.ic_placholder));
            list_blogs.add(obj_blog);
            list_blogs.add(obj_blog);
            list_blogs.add(obj_blog);
            adapter_blogofflineMain = new Adapter_Blog_Main(continst, "offline");
            adapter_blogofflineMain.setData(list_blogs);
            rv_Blog.setAdapter(adapter_blogofflineMain);
            ArrayList<Obj_Data> list_shop = new ArrayList<>();
            Obj_Data obj_shop = new Obj_Data();
            obj_shop.setImagePath(String.valueOf(R.drawable.ic_placholder));
            list_shop.add(obj_shop);
            list_shop.add(obj_shop);
            list_shop.add(obj_shop);
            adapter_shopoffline = new Adapter_Shop(continst, "offline");
            adapter_shopoffline.setData(list_shop);
            rv_shop.setAdapter(adapter_shopoffline);
            ArrayList<Obj_Category> list_category = new ArrayList<>();
            Obj_Category obj_category = new Obj_Category();
            obj_category.setImage(String.valueOf(R.drawable.ic_placholder_large));
            list_category.add(obj_category);
            list_category.add(obj_category);
            list_category.add(obj_category);
            list_category.add(obj_category);
            adapter_category_offline = new Adapter_Category(continst, "offline");
            adapter_category_offline.setData(list_category);
            rv_category.setAdapter(adapter_category_offline);
            ArrayList<Obj_Teacher> list_teachers = new ArrayList<>();
            Obj_Teacher obj_teacher = new Obj_Teacher();
            obj_teacher.setImage(String.valueOf(R.drawable.ic_placholder));
            list_teachers.add(obj_teacher);
            list_teachers.add(obj_teacher);
            list_teachers.add(obj_teacher);
            list_teachers.add(obj_teacher);
            adapter_teachers_offline = new Adapter_Teachers(continst, "offline");
            adapter_teachers_offline.setData(list_teachers);
            rv_teachers.setAdapter(adapter_teachers_offline);
            ArrayList<Obj_Story> list_stories = new ArrayList<>();
            Obj_Story obj_stories = new Obj_Story();
            obj_stories.setImgPath(String.valueOf(R.drawable.ic_placholder));
            list_stories.add(obj_stories);
            list_stories.add(obj_stories);
            list_stories.add(obj_stories);
            list_stories.add(obj_stories);
            list_stories.add(obj_stories);
            // The click listener does nothing when the adapter reports the type offline, so
            // placeholder stories do not open the viewer. For other types it passes the tapped
            // list, position and time to Act_Story, with a shared-element transition from the
            // tapped image using that view's transition name.
            adapter_story_offline = new Adapter_Story(continst, "offline", (type, pos, itime, controlClick, imageView) -> {
                if (type == null || !type.equals("offline")) {
                    Intent intent = new Intent(Act_Main.this, Act_Story.class);
                    intent.putExtra("current_time", itime);
                    intent.putExtra("type_show", "all");
                    intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) controlClick);
                    intent.putExtra("pos", pos);
                    Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                    Log.i("LOG", "SEND INTENT UUID IS:" + controlClick.get(pos).getUuid());
                    Log.i("LOG", "SEND INTENT INFO IS:" + controlClick.get(pos).getImgPath());
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Act_Main) Act_Main.this, imageView, ViewCompat.getTransitionName(imageView));
                    Act_Main.this.startActivity(intent, options.toBundle());
                }
            });
            // No not-watched list and a time of 0 are passed, since placeholder stories carry no
            // watch state.
            adapter_story_offline.setData(list_stories, null, 0);
            rv_story.setAdapter(adapter_story_offline);
            List<Obj_Slider> slider_images = new ArrayList<>();
            Obj_Slider obj_slider = new Obj_Slider();
            obj_slider.setCover(String.valueOf(R.drawable.ic_placholder_large));
            slider_images.add(obj_slider);
            slider_images.add(obj_slider);
            adapterPager_slideroff = new AdapterPager_Slider(continst, "offline");
            adapterPager_slideroff.setData(slider_images);
            viewPager_Slider.setAdapter(adapterPager_slideroff);
            ViewGroup.LayoutParams params = viewPager_Slider.getLayoutParams();
            // The placeholder slider height is the value of Global.getSizeScreen divided by 2.5,
            // cast to int; for 1080 that gives 432 px. initSlider later sets a different height
            // once real slides arrive.
            params.height = (int) (Global.getSizeScreen(continst) / 2.5);
            viewPager_Slider.setLayoutParams(params);
            fl_slider.setVisibility(View.VISIBLE);
            List<Obj_Slider> offer_images = new ArrayList<>();
            Obj_Slider obj_offer = new Obj_Slider();
            obj_offer.setCover(String.valueOf(R.drawable.ic_placholder_large));
            offer_images.add(obj_offer);
            offer_images.add(obj_offer);
            adapterPager_offers = new AdapterPager_Offers(continst, "offline");
            adapterPager_offers.setData(slider_images);
            viewpagerOffer.setAdapter(adapterPager_offers);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wipes the local and SD download directories only when both storage permissions are already
     * granted. If read is missing it requests read; if read is granted but write is missing it
     * requests write. In both of those cases nothing is deleted on this call, and the permission
     * answer only produces a toast. Exceptions are printed and swallowed.
     */
    private void Permission() {
        try {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
                    deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper-cases the first character and keeps the rest unchanged. A null or empty input gives an
     * empty string. Example: maker becomes Maker, and a string already starting with a capital is
     * returned as it is.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Each of these check methods compares one permission with PERMISSION_GRANTED. The record
     * check passes continst while the others pass this, and both refer to the same activity.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private boolean checkPermissionRecord() {
        int result = ContextCompat.checkSelfPermission(continst, Manifest.permission.RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Returns the status of the first sort entry whose type equals sort_type, or -1 when no entry
     * has that type. Callers only act on a result of 1, so a missing entry counts as disabled.
     * Example: entries (type 3, status 1) and (type 4, status 0) give 1 for type 3, 0 for type 4
     * and -1 for type 9.
     */
    private int checkTypeSortStatus(List<Obj_SortConfigs> sort_config, int sort_type) {
        for (int i = 0; i < sort_config.size(); i++) {
            if (sort_config.get(i).getType() == sort_type) {
                return sort_config.get(i).getStatus();
            }
        }
        return -1;
    }

    /**
     * Creates the live adapters and empty backing lists for every section, and sets layout
     * managers, spacing and scrolling flags. Apart from the button grid it attaches no adapter;
     * each response callback sets its own adapter on the view, replacing the Datafake placeholder.
     * It must run after sharedPreference is assigned, because the training adapter is built with
     * the active percent read from it.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapterPager_slider = new AdapterPager_Slider(continst, "");
        viewPager_Slider.setClipChildren(false);
        viewPager_Slider.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._11mdp));
        // Keeps three pages on each side of the current one alive. With clipChildren off and the
        // page margin set, neighbouring cards stay drawn at the edges.
        viewPager_Slider.setOffscreenPageLimit(3);
        viewPager_Slider.setPageTransformer(true, new AlphaPageTransformer());

        list_story = new ArrayList<>();
        adapter_story = new Adapter_Story(continst, null, (type, pos, itime, controlClick, imageView) -> {
            if (type == null || !type.equals("offline")) {
                Intent intent = new Intent(Act_Main.this, Act_Story.class);
                intent.putExtra("current_time", itime);
                intent.putExtra("type_show", "all");
                intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) controlClick);
                intent.putExtra("pos", pos);
                Log.i("LOG", "SEND INTENT POSITION IS:" + pos);
                Log.i("LOG", "SEND INTENT UUID IS:" + controlClick.get(pos).getUuid());
                Log.i("LOG", "SEND INTENT INFO IS:" + controlClick.get(pos).getImgPath());
                ActivityOptionsCompat options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation((Act_Main) Act_Main.this, imageView, ViewCompat.getTransitionName(imageView));
                startActivity(intent, options.toBundle());
            }
        });
        // A one-span RtlGridLayoutManager with orientation 0, which is horizontal, lays the
        // stories out in a single row. The blog, training, free file, shop, category, tag and
        // teacher lists get the same kind of manager below.
        rv_story.setLayoutManager(new RtlGridLayoutManager(continst, 1, 0, false));
        rv_story.setHasFixedSize(true);
        rv_story.setNestedScrollingEnabled(true);
        rv_story.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        list_blog = new ArrayList<>();
        adapter_blogMain = new Adapter_Blog_Main(continst, "main");
        rv_Blog.setLayoutManager(new RtlGridLayoutManager(continst, 1, 0, false));
        rv_Blog.setHasFixedSize(true);
        rv_Blog.setNestedScrollingEnabled(true);
        rv_Blog.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        list_btn = new ArrayList<>();
        adapter_btn = new Adapter_Btn_Main(continst);
        GridLayoutManager manager = new RtlGridLayoutManager(continst, 3, GridLayoutManager.VERTICAL, false);
        // Position 0 takes 2 of the 3 columns and every other button takes 1. So the first row
        // holds buttons 0 and 1 and later rows hold three each. Example: 7 buttons give the rows
        // (0,1), (2,3,4) and (5,6).
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHorizentalView(position) ? 2 : 1;
            }
        });
        rvBtn.setLayoutManager(manager);
        rvBtn.setHasFixedSize(true);
        rvBtn.setNestedScrollingEnabled(false);
        // The button adapter is attached here while its list is still empty. initiBtnList later
        // fills that same list after the home response and notifies the adapter.
        adapter_btn.setData(list_btn, appDictionary, appQuiz);
        rvBtn.setAdapter(adapter_btn);


        list_train = new ArrayList<>();
        adapter_train = new Adapter_All_Train(continst, "main", sharedPreference.get_Percent_Active());
        mLayoutManager = new RtlGridLayoutManager(continst, 1, 0, false);
        rv_train.setLayoutManager(mLayoutManager);
        rv_train.setHasFixedSize(true);
        rv_train.setNestedScrollingEnabled(true);

        list_offers = new ArrayList<>();
        adapterPager_offers = new AdapterPager_Offers(continst, "main");
        viewpagerOffer.setClipChildren(false);
        viewpagerOffer.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        viewpagerOffer.setOffscreenPageLimit(3);
        viewpagerOffer.setPageTransformer(false, new AlphaAndScalePageTransformer());

        list_free_files = new ArrayList<>();
        adapter_free_files = new Adapter_Free_Files(continst, 0);
        rvFreeFile.setLayoutManager(new RtlGridLayoutManager(continst, 1, 0, false));
        rvFreeFile.setHasFixedSize(true);
        rvFreeFile.setNestedScrollingEnabled(true);

        list_shop = new ArrayList<>();
        adapter_shop = new Adapter_Shop(continst, "main");
        rv_shop.setLayoutManager(new RtlGridLayoutManager(continst, 1, 0, false));
        rv_shop.setHasFixedSize(true);
        rv_shop.setNestedScrollingEnabled(true);

        list_category = new ArrayList<>();
        adapter_category = new Adapter_Category(continst, "main");
        gLayoutManager = new RtlGridLayoutManager(continst, 1, 0, false);
        rv_category.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rv_category.setHasFixedSize(true);
        rv_category.setNestedScrollingEnabled(false);
        rv_category.setLayoutManager(gLayoutManager);

        // gLayoutManager is replaced here. The field ends up holding the tag list's manager, while
        // the category list keeps the instance it was given just above.
        gLayoutManager = new RtlGridLayoutManager(continst, 1, 0, false);
        list_carets = new ArrayList<>();
        adapter_carets = new Adapter_Carets(continst, "all");
        rv_tags.setHasFixedSize(true);
        rv_tags.setNestedScrollingEnabled(false);
        rv_tags.setLayoutManager(gLayoutManager);

        list_Ads = new ArrayList<>();
        adapter_Ads = new Adapter_Ads(continst);
        rv_Ads.setHasFixedSize(true);
        rv_Ads.setNestedScrollingEnabled(false);
        rv_Ads.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false));

        list_teachers = new ArrayList<>();
        adapter_teachers = new Adapter_Teachers(continst, "main");
        rv_teachers.setLayoutManager(new RtlGridLayoutManager(continst, 1, 0, false));
        rv_teachers.setHasFixedSize(true);
        rv_teachers.setNestedScrollingEnabled(true);
        rv_teachers.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
    }

    /**
     * Cancel handler for the logout confirmation built in showdialog; it only closes the dialog.
     */
    private void dismissDialog(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Confirm handler for the logout confirmation. It closes the dialog and asks the presenter to
     * log out with the stored uuid, token and device ids. Responce_logout, onFailure_logout and
     * onServerFailure_logout all then clear the session and restart at Splash.
     */
    private void logoutFromDialog(View view) {
        Dialog_CustomeInst.dismiss();
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
    }

    /**
     * Handlers passed to the BtnView tiles in initiBtnView. The ones that lead to member-only
     * screens check the login state first and show the login prompt instead of navigating.
     */
    private void openAllTrains(View view) {
        tv_more_train();
    }

    private void openContact(View view) {
        startActivity(new Intent(continst, Act_contact.class));
    }

    /**
     * Requests write storage, read storage and wake lock together, but only when at least one of
     * them is not yet granted. The answer comes back through onRequestPermissionsResult under
     * request code 1. Exceptions are printed and swallowed.
     */
    private void getAllPermissions() {
        try {
            String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(continst, PERMISSIONS)) {
                ActivityCompat.requestPermissions(Act_Main.this, PERMISSIONS, allPermissionsRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission that is not granted. A null context or a null array
     * skips the check entirely and returns true, as does an empty list.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void openContactActivity(View view) {
        startActivity(new Intent(continst, Act_contact.class));
    }

    private void openProfile(View view) {
        clickImg();
    }

    private void openWalletCharge(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(continst, Act_WalletCharge.class));
        }
    }

    private void openMyTrains(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(continst, Act_MyTrains.class));
        }
    }

    private void openChannelList(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(continst, Act_List_All_Channel.class));
        }
    }

    private void openForum(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            startActivity(new Intent(continst, Act_Forum.class));
        }
    }

    /**
     * Starts the quiz module only for a logged-in user, passing the stored API URL, token and
     * uuid. appQuiz.init runs before Option.start, and onResume later calls initStopKoin on the
     * same object.
     */
    private void openQuiz(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            appQuiz.init(this);
            Option.start((Activity) continst, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "");
        }
    }

    /**
     * Same pattern for the dictionary module: for a logged-in user it runs appDictionary.init,
     * then OptionDic.start with the stored dictionary base URL, a fixed id string and the number
     * 20.
     */
    private void openDictionary(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            appDictionary.init(this);
            OptionDic.start((Activity) continst, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
        }
    }

    /**
     * Sizes the top slider, attaches a round image adapter, links the indicator and starts
     * auto-sliding. The height is the screen value minus twice _10mdp, halved: for 1080 and a 30
     * px dimension that is 510 px. With more than two slides it opens on the middle page, so 5
     * slides start at index 2; with one or two it stays at index 0. Any exception is printed.
     */
    private void initSlider(List<Obj_Slider> list_slider) {
        try {
            ViewGroup.LayoutParams params = viewPager_Slider.getLayoutParams();
            params.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 2);
            viewPager_Slider.setLayoutParams(params);
            ImageSlideAdapter_round adapter = new ImageSlideAdapter_round(continst, list_slider, "");
            adapter.registerDataSetObserver(indicator.getDataSetObserver());
            viewPager_Slider.setOnPageChangeListener(new PageChangeListener());
            // Pauses auto-sliding while the user drags and restarts it afterwards. The parent is
            // asked not to intercept, so the surrounding scroll view does not take horizontal
            // swipes. Returning false lets the ViewPager still process the touch itself.
            viewPager_Slider.setOnTouchListener((v, ev) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (ev.getAction()) {
                    // On release a fresh handler and runnable are built and the first step is
                    // delayed 10000 ms rather than 5000 ms, leaving time on the page the user
                    // chose. An empty or null list leaves auto-sliding off.
                    case MotionEvent.ACTION_UP:
                        if (list_slider == null || list_slider.size() == 0) {
                        } else {
                            stopSliding = false;
                            runnable(list_slider.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                    // The first move of a drag sets stopSliding and cancels the pending step.
                    // Later moves in the same drag do nothing, because the flag is already set.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                }
                return false;
            });
            viewPager_Slider.setAdapter(new ImageSlideAdapter_round(continst, list_slider, ""));
            indicator.setViewPager(viewPager_Slider);
            // runnable must run before postDelayed, because it creates both the handler and the
            // runnable being posted.
            runnable(list_slider.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            if (list_slider.size() > 2) {
                int page = list_slider.size() / 2;
                viewPager_Slider.setCurrentItem(page);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the main button grid. Trainings, blog and my-trainings buttons are added
     * unconditionally; shop, forum, channel, dictionary and quiz buttons are added only when the
     * config entry of type 11, 13, 9, 34 or 32 has status 1. Insertion order is display order, so
     * the first button added gets the wide cell. Buttons are appended to list_btn, which is not
     * cleared here. Forum and channel buttons then get a badge when the home response reports a
     * positive count.
     */
    private void initiBtnList(Ser_First_Page page) {
        list_btn.add(new Obj_Btn("دوره\u200cهای آموزشی", getResources().getDrawable(R.drawable.ic_train_btn), new Intent(continst, Act_List_All_Train.class), false));
        if (configs.get(Global.getPositionTypeConfig(configs, 11)).getStatus() == 1) {
            list_btn.add(new Obj_Btn("فروشگاه", getResources().getDrawable(R.drawable.ic_shop_btn), new Intent(continst, Act_List_All_Shop.class), false));
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1) {
            list_btn.add(new Obj_Btn(forumButtonTitle, getResources().getDrawable(R.drawable.ic_forum_btn),
                    new Intent(continst, Act_Forum.class), true));
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus() == 1) {
            list_btn.add(new Obj_Btn(channelButtonTitle, getResources().getDrawable(R.drawable.ic_channel_btn),
                    new Intent(continst, Act_List_All_Channel.class), true));
        }
        list_btn.add(new Obj_Btn("مقالات",
                getResources().getDrawable(R.drawable.ic_blog_btn), new Intent(continst, Act_List_All_blog.class), false));
        list_btn.add(new Obj_Btn("دوره های من",
                getResources().getDrawable(R.drawable.ic_my_train_btn), new Intent(continst, Act_MyTrains.class), true));
        if (configs.get(Global.getPositionTypeConfig(configs, 34)).getStatus() == 1) {
            // This intent names no target class and carries only the type extra. The button
            // adapter receives it together with appDictionary and appQuiz in setData below.
            list_btn.add(new Obj_Btn("دیکشنری", getResources().getDrawable(R.drawable.ic_dictionary_btn), new Intent().putExtra("type", "dictionary"), true));
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 32)).getStatus() == 1) {
            list_btn.add(new Obj_Btn("آزمون", getResources().getDrawable(R.drawable.ic_quiz_btn), new Intent().putExtra("type", "quiz"), true));
        }

        adapter_btn.setData(list_btn, appDictionary, appQuiz);
        adapter_btn.notifyDataSetChanged();

        // Badges are applied after the list has been refreshed, so they land on the buttons just
        // added. A count of 0 or less writes false.
        setBadgeItemBtn(forumButtonTitle, page.getForum_count() > 0 ? true : false);
        setBadgeItemBtn(channelButtonTitle, page.getChannel_count() > 0 ? true : false);
    }

    /**
     * Wires the fixed BtnView tiles to their handlers. Channel, forum, quiz and dictionary tiles
     * are shown only when their config entry (type 9, 13, 32 or 34) has status 1, and hidden
     * otherwise. Forum and channel tiles get a badge when the home response count is positive;
     * setBadgeItemBtnView acts only on true.
     */
    private void initiBtnView(Ser_First_Page page) {
        bvTrain.setOnClickView(this::openAllTrains);
        bvMyDonwload.setOnClickView(this::openOfflineTrain);
        bvContact.setOnClickView(this::openContact);
        bvProfile.setOnClickView(this::openProfile);
        bvWallet.setOnClickView(this::openWalletCharge);
        bvContact.setOnClickView(this::openContactActivity);
        bvMyTrain.setOnClickView(this::openMyTrains);
        if (configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus() == 1) {
            bvChannel.setVisibility(View.VISIBLE);
            bvChannel.setOnClickView(this::openChannelList);
        } else {
            bvChannel.setVisibility(View.GONE);
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1) {
            bvForum.setVisibility(View.VISIBLE);
            bvForum.setOnClickView(this::openForum);
        } else {
            bvForum.setVisibility(View.GONE);
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 32)).getStatus() == 1) {
            bvQuiz.setVisibility(View.VISIBLE);
            bvQuiz.setOnClickView(this::openQuiz);
        } else {
            bvQuiz.setVisibility(View.GONE);
        }
        if (configs.get(Global.getPositionTypeConfig(configs, 34)).getStatus() == 1) {
            bvDictionary.setVisibility(View.VISIBLE);
            bvDictionary.setOnClickView(this::openDictionary);
        } else {
            bvDictionary.setVisibility(View.GONE);
        }
        setBadgeItemBtnView(bvForum, page.getForum_count() > 0 ? true : false);
        setBadgeItemBtnView(bvChannel, page.getChannel_count() > 0 ? true : false);
    }

    /**
     * Adds one SortViewData for the child at index, taking sort and status from the first sort
     * entry whose type matches. If no entry matches, nothing is added, and SortLayout then leaves
     * that child out of the rebuilt layout.
     */
    private void insertViewSortConfig(List<Obj_SortConfigs> sort, int index, int type, ArrayList<SortViewData> data) {
        for (int i = 0; i < sort.size(); i++) {
            if (sort.get(i).getType() == type) {
                data.add(new SortViewData(sort.get(i).getSort(), sort.get(i).getStatus(), ll_base.getChildAt(index)));
                break;
            }
        }
    }

    /**
     * Only position 0 counts as horizontal. The span lookup in create_adapter gives that position
     * two columns and every other position one.
     */
    public static boolean isHorizentalView(int position) {
        if (position == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scans the services reported by ActivityManager and matches by fully qualified class name. It
     * is used before sending the stop action to PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Banner taps forward one slider entry to Global.IntentMain: its file type, action type,
     * target, action uuid and file path. This handler uses entry 0; openSecondBanner uses entry 1
     * and is wired only when the response holds at least two entries.
     */
    private void openFirstBanner(Ser_Sliders item, View view) {
        Global.IntentMain(continst, ((Obj_Slider) item.getData().get(0)).getFile().getType(), ((Obj_Slider) item.getData().get(0)).getAction_type(), ((Obj_Slider) item.getData().get(0)).getTarget(), ((Obj_Slider) item.getData().get(0)).getAction_uuid(), ((Obj_Slider) item.getData().get(0)).getFile().getPath());
    }

    private void openSecondBanner(Ser_Sliders item, View view) {
        Global.IntentMain(continst, ((Obj_Slider) item.getData().get(1)).getFile().getType(), ((Obj_Slider) item.getData().get(1)).getAction_type(), ((Obj_Slider) item.getData().get(1)).getTarget(), ((Obj_Slider) item.getData().get(1)).getAction_uuid(), ((Obj_Slider) item.getData().get(1)).getFile().getPath());
    }

    /**
     * Opens the downloaded trainings screen for a logged-in user and shows the login prompt for a
     * guest.
     */
    private void openOfflineTrain(View view) {
        if (sharedPreference.isLoggedIn() == false) {
            showdialogin();
        } else {
            startActivity(new Intent(continst, Act_Offline_Train.class));
        }

    }

    /**
     * Each of these links opens the full list screen for its section, and none of them needs a
     * login.
     */
    @OnClick(R.id.tv_more_teachers)
    public void tv_more_teachers() {
        startActivity(new Intent(continst, Act_MoreTeacher.class));
    }

    @OnClick(R.id.tv_more_shop)
    public void tv_more_shop() {
        startActivity(new Intent(continst, Act_List_All_Shop.class));
    }

    @OnClick(R.id.tv_more_category)
    public void tv_more_category() {
        startActivity(new Intent(continst, Act_Category.class));
    }

    @OnClick(R.id.tv_more_blog)
    public void tv_more_blog() {
        startActivity(new Intent(continst, Act_List_All_blog.class));
    }

    @OnClick(R.id.tv_more_free_file)
    public void tv_more_free_file() {
        startActivity(new Intent(continst, Act_FreeFileList.class));
    }

    /**
     * Bound by a numeric view id rather than an R.id constant. It is also reached from the
     * trainings tile through openAllTrains.
     */
    @OnClick(2131363523)
    public void tv_more_train() {
        startActivity(new Intent(continst, Act_List_All_Train.class));
    }

    /**
     * Restarts at Splash and finishes every activity in this task's affinity, so the home page is
     * rebuilt from fresh configs. It is the action behind the retry view that initi shows when it
     * throws.
     */
    @OnClick(2131363388)
    public void tvRetrySplash() {
        startActivity(new Intent(continst, Splash.class));
        finishAffinity();
    }

    /**
     * Opens the chat web page for a logged-in user. The URL is the stored chat base, a slash and
     * the user uuid, passed under url_chat; a guest sees the login prompt.
     */
    @OnClick(2131363057)
    public void Rey_Chat() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            String url = sharedPreference.get_Rey_Chat_Url() + "/" + sharedPreference.get_uuid();
            Intent intent = new Intent(continst, WebActivitySelectFile.class);
            intent.putExtra("url_chat", url);
            startActivity(intent);
        }
    }

    /**
     * Opens the profile for a logged-in user. It reads the config at list position 9 directly
     * rather than by type. The profile with discussions opens only when that entry has type 10 and
     * status 1; otherwise the variant without discussions opens. The drawer's profile item applies
     * the same rule.
     */
    @OnClick(2131362537)
    public void clickImg() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1) {
                startActivity(new Intent(continst, Act_Profile_with_fragment.class));
            } else {
                startActivity(new Intent(continst, Act_Profile_with_fragment_no_discuss.class));
            }
        }
    }

    /**
     * Wraps the base context with ViewPump, so its interceptors apply to every view this activity
     * inflates.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * Starts a home load from the given sort settings. It reorders the sections, stores file, chat
     * and version settings, and opens the forced update dialog when the server version value is
     * above 2. If online, it sends getDataHome plus one call per enabled section and records each
     * call name in requested. Offline, it hides the content and shows an indefinite snackbar whose
     * button calls initi again with the stored sort settings. Any exception shows the splash retry
     * view.
     */
    public void initi(Ser_SortConfigs sort_config) {
        try {
            List<Obj_SortConfigs> list = sort_config.getSort_config();
            SortLayout(list);
            sort_config.getSettings().getGeneral().getFile_url().equals("http://files.example/");
            sharedPreference.set_file_url(sort_config.getSettings().getGeneral().getFile_url());
            sharedPreference.set_Ray_Chat_Url(sort_config.getSettings().getGeneral().getRaychat_link());
            sharedPreference.setVERSION_TEXT(sort_config.getSettings().getGeneral().getVersion_text_android());
            link_app = sort_config.getSettings().getGeneral().getNew_app_url();
            version_android = sort_config.getSettings().getGeneral().getVersion_android();
            // Integer.valueOf throws on a non-numeric or null version. Control then jumps to the
            // catch and shows the splash retry view, without sending any request.
            if (Integer.valueOf(version_android) > 2) {
                Intent intent = new Intent(continst, Dialog_NewVersion.class);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_android);
                intent.putExtra("update_msg",update_msg);
                intent.putExtra("type","force");
                startActivity(intent);
            }
            if (Global.NetworkConnection()) {
                // In the online branch the home data request is sent and tracked unconditionally.
                // It carries the device name, Android release, channel update stamps, push token
                // and device ids.
                mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), getDeviceName(), 0, device_version, last_update, Global.refreshedToken, 2, Global.getMacAddr());
                requested.add(dataHomeMethod);
                // The literal types 0, 3, 4, 5, 6 and 15 equal SORT_TYPE slider, training,
                // first_banner, specialOffer, category and freeFile. Each of these sections is
                // requested only when its sort entry has status 1.
                if (checkTypeSortStatus(list, 0) == 1) {
                    mainPresenter.getSliders();
                    requested.add(slidersMethod);
                }
                if (checkTypeSortStatus(list, 3) == 1) {
                    mainPresenter.getTrains();
                    requested.add(trainsMethod);
                }
                if (checkTypeSortStatus(list, 4) == 1) {
                    mainPresenter.getBanner();
                    requested.add(bannerMethod);
                }
                if (checkTypeSortStatus(list, 5) == 1) {
                    mainPresenter.getSpecialOffer();
                    requested.add(specialOfferMethod);
                }
                if (checkTypeSortStatus(list, 6) == 1) {
                    mainPresenter.getCategories();
                    requested.add(categoriesMethod);
                }
                if (checkTypeSortStatus(list, 15) == 1) {
                    mainPresenter.getFreeFiles();
                    requested.add(freeFilesMethod);
                }
                // These sections need two switches: the feature config entry of the given type
                // must have status 1, and the matching SORT_TYPE entry must also have status 1.
                // Because the loop walks configs, a type listed twice there would send its request
                // twice.
                for (int i = 0; i < configs.size(); i++) {
                    switch (configs.get(i).getType()) {
                        case 23:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_blog) == 1) {
                                mainPresenter.getBlogs();
                                requested.add(blogsMethod);
                            }
                            break;
                        case 11:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_shopProduct) == 1) {
                                mainPresenter.getShopProducts();
                                requested.add(shopProductsMethod);
                            }
                            break;
                        case 8:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_ad) == 1) {
                                mainPresenter.getAd();
                                requested.add(adMethod);
                            }
                            break;
                        case 7:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_story) == 1) {
                                mainPresenter.getStories();
                                requested.add(storiesMethod);
                            }
                            break;
                        case 2:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_teachers) == 1) {
                                mainPresenter.getTeachers();
                                requested.add(teachersMethod);
                            }
                            break;
                        case 1:
                            if (configs.get(i).getStatus() == 1 && checkTypeSortStatus(list, SORT_TYPE.SORT_TYPE_hashtag) == 1) {
                                mainPresenter.getHashtags();
                                requested.add(hashtagsMethod);
                            }
                            break;
                    }
                }

                // Set only after every request has gone out, as the number of callbacks
                // changeCounter must see. Example: home data plus sliders, trainings and blogs
                // gives 4.
                totalItems = requested.size();
                Log.e("totalItems => ", String.valueOf(totalItems));
            } else {
                // Without a connection no request is sent and requested stays empty. The custom
                // layout is inserted into the snackbar with the default text hidden and the
                // padding removed.
                sv_Main.setVisibility(View.GONE);
                Snackbar noInternetBar = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snkbarLay = (Snackbar.SnackbarLayout) noInternetBar.getView();
                TextView snackText = snkbarLay.findViewById(R.id.snackbar_text);
                snackText.setVisibility(View.INVISIBLE);
                final LayoutInflater factory = LayoutInflater.from(this);
                final View noInternetView = factory.inflate(R.layout.layout_costume_snckbar_no_internet, null);
                TextView tryAgain = noInternetView.findViewById(R.id.tvAll_tryconnection);
                tryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initi(sharedPreference.getSortConfigs());
                        noInternetBar.dismiss();
                    }
                });
                snkbarLay.setPadding(0, 0, 0, 0);
                snkbarLay.addView(noInternetView, 0);
                noInternetBar.show();
            }
        } catch (Exception e) {
            rlRetrySplash.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Shows the unread badge with the scale animation when count is positive, and hides it when
     * count is 0 or less.
     */
    public void initiCountMessage(int count) {
        if (count > 0) {
            tv_count_pm.setVisibility(View.VISIBLE);
            Animation a = AnimationUtils.loadAnimation(continst, R.anim.anim_scale);
            tv_count_pm.startAnimation(a);
            tv_count_pm.setText(count + "");
        } else {
            tv_count_pm.setVisibility(View.GONE);
        }

    }

    /**
     * Opening the inbox stops the badge animation and hides the badge. A guest sees the login
     * prompt instead and the badge stays.
     */
    @OnClick({R.id.ivMessage, R.id.tv_count_pm})
    public void ivmsg() {
        if (sharedPreference.isLoggedIn() == false) {
            showdialogin();
        } else {
            tv_count_pm.clearAnimation();
            tv_count_pm.setVisibility(View.GONE);
            Intent intent = new Intent(continst, Act_Message.class);
            continst.startActivity(intent);
        }
    }

    /**
     * Both numeric view ids open the search screen, with no login check.
     */
    @OnClick({2131362453, 2131362394})
    public void ivSearch() {
        Intent i = new Intent(continst, Act_Search.class);
        continst.startActivity(i);
    }

    /**
     * Opens the update dialog with the stored message, link and version, but without the force
     * type extra that initi adds.
     */
    @OnClick(R.id.tv_update)
    public void new_version() {
        Intent intent = new Intent(continst, Dialog_NewVersion.class);
        intent.putExtra("update_msg",update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_android) ;
        continst.startActivity(intent);
    }

    /**
     * Closes the right-side drawer first if it is open. Otherwise the first press shows a toast
     * and arms backPressedOnce for 2000 ms. A second press inside that window performs the normal
     * back action; a press after it starts the cycle again.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }


    }

    /**
     * Toggles the drawer on the right edge, bound by a numeric view id.
     */
    @OnClick(2131362515)
    public void onClickNavigationIcon(View view) {

        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Sets up the screen in a fixed order. Views are bound and the static instance, preferences
     * and presenter are set before anything uses them. Channel stamps are read into last_update
     * before initi, because getDataHome sends them. Both snackbars are built before initi, since
     * showWait and the result callbacks use them. The drawer is built before setConfig, which
     * removes entries from it, and Datafake runs before create_adapter so placeholders stay until
     * responses attach live adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        ButterKnife.bind(this);
        continst = this;
        main = this;
        sharedPreference = new ClsSharedPreference(this);
        // Clears the story-watched flag, so onResume reloads watch state only after a story screen
        // sets it again.
        sharedPreference.set_Story_watch(false);
        Global.clearCache();
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getApplicationComponent().inject_first_page(this);
        mainPresenter = new MainPresenter(apiInterface, this, this);
        configs = Splash.GetConfigs(continst);
        try {
            // Subscription and token fetch sit in a try, so a Firebase error cannot stop the rest
            // of onCreate. The token arrives later in the completion listener.
            FirebaseMessaging.getInstance().subscribeToTopic("vadaie");
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    try {
                        // The token is stored in Global even when empty, but it is sent through
                        // setPushToken only when it has characters. An exception here, such as one
                        // from a null result, is printed.
                        if (task.isComplete() && task.isSuccessful()) {
                            String token = task.getResult();
                            Global.refreshedToken = token;
                            if (token.length() != 0) {
                                Act_Main.this.setPushToken();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts from the static count kept by the channel list screen until the home response
        // supplies a fresh value.
        this.channelNewItemCount = Act_List_All_Channel.newPostCount;
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");
        dbAdapter = new DbAdapter(continst);
        // Shows the stored profile photo right away, cropped to a circle with a placeholder while
        // it loads. A null or empty value leaves the layout's default image.
        if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals("")) {
            Glide.with(continst).load(sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(iv_user);
        }
        dbAdapter.open();
        List<Ser_Single_Channel> list_channal = new ArrayList<>();
        list_channal = dbAdapter.SELECT_List_CHANNEL();
        // Each stored channel becomes a JSON object holding its uuid and the time of its last
        // message, and the array is serialized into last_update. Example: two stored channels give
        // a JSON array string with two objects.
        if (list_channal.size() > 0) {
            for (int i = 0; i < list_channal.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("channel_uuid", list_channal.get(i).getUuid());
                    object.put("updated_at", list_channal.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(object);
            }
            last_update = jsonArray_update.toString();
        } else {
            // Null tells the home request that there are no channel stamps to send.
            last_update = null;
        }
        dbAdapter.close();
        setSize();
        setUpSnckBarLoading();
        setUpSnckBarRetry();
        initi(sharedPreference.getSortConfigs());
        setUpNavigationDrawer();
        setConfig();
        Datafake();
        create_adapter();
        // Drag the update banner sideways; releasing it far enough to the right dismisses it
        rl_new_verion.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int X = (int) event.getRawX() - rl_new_verion.getWidth() / 2;
                    if (X > 0) {
                        rl_new_verion.setX((int) event.getRawX() - rl_new_verion.getWidth() / 2);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    int XFinale = (int) event.getRawX() - rl_new_verion.getWidth() / 2;
                    if (XFinale > 250) {
                        ObjectAnimator translate = ObjectAnimator.ofFloat(rl_new_verion, "translationX", rl_new_verion.getWidth() * 2);
                        translate.setDuration(200);
                        translate.start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rl_new_verion.setVisibility(View.GONE);
                            }
                        }, 300);

                    } else {
                        ObjectAnimator translate = ObjectAnimator.ofFloat(rl_new_verion, "translationX", 0);
                        translate.setDuration(200);
                        translate.start();
                    }
                    break;
            }
            return true;
        });

        // Builds the percent provider with the injected API interface, which is available by now
        // because injection ran earlier in onCreate.
        if (providerSetPercent == null) {
            providerSetPercent = new ProviderSetPercent(continst, apiInterface);
        } else {
            providerSetPercent.reqSetPercent();
        }

        // The permission explainer appears only while the seen flag is false; its button stores
        // the flag before requesting.
        if (!sharedPreference.getSeenPermission()) {
            showPermissionDialog();
        }
    }

    /**
     * Handles taps on drawer sub-items by exact title. Each case picks one target activity;
     * member-only cases show the login prompt and return without navigating. The logout case opens
     * a confirmation instead, and an unknown title does nothing. The cases compare with fixed
     * literals, so a drawer title changed in the string resources but not here stops that item
     * from opening anything.
     */
    @Override
    public void OnclickListener(String title) {
        try {
            Intent intent;
            switch (title) {
                case "\u062b\u0628\u062a \u0646\u0627\u0645/ \u0648\u0631\u0648\u062f":
                    intent = new Intent(this, Act_Login.class);
                    break;
                case "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u06a9\u0627\u0631\u0628\u0631\u06cc":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    if (configs.get(9).getType() == 10 && configs.get(9).getStatus() == 1) {
                        intent = new Intent(continst, Act_Profile_with_fragment.class);
                    } else {
                        intent = new Intent(continst, Act_Profile_with_fragment_no_discuss.class);
                    }
                    break;
                case "\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_WalletCharge.class);
                    break;
                case "\u062f\u0648\u0631\u0647 \u0647\u0627\u06cc \u0645\u0646":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_MyTrains.class);
                    break;
                case "\u0645\u0642\u0627\u0644\u0627\u062a \u0628\u0631\u06af\u0632\u06cc\u062f\u0647":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavBlog.class);
                    break;
                case "\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_User_Favorite.class);
                    break;
                case "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc \u0647\u0627":
                    intent = new Intent(continst, Act_Category.class);
                    break;
                case "\u0627\u0633\u0627\u062a\u06cc\u062f":
                    intent = new Intent(continst, Act_MoreTeacher.class);
                    break;
                case "\u0645\u0642\u0627\u0644\u0627\u062a":
                    intent = new Intent(continst, Act_List_All_blog.class);
                    break;
                case "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647":
                    intent = new Intent(continst, Special_offerAct.class);
                    break;
                case "\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavProduct.class);
                    break;
                case "\u0633\u0628\u062f \u062e\u0631\u06cc\u062f":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_List_Buy_Packet.class);
                    break;
                case "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634\u0627\u062a":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_OrderList.class);
                    break;
                case "\u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627\u06cc \u0645\u0646":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Offline_Train.class);
                    break;
                case "\u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0646\u0634\u0627\u0646 \u0634\u062f\u0647":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_FavFile_Train.class);
                    break;
                case "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u067e\u0648\u0634 \u0646\u0648\u062a\u06cc\u0641\u06cc\u06a9\u06cc\u0634\u0646":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting_Push.class);
                    break;
                case "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Setting.class);
                    break;
                // The rules page is a web view opened with the link extra set to rules.
                case "\u0642\u0648\u0627\u0646\u06cc\u0646":
                    intent = new Intent(continst, Act_WebView.class);
                    intent.putExtra("link", "rules");
                    break;
                case "\u0635\u0646\u062f\u0648\u0642 \u067e\u06cc\u0627\u0645":
                    if (!sharedPreference.isLoggedIn()) {
                        showdialogin();
                        return;
                    }
                    intent = new Intent(continst, Act_Message.class);
                    break;
                case "\u0622\u0645\u0648\u0632\u0634 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646":
                    intent = new Intent(continst, Act_Learning_App.class);
                    break;
                case "\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627":
                    intent = new Intent(continst, Act_contact.class);
                    break;
                case "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc":
                    showdialog();
                    return;
                default:
                    return;
            }
            // Reached only by cases that assigned intent; the early returns above skip it.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the home data response. It shows or hides the update banner; stores wallet limits
     * and balance, watermark, storage and buy-bag settings; updates the wallet and inbox lines in
     * the drawer and the unread badge; builds the button grid and tiles; and finally follows a
     * pending deep link. changeCounter runs before this call's name is removed from requested, so
     * if this is the last callback the list still holds it.
     */
    @Override
    @SuppressLint("CheckResult")
    public void Responce(Ser_First_Page page) {
        try {
            update_msg = page.getSettings().getGeneral().getUpdate_msg();
            // A separate try keeps a bad optional version value from skipping the rest of the
            // response. The banner shows only when the update status is 1 and the optional version
            // parses above 2.
            try {
                if (page.getSettings().getGeneral().getUpdate_status_android() == 1
                        && Integer.parseInt(page.getSettings().getGeneral().getOptional_version_android()) > 2) {
                    rl_new_verion.setVisibility(View.VISIBLE);
                } else {
                    rl_new_verion.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resets the stored reload flag now that fresh home data has arrived.
            sharedPreference.setReload(false);
            changeCounter();
            removeItemOfReq(dataHomeMethod);
            channelNewItemCount = page.getChannel_count();
            currentTime = page.getCurrent_time();
            sharedPreference.setWalletmin(page.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(page.getWallet());
            sharedPreference.setWalletMax(page.getSettings().getGeneral().getWalletChargeMaximum());
            // Relies on setUpNavigationDrawer having put the wallet line at sub-item 1 of group 0;
            // the title check guards the update. The balance is written formatted by
            // Number_Formater_Aln.
            Obj_SubItem_NavigationDrawer walletItem = (Obj_SubItem_NavigationDrawer) ((Obj_Navigation_Drawer_Item) adapter_navigation_drawer.getData().get(0)).getSubItems().get(1);
            if (walletItem.getTitle().equals("شارژ کیف پول")) {
                walletItem.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                adapter_navigation_drawer.notifyDataSetChanged();
            }
            sharedPreference.set_wm_color(page.getSettings().getGeneral().getWatermark_color());
            sharedPreference.set_wm_size(page.getSettings().getGeneral().getWatermark_size());
            sharedPreference.set_wm_position(page.getSettings().getGeneral().getWatermark_position());
            // Every sub-item with the inbox title, in every group, gets the message count as its
            // content.
            for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                Obj_Navigation_Drawer_Item drawerItem = (Obj_Navigation_Drawer_Item) adapter_navigation_drawer.getData().get(i);
                for (int j = 0; j < drawerItem.getSubItems().size(); j++) {
                    Obj_SubItem_NavigationDrawer subItem = (Obj_SubItem_NavigationDrawer) drawerItem.getSubItems().get(j);
                    if (subItem.getTitle().equals("صندوق پیام")) {
                        subItem.setContent("" + page.getMessage_count());
                        adapter_navigation_drawer.notifyDataSetChanged();
                    }
                }
            }
            sharedPreference.setMessageCount(page.getMessage_count());
            sharedPreference.setConfigSdStorage(page.getSettings().getGeneral().getConfig_sd_storage());
            sharedPreference.setStatusDontShowBuyBag(page.getSettings().getGeneral().isStatus_dont_show_buy_bag() == 1);
            // SD access is switched off whenever the server's SD storage setting is anything other
            // than the string 1.
            if (!sharedPreference.getConfigSdStorage().equals("1")) {
                sharedPreference.setSdAccess(false);
            }
            int message_count = page.getMessage_count();
            // The badge is reset first, so a count of 0 leaves it hidden instead of showing a
            // stale value.
            tv_count_pm.setVisibility(View.GONE);
            tv_count_pm.clearAnimation();
            if (message_count > 0) {
                initiCountMessage(message_count);
            }
            // allItemsDone runs before the button setup, so the loading state is updated even if
            // building the buttons throws afterwards.
            allItemsDone();
            initiBtnList(page);
            initiBtnView(page);
            // The deep link is followed only after the home data is in place. LinkIntentProvider
            // also receives the current login state.
            if (value_link != null || type_link != null) {
                new LinkIntentProvider(continst, sharedPreference).link_intent(type_link, value_link, sharedPreference.isLoggedIn());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs response) {
    }

    /**
     * Replaces the stored stories with the fresh list while keeping watch state. It reads the
     * stored rows, empties the table, copies each stored is_watch onto fresh stories with the same
     * uuid, inserts the fresh list, then reads back the not-watched rows and the full list for the
     * adapter. An empty result hides the row. Example: stored A (watched) and B, fresh A and C,
     * gives A watched and C unwatched, and B is dropped.
     */
    @Override
    public void Responce_Stories(Ser_Stories response) {
        try {
            dbAdapter.open();
            list_storyfiles_all = dbAdapter.SELECT_List_Story();
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            changeCounter();
            removeItemOfReq(storiesMethod);
            ll_story.setVisibility(View.VISIBLE);
            list_story.addAll(response.getData());
            if (list_story.size() == 0) {
                ll_story.setVisibility(View.GONE);
            } else {
                ll_story.setVisibility(View.VISIBLE);
            }
            dbAdapter.open();
            // Carry the watched state of stories already stored over to the fresh list
            for (int i = 0; i < list_story.size(); i++) {
                for (int j = 0; j < list_storyfiles_all.size(); j++) {
                    if (list_story.get(i).getUuid().equals(list_storyfiles_all.get(j).getUuid())) {
                        list_story.get(i).setIs_watch(list_storyfiles_all.get(j).getIs_watch());
                    }
                }
            }
            for (int i = 0; i < list_story.size(); i++) {
                dbAdapter.INSERT_Story(list_story.get(i));
            }
            // Both lists are read back after insertion, so the adapter gets the database's order
            // and watch state rather than the raw response.
            obj_story_files = dbAdapter.SELECT_List_Story_not_watch();
            list_storyfiles_final_sort = new ArrayList<>();
            list_storyfiles_final_sort = dbAdapter.SELECT_List_Story();
            dbAdapter.close();
            if (list_storyfiles_final_sort.size() > 0) {
                adapter_story.setData(list_storyfiles_final_sort, obj_story_files, currentTime);
                // The adapter is wrapped in SlideInLeftAnimationAdapter so items slide in from the
                // left when bound; an empty list hides the row instead.
                rv_story.setAdapter(new SlideInLeftAnimationAdapter(adapter_story));
            } else {
                rv_story.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ads: an empty response hides the ad list; otherwise the entries are bound and the adapter is
     * attached.
     */
    @Override
    public void Responce_ad(Ser_Sliders response) {
        try {
            changeCounter();
            rv_Ads.setVisibility(View.VISIBLE);
            removeItemOfReq(adMethod);
            list_Ads = response.getData();
            if (list_Ads.size() == 0) {
                rv_Ads.setVisibility(View.GONE);
            } else {
                adapter_Ads.setData(list_Ads);
                rv_Ads.setAdapter(adapter_Ads);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first entry for the top banner and the second for the footer. Images load from the
     * stored file URL followed by each cover path, with 20 px rounded corners. With one entry the
     * footer is hidden; with none, both banners are hidden.
     */
    @Override
    public void Responce_banner(Ser_Sliders response) {
        try {
            changeCounter();
            iv_banner_footer.setVisibility(View.VISIBLE);
            iv_banner_top.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(20));
            removeItemOfReq(bannerMethod);
            if (response.getData().size() > 0) {
                iv_banner_top.setVisibility(View.VISIBLE);
                Glide.with(continst).load(sharedPreference.get_file_url() + ((Obj_Slider) response.getData().get(0)).getCover()).apply(options).placeholder(R.drawable.ic_placholder_large).into(iv_banner_top);
                iv_banner_top.setOnClickListener(view -> openFirstBanner(response, view));
                if (response.getData().size() > 1) {
                    iv_banner_footer.setVisibility(View.VISIBLE);
                    Glide.with(continst).load(sharedPreference.get_file_url() + ((Obj_Slider) response.getData().get(1)).getCover()).apply(options).placeholder(R.drawable.ic_placholder_large).into(iv_banner_footer);
                    iv_banner_footer.setOnClickListener(view -> openSecondBanner(response, view));
                } else {
                    iv_banner_footer.setVisibility(View.GONE);
                }
            } else {
                iv_banner_top.setVisibility(View.GONE);
                iv_banner_footer.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The blog adapter is attached even for an empty list, and the section is hidden in that case.
     * Free files, shop products and trainings below follow the same order.
     */
    @Override
    public void Responce_blog(Ser_Blogs response) {
        try {
            changeCounter();
            ll_blog.setVisibility(View.VISIBLE);
            removeItemOfReq(blogsMethod);
            list_blog = response.getData();
            adapter_blogMain.setData(list_blog);
            rv_Blog.setAdapter(adapter_blogMain);
            if (list_blog.size() == 0) {
                ll_blog.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Categories: an empty list hides the section; otherwise the live adapter replaces the four
     * placeholders.
     */
    @Override
    public void Responce_category(Ser_Category response) {
        try {
            changeCounter();
            ll_category.setVisibility(View.VISIBLE);
            removeItemOfReq(categoriesMethod);
            list_category = response.getData();
            if (list_category.size() == 0) {
                ll_category.setVisibility(View.GONE);
            } else {
                adapter_category.setData(list_category);
                rv_category.setAdapter(adapter_category);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Free files are copied into a new list instead of keeping the response's list.
     */
    @Override
    public void Responce_free_files(Ser_Trainings_Free response) {
        try {
            changeCounter();
            ll_free_files.setVisibility(View.VISIBLE);
            removeItemOfReq(freeFilesMethod);
            list_free_files = new ArrayList<>();
            list_free_files.addAll(response.getData());
            adapter_free_files.setData(list_free_files);
            rvFreeFile.setAdapter(adapter_free_files);
            if (list_free_files.size() == 0) {
                ll_free_files.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the stored session and restarts at Splash in a new, cleared task. onFailure_logout
     * and onServerFailure_logout do the same, so the local logout happens whichever of the three
     * answers arrives.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_shop_product(Ser_Trainings response) {
        try {
            changeCounter();
            ll_shop.setVisibility(View.VISIBLE);
            removeItemOfReq(shopProductsMethod);
            list_shop = response.getData();
            adapter_shop.setData(list_shop);
            rv_shop.setAdapter(adapter_shop);
            if (list_shop.size() == 0) {
                ll_shop.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first slider response sets the slider up, because later ones find listSlider
     * already set. Those later responses still count as finished callbacks.
     */
    @Override
    public void Responce_slider(Ser_Sliders response) {
        try {
            fl_slider.setVisibility(View.VISIBLE);
            changeCounter();
            removeItemOfReq(slidersMethod);
            if (listSlider == null) {
                listSlider = new ArrayList<>();
                listSlider = response.getData();
                if (listSlider.size() == 0) {
                    viewPager_Slider.setVisibility(View.GONE);
                    fl_slider.setVisibility(View.GONE);
                } else {
                    initSlider(listSlider);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens on the middle card when there are more than two offers, otherwise on the last one: 5
     * offers start at index 2, 2 offers at 1, and 1 offer at 0.
     */
    @Override
    public void Responce_special_offer(Ser_Sliders response) {
        try {
            changeCounter();
            ll_special_offer.setVisibility(View.VISIBLE);
            removeItemOfReq(specialOfferMethod);
            list_offers = response.getData();
            if (list_offers.size() == 0) {
                viewpagerOffer.setVisibility(View.GONE);
                rl_best_offers.setVisibility(View.GONE);
                ll_special_offer.setVisibility(View.GONE);
            } else {
                adapterPager_offers.setData(list_offers);
                viewpagerOffer.setAdapter(adapterPager_offers);
                if (list_offers.size() > 2) {
                    viewpagerOffer.setCurrentItem(list_offers.size() / 2);
                } else {
                    viewpagerOffer.setCurrentItem(list_offers.size() - 1);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags are appended to the existing list, and this handler has no empty check to hide the row.
     */
    @Override
    public void Responce_tag(Ser_Carets response) {
        try {
            changeCounter();
            list_carets.addAll(response.getData());
            removeItemOfReq(hashtagsMethod);
            adapter_carets.setData(list_carets);
            rv_tags.setAdapter(adapter_carets);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Teachers: an empty list hides the section; otherwise the live adapter replaces the four
     * placeholders.
     */
    @Override
    public void Responce_teacher(Ser_Teacher response) {
        try {
            changeCounter();
            ll_teachers.setVisibility(View.VISIBLE);
            removeItemOfReq(teachersMethod);
            list_teachers = response.getData();
            if (list_teachers.size() == 0) {
                ll_teachers.setVisibility(View.GONE);
            } else {
                adapter_teachers.setData(list_teachers);
                rv_teachers.setAdapter(adapter_teachers);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trainings: the live adapter is attached in every case, and an empty list hides the section.
     */
    @Override
    public void Responce_training(Ser_Trainings response) {
        try {
            changeCounter();
            ll_training.setVisibility(View.VISIBLE);
            removeItemOfReq(trainsMethod);
            list_train = response.getData();
            adapter_train.setData(list_train);
            rv_train.setAdapter(adapter_train);
            if (list_train.size() == 0) {
                ll_training.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the files, favourite files, stories, channels and viewed-files tables, plus the
     * download folders when both storage permissions are granted, then logs out through the
     * presenter. The toast appears even if clearing throws.
     */
    @Override
    public void blockDevice() {
        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, "\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u062d\u0630\u0641 \u0634\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the same data as blockDevice, but waits for the user: a non-cancelable dialog's
     * button logs out and closes this screen.
     */
    @Override
    public void blockUser() {
        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            showdialogSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A home data failure counts toward the batch and hides the channel and forum row, but shows
     * no retry snackbar itself. Retry appears only if changeCounter finds more than one name still
     * tracked.
     */
    @Override
    public void onFailure(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        llChannelFroume.setVisibility(View.GONE);
    }

    /**
     * Sort settings calls are not part of the counted batch, so their failures only show a toast.
     */
    @Override
    public void onFailure_SortConfigs(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Section failures follow one pattern: count the callback, show a toast, hide the section and
     * show the retry snackbar. The failed call's name stays in requested, so the retry button
     * sends it again.
     */
    @Override
    public void onFailure_Stories(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_ad(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rv_Ads.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_banner(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
        iv_banner_footer.setVisibility(View.GONE);
        iv_banner_top.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_blog(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_blog.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_category(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_category.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_free_files(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Logout failure still logs out locally, in the same way as Responce_logout.
     */
    @Override
    public void onFailure_logout(String msg) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_shop_product(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_shop.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_slider(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        fl_slider.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_special_offer(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_tag(String msg) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_teacher(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_training(String msg) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_training.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Menu selections from a NavigationView only close the drawer at the end edge. Drawer
     * navigation itself goes through OnclickListener.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Answers are reported only by toast, based on grantResults[0]. For the batch request from
     * getAllPermissions, which also uses code 1, that entry is the write permission, the first one
     * in that array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_RECORD_REQUEST_CODE:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                    }
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Refreshes what may have changed while another screen was on top: drawer contents, user name,
     * wallet line, unread badge, inbox count and photo. When a story screen has set the watched
     * flag, it also reloads the not-watched story list. The flag is cleared first, so that reload
     * happens once per change.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both modules get initStopKoin on every resume, after any init that ran when they were
        // opened from this screen.
        appQuiz.initStopKoin();
        appDictionary.initStopKoin();
        try {
            drawer.closeDrawers();
            adapter_navigation_drawer.notifyDataSetChanged();
            if (sharedPreference.isLoggedIn() == true) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                Obj_SubItem_NavigationDrawer walletItem = (Obj_SubItem_NavigationDrawer) ((Obj_Navigation_Drawer_Item) adapter_navigation_drawer.getData().get(0)).getSubItems().get(1);
                if (walletItem.getTitle().equals("شارژ کیف پول")) {
                    walletItem.setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
                    adapter_navigation_drawer.notifyDataSetChanged();
                }
                int message_count = sharedPreference.getMessageCount();
                if (message_count > 0) {
                    initiCountMessage(message_count);
                }
                // The labelled break stops at the first inbox line, whereas Responce updates every
                // matching line.
                outer:
                for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                    Obj_Navigation_Drawer_Item drawerItem = (Obj_Navigation_Drawer_Item) adapter_navigation_drawer.getData().get(i);
                    for (int j = 0; j < drawerItem.getSubItems().size(); j++) {
                        Obj_SubItem_NavigationDrawer subItem = (Obj_SubItem_NavigationDrawer) drawerItem.getSubItems().get(j);
                        if (subItem.getTitle().equals("صندوق پیام")) {
                            subItem.setContent(message_count + "");
                            adapter_navigation_drawer.notifyDataSetChanged();
                            break outer;
                        }
                    }
                }
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals("")) {
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(iv_user);
                }
            } else {
                tv_name_user.setText("کاربر مهمان");
            }
            if (sharedPreference.get_story_watch() == true) {
                sharedPreference.set_Story_watch(false);
                dbAdapter.open();
                if (obj_story_files.size() > 0) {
                    obj_story_files.clear();
                }
                obj_story_files = dbAdapter.SELECT_List_Story_not_watch();
                adapter_story.setNew_notwatch(obj_story_files);
                dbAdapter.close();
                adapter_story.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server-failure callbacks mirror the plain failure ones: they count the callback, show a
     * toast and hide their section. The section callbacks also show the retry snackbar.
     */
    @Override
    public void onServerFailure(Ser_First_Page response) {
        changeCounter();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        llChannelFroume.setVisibility(View.GONE);
    }

    /**
     * Like onFailure_SortConfigs, this is outside the counted batch, so it only shows a toast.
     */
    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories response) {
        changeCounter();
        showRetry();
        ll_story.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders response) {
        changeCounter();
        showRetry();
        rv_Ads.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders response) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        iv_banner_footer.setVisibility(View.GONE);
        iv_banner_top.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs response) {
        changeCounter();
        ll_blog.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_category(Ser_Category response) {
        changeCounter();
        ll_category.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free response) {
        changeCounter();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings response) {
        changeCounter();
        ll_shop.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders response) {
        changeCounter();
        showRetry();
        fl_slider.setVisibility(View.GONE);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders response) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_tag(Ser_Carets response) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher response) {
        changeCounter();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_training(Ser_Trainings response) {
        changeCounter();
        ll_training.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    public void removeLoading() {
        snackbarLoading.dismiss();
    }

    public void removeRetry() {
        snackbarRetry.dismiss();
    }

    /**
     * Shows the content again and dismisses the retry snackbar; the section variants below each
     * make their own section visible.
     */
    @Override
    public void removeWait() {
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void removeWait_Stories() {
        ll_story.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_ad() {
        rv_Ads.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_banner() {
        iv_banner_footer.setVisibility(View.VISIBLE);
        iv_banner_top.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_blog() {
    }

    @Override
    public void removeWait_category() {
        ll_category.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_free_files() {
        ll_free_files.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void removeWait_shop_product() {
        ll_shop.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_slider() {
        fl_slider.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_special_offer() {
        ll_special_offer.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_tag() {
    }

    @Override
    public void removeWait_teacher() {
        ll_teachers.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_training() {
        ll_training.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels any pending step on the old handler, then builds a new handler and a step bound to
     * size. Nothing is scheduled here; callers post animateViewPager themselves afterwards.
     */
    public void runnable(final int size) {
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = () -> runSliderStep(size);
    }

    // Advances the top slider one page (wrapping to the first) and schedules the next step
    private void runSliderStep(int size) {
        if (!stopSliding) {
            // Example with size 4: page 3 goes back to 0, and page 1 scrolls smoothly to 2.
            if (viewPager_Slider.getCurrentItem() == size - 1) {
                viewPager_Slider.setCurrentItem(0);
            } else {
                viewPager_Slider.setCurrentItem(viewPager_Slider.getCurrentItem() + 1, true);
            }
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        }
    }

    /**
     * Sends the push token only when online and logged in, so guests do not register a token from
     * this screen.
     */
    public void setPushToken() {
        if (Global.NetworkConnection()) {
            if (sharedPreference.isLoggedIn() == true) {
                mainPresenter.Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.refreshedToken, Global.getAndroidId(), Global.getMacAddr(), 0);
            }
        }
    }

    /**
     * Builds the indefinite loading snackbar once. The default text is hidden and the custom
     * loading layout is inserted at index 0 with the padding removed. showLoading and
     * removeLoading only show and dismiss it.
     */
    public void setUpSnckBarLoading() {
        snackbarLoading = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snkbarLay = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView snackText = snkbarLay.findViewById(R.id.snackbar_text);
        snackText.setVisibility(View.INVISIBLE);
        final LayoutInflater factory = LayoutInflater.from(this);
        final View noInternetView = factory.inflate(R.layout.layout_costume_snckbar_loading, null);
        snkbarLay.setPadding(0, 0, 0, 0);
        snkbarLay.addView(noInternetView, 0);
    }

    /**
     * Builds the retry snackbar the same way. Its button resets counter to 0 and sets totalItems
     * to the number of names still tracked, so the next batch completes when those calls answer.
     * Example: two sections failed, so totalItems becomes 2 and both calls are sent again.
     */
    public void setUpSnckBarRetry() {
        snackbarRetry = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snkbarLay = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView snackText = snkbarLay.findViewById(R.id.snackbar_text);
        snackText.setVisibility(View.INVISIBLE);
        final LayoutInflater factory = LayoutInflater.from(this);
        final View noInternetView = factory.inflate(R.layout.layout_costume_snckbar_retry, null);
        CustomTextView btnRetry = (CustomTextView) noInternetView.findViewById(R.id.tv_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                counter = 0;
                totalItems = requested.size();
                Log.e("retry click => ", "click");
                retryReqList();
                snackbarRetry.dismiss();
            }
        });
        snkbarLay.setPadding(0, 0, 0, 0);
        snkbarLay.addView(noInternetView, 0);
    }

    public void showLoading() {
        snackbarLoading.show();
    }

    public void showRetry() {
        snackbarRetry.show();
    }

    /**
     * Wait hook from MainView: shows the loading snackbar and the content, and hides retry.
     */
    @Override
    public void showWait() {
        showLoading();
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void showWait_Stories() {
    }

    @Override
    public void showWait_ad() {
        rv_Ads.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_banner() {
        iv_banner_footer.setVisibility(View.VISIBLE);
        iv_banner_top.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_blog() {
    }

    @Override
    public void showWait_category() {
    }

    @Override
    public void showWait_free_files() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void showWait_shop_product() {
    }

    @Override
    public void showWait_slider() {
    }

    @Override
    public void showWait_special_offer() {
    }

    @Override
    public void showWait_tag() {
    }

    @Override
    public void showWait_teacher() {
    }

    @Override
    public void showWait_training() {
    }

    /**
     * Asks whether to stop file playback. The confirm button sends the stop action to
     * PlayerService only if that service is running, so no new service is started; the cancel
     * button only closes the dialog.
     */
    public void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(Act_Main.this, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    Act_Main.this.startService(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u0633\u062a\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f \u060c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644 \u0645\u06cc\u0628\u0627\u0634\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setTitle("\u0628\u0633\u062a\u0646 \u067e\u062e\u0634 \u06a9\u0646\u0646\u062f\u0647 \u0641\u0627\u06cc\u0644");
        Dialog_CustomeInst.setCancelText("\u0641\u0639\u0644\u0627 \u0646\u0647");
        Dialog_CustomeInst.show();
    }

    /**
     * Cancels the pending slider step so it cannot run after the views are gone, tells the
     * presenter, and clears the static instance only if it is this one.
     */
    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        mainPresenter.onDestroy();
        if (main == this)
            main = null;
        super.onDestroy();
    }

    /**
     * Logout request through the presenter; the result callbacks then clear the session.
     */
    @Override
    public void SetLogOut() {
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
    }

    /**
     * Counts one finished callback. When the count reaches totalItems, loading is dismissed, and
     * retry is shown if more than one name is still tracked, otherwise hidden. Success handlers
     * call this before removing their own name, so the last success still sees itself: if
     * everything succeeded, one name remains and retry hides. Example: totalItems 4, three
     * successes, then one failure. The failure finds one name left and retry hides here, then its
     * handler calls showRetry.
     */
    public void changeCounter() {
        counter++;
        Log.e("counter => ", String.valueOf(counter));
        Log.e("req size => ", String.valueOf(requested.size()));
        Log.e("total items =>", String.valueOf(totalItems));

        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                Log.e("methods => ", requested.get(i));
            }
            int reqsize = requested.size();
            removeLoading();
            if (reqsize <= 1) {
                removeRetry();
            } else {
                showRetry();
            }
        }
    }

    /**
     * Called after a success has removed its name. With nothing left, loading and retry are both
     * removed. If names remain and every callback has arrived, loading goes and retry shows,
     * because some request failed. If callbacks are still pending, loading stays up and retry is
     * hidden.
     */
    public void allItemsDone() {
        if (requested.size() == 0) {
            removeLoading();
        } else {
            if (counter == totalItems) {
                removeLoading();
                showRetry();
                return;
            } else {
                showLoading();
            }
        }
        removeRetry();
    }

    /**
     * Builds a device label: the model alone when it already begins with the manufacturer,
     * compared case-sensitively, otherwise manufacturer plus model. Example: maker and X1 give
     * Maker X1; maker and maker X1 also give Maker X1.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Removes only the first entry equal to methodName, so each success clears exactly one tracked
     * call. A name that is not present is ignored.
     */
    private void removeItemOfReq(String methodName) {
        try {
            for (int i = 0; i < requested.size(); i++) {
                if (requested.get(i).equals(methodName)) {
                    Log.e("remove -> ", requested.get(i));
                    requested.remove(i);
                    Log.e("size after remove -> ", String.valueOf(requested.size()));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Sends one presenter call again by its tracked name, so these labels must match the
     * method-name fields. getDataHome is sent again with the same arguments as in initi, including
     * the last_update stamps read in onCreate. An unknown name does nothing.
     */
    private void retryReq(String methodName) {
        try {
            switch (methodName) {
                case "getDataHome":
                    mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), getDeviceName(), 0, device_version, last_update, Global.refreshedToken, 2, Global.getMacAddr());
                    break;
                case "getSliders":
                    mainPresenter.getSliders();
                    break;
                case "getBanner":
                    mainPresenter.getBanner();
                    break;
                case "getSpecialOffer":
                    mainPresenter.getSpecialOffer();
                    break;
                case "getTrains":
                    mainPresenter.getTrains();
                    break;
                case "getCategories":
                    mainPresenter.getCategories();
                    break;
                case "getHashtags":
                    mainPresenter.getHashtags();
                    break;
                case "getTeachers":
                    mainPresenter.getTeachers();
                    break;
                case "getStories":
                    mainPresenter.getStories();
                    break;
                case "getAd":
                    mainPresenter.getAd();
                    break;
                case "getShopProducts":
                    mainPresenter.getShopProducts();
                    break;
                case "getBlogs":
                    mainPresenter.getBlogs();
                    break;
                case "getFreeFiles":
                    mainPresenter.getFreeFiles();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends again every call still tracked, without changing the list here. Names leave it only
     * when the repeated call succeeds.
     */
    private void retryReqList() {
        for (int i = 0; i < requested.size(); i++) {
            Log.e("mehtodname=> ", requested.get(i));
            retryReq(requested.get(i));
        }
    }

    /**
     * Sets the badge flag on every button whose title equals title and refreshes the grid. When no
     * title matches, nothing changes.
     */
    private void setBadgeItemBtn(String title, boolean hasBadge) {
        for (int i = 0; i < adapter_btn.getItemCount(); i++) {
            if (((Obj_Btn) adapter_btn.getData().get(i)).title.equals(title)) {
                ((Obj_Btn) adapter_btn.getData().get(i)).hasBadge = hasBadge;
                adapter_btn.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only switches a badge on; false leaves the tile as it already is.
     */
    private void setBadgeItemBtnView(BtnView btnView, boolean hasBadge) {
        if (hasBadge) {
            btnView.setBadge(true);
        }
    }

    /**
     * Applies feature switches. For each config entry with status 0 it hides the matching home
     * section and removes drawer entries by comparing their titles with literals. It must run
     * after setUpNavigationDrawer, which creates navigation_drawer_items and the adapter notified
     * here. Types not listed are ignored, and exceptions are printed.
     */
    private void setConfig() {
        try {
            for (int i = 0; i < configs.size(); i++) {
                switch (configs.get(i).getType()) {
                    case 1: {
                        if (configs.get(i).getStatus() == 0) {
                            rv_tags.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 4: {
                        if (configs.get(i).getStatus() == 0) {
                            // Removes sub-items whose title equals one of three literal titles, in
                            // every group.
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    String subTitle = ((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle();
                                    if (subTitle.equals("علاقه مندی ها") || subTitle.equals("محصولات مورد علاقه") || subTitle.equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 2: {
                        if (configs.get(i).getStatus() == 0) {
                            rv_teachers.setVisibility(View.GONE);
                            rl_teachers.setVisibility(View.GONE);
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle().equals("لیست اساتید")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 7: {
                        if (configs.get(i).getStatus() == 0) {
                            rv_story.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 8: {
                        if (configs.get(i).getStatus() == 0) {
                            rv_Ads.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case 17: {
                        if (configs.get(i).getStatus() == 0) {
                            rl_reyChat.setVisibility(View.GONE);
                        }
                        break;
                    }
                    // Hides the shop section and removes the whole top-level group with the
                    // matching title, not just one of its sub-items.
                    case 11: {
                        if (configs.get(i).getStatus() == 0) {
                            ll_shop.setVisibility(View.GONE);
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                if (navigation_drawer_items.get(j).getTitle().equals("محصولات فروشگاهی")) {
                                    navigation_drawer_items.remove(j);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 15: {
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle().equals("تنظیمات پوش نوتیفیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;

                    }
                    case 12: {
                        int x = configs.get(i).getStatus();
                        break;
                    }
                    case 13: {
                        int x = configs.get(i).getStatus();
                        break;
                    }
                    case 22: {
                        int a = configs.get(i).getStatus();
                        break;
                    }
                    case 20: {
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle().equals("فایل های نشان شده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 23: {
                        if (configs.get(i).getStatus() == 0) {
                            ll_blog.setVisibility(View.GONE);
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle().equals("مقالات برگزیده")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 16: {
                        if (configs.get(i).getStatus() == 0) {
                            for (int j = 0; j < navigation_drawer_items.size(); j++) {
                                for (int k = 0; k < navigation_drawer_items.get(j).getSubItems().size(); k++) {
                                    if (((Obj_SubItem_NavigationDrawer) navigation_drawer_items.get(j).getSubItems().get(k)).getTitle().equals("آموزش اپلیکیشن")) {
                                        navigation_drawer_items.get(j).getSubItems().remove(k);
                                        adapter_navigation_drawer.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the offers pager, avatar and banners from Global.getSizeScreen. Example for a value of
     * 1080 and a _10mdp of 30 px: the avatar is 270 by 270, each banner is (1080 - 60) / 3 = 340
     * high, and the offers pager is 1080 minus 160 dp converted to pixels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSize() {
        ViewGroup.LayoutParams params;

        params = viewpagerOffer.getLayoutParams();
        params.height = Global.getSizeScreen(continst) - Global.convertDpToPixel(160, this);
        viewpagerOffer.setLayoutParams(params);

        params = iv_user.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 4;
        iv_user.setLayoutParams(params);

        params = iv_banner_top.getLayoutParams();
        params.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3);
        iv_banner_top.setLayoutParams(params);

        params = iv_banner_footer.getLayoutParams();
        params.height = (int) ((Global.getSizeScreen(continst) - getResources().getDimension(R.dimen._10mdp) * 2) / 3);
        iv_banner_footer.setLayoutParams(params);

    }

    /**
     * Builds drawer groups 0 to 5 and attaches the adapter with this activity as listener. Group 0
     * holds login or profile plus wallet, and wallet must stay at index 1 because Responce and
     * onResume read it there. Group 1 holds training items gated by sort and feature settings,
     * group 2 shop items, group 3 files and settings, group 4 contact items, and group 5 logout
     * with no sub-items. Each sub-item records its parent group index.
     */
    private void setUpNavigationDrawer() {
        try {
            if (sharedPreference.isLoggedIn() == true) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                if (sharedPreference.getPhotoProfile() != null && !sharedPreference.getPhotoProfile().equals("")) {
                    Glide.with(continst).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).circleCrop().dontAnimate().placeholder(R.drawable.ic_user_placeholder).into(iv_user);
                }
            } else {
                tv_name_user.setText("کاربر مهمان");
            }

            navigation_drawer_items = new ArrayList<Obj_Navigation_Drawer_Item>();
            // i runs from 0 to 5, and i == 5 is skipped for a guest, so guests get five groups and
            // no logout group.
            for (int i = 0; i < 6; i++) {
                if (sharedPreference.isLoggedIn() == true || i != 5) {
                    Obj_Navigation_Drawer_Item item = new Obj_Navigation_Drawer_Item();
                    ArrayList<Obj_SubItem_NavigationDrawer> subItems;
                    switch (i) {
                        case 0:
                            item.setTitle(getResources().getString(R.string.personal_information));
                            item.setIcone(R.drawable.ic_privet_info);
                            item.setExpand(true);
                            subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                            for (int j = 0; j < 2; j++) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                if (j == 0) {
                                    if (sharedPreference.isLoggedIn() == false) {
                                        sub.setTitle(getResources().getString(R.string.login));
                                    } else {
                                        sub.setTitle(getResources().getString(R.string.user_profie));
                                    }
                                } else {
                                    sub.setTitle(getResources().getString(R.string.wallet_charge));
                                    if (sharedPreference.isLoggedIn() == true) {
                                        sub.setContent("("+number_aln.GetMoneyFormat(sharedPreference.getwallet())+" تومان )");

                                    }
                                }
                                sub.setParent_position(0);
                                subItems.add(sub);
                            }
                            item.setSubItems(subItems);
                            break;
                        case 1: {
                            item.setTitle(getResources().getString(R.string.trains));
                            item.setIcone(R.drawable.ic_open_book_dark_gray_14dp);
                            item.setExpand(true);
                            subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                            // These sub-items appear only when their sort entry has status 1;
                            // teachers and blogs also need status 1 on their feature config.
                            if (checkTypeSortStatus(sharedPreference.getSortConfigs().getSort_config(), SORT_TYPE.SORT_TYPE_category) == 1) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle("دسته\u200cبندی ها");
                                sub.setParent_position(1);
                                subItems.add(sub);
                            }
                            if (checkTypeSortStatus(sharedPreference.getSortConfigs().getSort_config(), SORT_TYPE.SORT_TYPE_specialOffer) == 1) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle("پیشنهاد ویژه");
                                sub.setParent_position(1);
                                subItems.add(sub);
                            }
                            if (configs.get(Global.getPositionTypeConfig(configs, 2)).getStatus() == 1 && checkTypeSortStatus(sharedPreference.getSortConfigs().getSort_config(), SORT_TYPE.SORT_TYPE_teachers) == 1) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle("اساتید");
                                sub.setParent_position(1);
                                subItems.add(sub);
                            }

                            // The my-trainings item is added unconditionally to group 1, between
                            // the gated items.
                            Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                            sub.setTitle(getResources().getString(R.string.my_train));
                            sub.setParent_position(1);
                            subItems.add(sub);
                            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1) {
                                sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle(getResources().getString(R.string.Favorite));
                                sub.setParent_position(1);
                                subItems.add(sub);
                            }
                            if (configs.get(Global.getPositionTypeConfig(configs, 23)).getStatus() == 1 && checkTypeSortStatus(sharedPreference.getSortConfigs().getSort_config(), SORT_TYPE.SORT_TYPE_blog) == 1) {
                                sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle("مقالات");
                                sub.setParent_position(1);
                                subItems.add(sub);
                                sub = new Obj_SubItem_NavigationDrawer();
                                sub.setTitle(getResources().getString(R.string.favorites_blogs));
                                sub.setParent_position(1);
                                subItems.add(sub);
                            }
                            item.setSubItems(subItems);
                            break;
                        }
                        case 2:
                            item.setTitle(getResources().getString(R.string.shop_product));
                            item.setIcone(R.drawable.ic_shopping_cart_gray_14dp);
                            item.setExpand(true);
                            subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                            for (int j = 0; j < 3; j++) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                if (j == 0) {
                                    sub.setTitle(getResources().getString(R.string.Favoriteproduct));
                                } else if (j == 1) {
                                    sub.setTitle(getResources().getString(R.string.orderlists));
                                } else {
                                    sub.setTitle(getResources().getString(R.string.orderlistconsist));
                                }
                                sub.setParent_position(2);
                                subItems.add(sub);
                            }
                            item.setSubItems(subItems);
                            break;
                        case 3:
                            item.setTitle(getResources().getString(R.string.setting_and_files));
                            item.setIcone(R.drawable.ic_settings_gears_gray_14dp);
                            item.setExpand(true);
                            subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                            for (int j = 0; j < 4; j++) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                if (j == 0) {
                                    sub.setTitle(getResources().getString(R.string.list_fav_file));
                                } else if (j == 1) {
                                    sub.setTitle(getResources().getString(R.string.my_download));
                                } else if (j == 2) {
                                    sub.setTitle(getResources().getString(R.string.push_notification_setting));
                                } else {
                                    sub.setTitle(getResources().getString(R.string.setting));
                                }
                                sub.setParent_position(3) ;
                                subItems.add(sub);
                            }
                            item.setSubItems(subItems);
                            break;
                        case 4:
                            item.setTitle(getResources().getString(R.string.conecting_ways));
                            item.setIcone(R.drawable.ic_phone_book_gray_14dp);
                            item.setExpand(true);
                            subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                            // Three contact items by default; a non-zero rules value adds the
                            // rules item as the fourth.
                            int count = 3;
                            if (sharedPreference.getRulesUrl() != 0) {
                                count = 4;
                            }
                            for (int j = 0; j < count; j++) {
                                Obj_SubItem_NavigationDrawer sub = new Obj_SubItem_NavigationDrawer();
                                if (j == 0) {
                                    sub.setTitle(getResources().getString(R.string.pm_inbox));
                                } else if (j == 1) {
                                    sub.setTitle(getResources().getString(R.string.education_app));
                                } else if (j == 2) {
                                    sub.setTitle(getResources().getString(R.string.about_us));
                                } else {
                                    sub.setTitle(getResources().getString(R.string.rules));
                                }
                                sub.setParent_position(4);
                                subItems.add(sub);
                            }
                            item.setSubItems(subItems);
                            break;
                        case 5:
                            if (sharedPreference.isLoggedIn() == true) {
                                item.setTitle(getResources().getString(R.string.sign_out));
                                item.setIcone(R.drawable.ic_logout_gray_14dp);
                                item.setExpand(true);
                                subItems = new ArrayList<Obj_SubItem_NavigationDrawer>();
                                item.setSubItems(subItems);
                            }
                            break;
                    }
                    navigation_drawer_items.add(item);
                }
            }
            RecyclerView.LayoutManager layoutManager;
            layoutManager = new RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
            rv_navigation_drawer.setLayoutManager(layoutManager);
            adapter_navigation_drawer = new Adapter_Navigation_Drawer(continst);
            adapter_navigation_drawer.setData(navigation_drawer_items);
            adapter_navigation_drawer.setListener(this);
            rv_navigation_drawer.setAdapter(adapter_navigation_drawer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable explainer. Its button stores the seen flag and then requests permissions, so
     * a denial still counts as seen.
     */
    private void showPermissionDialog() {
        permissionDialog = new PermissionDialog(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
                sharedPreference.setSeenPermission(true);
                getAllPermissions();
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * Logout confirmation: confirm goes to logoutFromDialog and cancel to dismissDialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, this::logoutFromDialog, this::dismissDialog);
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Blocked-account dialog with a single listener, marked non-cancelable. Its button logs out
     * through the presenter, finishes this screen and applies the scale transition.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
                Act_Main.this.finish();
                overridePendingTransition(garvidor.companyapp.training.R.anim.anim_scale_in, garvidor.companyapp.training.R.anim.anim_scale_out);
            }
        }, 2);
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u062f\u0633\u062a\u0631\u0633\u06cc");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Shared login prompt for guests: confirm closes it and opens Act_Login, cancel only closes
     * it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Reorders the home sections. Each known child of ll_base is paired with its sort entry by
     * layout id, then all children are removed, the pairs are sorted by ascending sort value, and
     * only those with status 1 are added back. Children with unknown ids or no sort entry are
     * dropped. Example: slider sort 2, stories sort 1 and ads sort 3 with status 0 give stories
     * then slider, and ads disappears.
     */
    public void SortLayout(List<Obj_SortConfigs> list_configs) {
        ArrayList<SortViewData> arrangedViews = new ArrayList<>();
        for (int x = 0; x < ll_base.getChildCount(); x++) {
            int idchild = ll_base.getChildAt(x).getId();
            switch (idchild) {
                case (R.id.layout_slider):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_slider, arrangedViews);
                    break;
                case (R.id.layout_stories):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_story, arrangedViews);
                    break;
                case (R.id.layout_banner_top):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_first_banner, arrangedViews);
                    break;
                case (R.id.layout_trinings):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_training, arrangedViews);
                    break;
                case (R.id.layout_special_offer):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_specialOffer, arrangedViews);
                    break;
                case (R.id.layout_category):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_category, arrangedViews);
                    break;
                case (R.id.layout_banner_bottom):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_second_banner, arrangedViews);
                    break;
                case (R.id.layout_teachers):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_teachers, arrangedViews);
                    break;
                case (R.id.layout_shop_product):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_shopProduct, arrangedViews);
                    break;
                case (R.id.layout_hashtag):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_hashtag, arrangedViews);
                    break;
                case (R.id.layout_ads):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_ad, arrangedViews);
                    break;
                case (R.id.layout_blogs):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_blog, arrangedViews);
                    break;
                case (R.id.layout_channel_forume):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_profile, arrangedViews);
                    break;
                case (R.id.layout_btn):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_other, arrangedViews);
                    break;
                case (R.id.layout_free_files):
                    insertViewSortConfig(list_configs, x, SORT_TYPE.SORT_TYPE_freeFile, arrangedViews);
                    break;
            }

        }
        ll_base.removeAllViews();
        // Collections.sort is stable, so sections with equal sort values keep their original
        // layout order.
        Collections.sort(arrangedViews, (data, data2) -> Integer.compare(data.sort, data2.sort));
        Log.i("SortLayout", arrangedViews.toString());
        for (int i = 0; i < arrangedViews.size(); i++) {
            if (arrangedViews.get(i).status == 1) {
                ll_base.addView(arrangedViews.get(i).layout);
            }
        }
    }

    /**
     * Linear search over the given stories, true at the first uuid match.
     */
    public boolean contains(List<Obj_Story> all, String uuid) {
        for (Obj_Story story : all) {
            if (story.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the contents depth first, then the directory itself, and returns whether that last
     * delete succeeded. A directory that does not exist skips the loop, and its delete then
     * returns false.
     */
    public boolean deleteDirectory(File directory) {
        try {
            if (directory.exists()) {
                File[] files = directory.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (directory.delete());
    }

    /**
     * Maps a product type to its detail screen. Any type other than the four listed falls back to
     * Act_Training_Single.
     */
    public Intent getIntentByTypeProduct(String type) {
        Intent intent = new Intent(continst, Act_Training_Single.class);
        if (type.equals("training")) {
            intent = new Intent(continst, Act_Training_Single.class);
        } else if (type.equals("course")) {
            intent = new Intent(continst, Act_Course_Single_New.class);
        } else if (type.equals("category")) {
            intent = new Intent(continst, Act_Category_Single.class);
        } else if (type.equals("all_train")) {
            intent = new Intent(continst, Act_List_All_Train.class);
        }
        return intent;
    }

    /**
     * Keeps selectedViewPager in step with the page that is currently shown.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            selectedViewPager = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Sort type codes used by checkTypeSortStatus, insertViewSortConfig and SortLayout. The values
     * must match the type values in the stored sort settings.
     */
    public interface SORT_TYPE {
        int SORT_TYPE_slider = 0;
        int SORT_TYPE_story = 1;
        int SORT_TYPE_profile = 2;
        int SORT_TYPE_training = 3;
        int SORT_TYPE_first_banner = 4;
        int SORT_TYPE_specialOffer = 5;
        int SORT_TYPE_category = 6;
        int SORT_TYPE_second_banner = 7;
        int SORT_TYPE_teachers = 8;
        int SORT_TYPE_shopProduct = 9;
        int SORT_TYPE_hashtag = 10;
        int SORT_TYPE_ad = 11;
        int SORT_TYPE_blog = 12;
        int SORT_TYPE_other = 13;
        int SORT_TYPE_Webinar_Reminder = 14;
        int SORT_TYPE_freeFile = 15;

    }

    /**
     * Pairs a home section view with its sort value and status while SortLayout rebuilds ll_base.
     * A status of 1 means the view is added back.
     */
    public class SortViewData {
        public View layout;
        public int sort;
        public int status;

        public SortViewData(int sort, int status, View layout) {
            this.sort = sort;
            this.status = status;
            this.layout = layout;
        }
    }
}
