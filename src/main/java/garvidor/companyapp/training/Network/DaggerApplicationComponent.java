package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<RetrofitApiInterface> providesRetrofitApiInterfaceProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {

    initialize(applicationModuleParam, netComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    this.retrofitProvider = new garvidor_companyapp_training_Network_NetComponent_retrofit(netComponentParam);
    this.providesRetrofitApiInterfaceProvider = DoubleCheck.provider(ApplicationModule_ProvidesRetrofitApiInterfaceFactory.create(applicationModuleParam, retrofitProvider));
  }

  @Override
  public void inject_first_page(Act_Main act_main) {
    injectActMain(act_main);
  }

  @Override
  public void inject_splash(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_check_code(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_category(Act_Category act_category) {
  }

  @Override
  public void inject_blog_list(Act_List_All_blog act_list_all_blog) {
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop act_list_all_shop) {
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel act_list_all_channel) {
  }

  @Override
  public void inject_allcarets_list(Act_List_All_Caters act_list_all_caters) {
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train act_list_all_train) {
    injectActListAllTrain(act_list_all_train);
  }

  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment) {
  }

  @Override
  public void inject_login(Act_Login act_login) {
  }

  @Override
  public void inject_register(Act_Register act_register) {
  }

  @Override
  public void inject_activation(Act_Activation act_activation) {
  }

  @Override
  public void inject_frg_train(Frg_Train frg_train) {
  }

  @Override
  public void inject_frg_file(Frg_File frg_file) {
  }

  @Override
  public void inject_frg_product(Frg_Product frg_product) {
  }

  @Override
  public void inject_frg_fasl(Frg_Fasl frg_fasl) {
  }

  @Override
  public void inject_profile(Frg_Profile frg_profile) {
  }

  @Override
  public void inject_myPayments(Frg_MyPayments frg_myPayments) {
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge act_walletCharge) {
  }

  @Override
  public void inject_favorite_list(Act_FavProduct act_favProduct) {
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite act_user_favorite) {
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite) {
    injectFrgUserFavorite(frg_user_favorite);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog act_favBlog) {
  }

  @Override
  public void inject_push(Act_Setting_Push act_setting_push) {
  }

  @Override
  public void inject_single_blog(Act_BlogSingle act_blogSingle) {
    injectActBlogSingle(act_blogSingle);
  }

  @Override
  public void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo) {
  }

  @Override
  public void inject_list_comments(Frg_Comments frg_comments) {
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct act_commentProduct) {
  }

  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle) {
  }

  @Override
  public void inject_Trainlist(Act_Category_Single act_category_single) {
  }

  @Override
  public void inject_new_address(Act_add_new_address act_add_new_address) {
  }

  @Override
  public void inject_Addcomment(Act_AddComment act_addComment) {
  }

  @Override
  public void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet) {
  }

  @Override
  public void inject_Special_Offer(Special_offerAct special_offerAct) {
  }

  @Override
  public void inject_cource_single(Act_Course_Single_New act_course_single) {
    injectActCourseSingleNew(act_course_single);
  }

  @Override
  public void inject_payment(Dialog_Codeoff dialog_codeoff) {
    injectDialogCodeoff(dialog_codeoff);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet) {
    injectDialogCodeoffewallet(dialog_codeoffe_wallet);
  }

  @Override
  public void inject_train_single(Act_Training_Single act_training_single) {
  }

  @Override
  public void inject_create_factor(Act_CreateFactor act_createFactor) {
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains act_myTrains) {
  }

  @Override
  public void inject_free_file(Act_FreeFileList act_freeFileList) {
  }

  @Override
  public void inject_Order_list(Act_OrderList act_orderList) {
  }

  @Override
  public void inject_Order_list(Act_Single_order act_single_order) {
  }

  @Override
  public void inject_learning_app(Act_Learning_App act_learningApp) {
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List act_introduce_List) {
  }

  @Override
  public void inject_training_type(Frg_Training_Type frg_training_type) {
  }

  @Override
  public void inject_edit_profile(Dialog_EditProfile dialog_editProfile) {
  }

  @Override
  public void inject_course_description(Frg_Description frg_description) {
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single act_teachers_single) {
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote dialog_vote) {
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher) {
  }

  @Override
  public void inject_channel_comment(Act_ChannelComment act_channelComment) {
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product) {
  }

  @Override
  public void inject_act_userComments(Act_UserComments act_userComments) {
  }

  @Override
  public void inject_webinarActivity(WebinarActivity webinarActivity) {
  }

  @Override
  public void inject_webinar_single(WebinarSingleActivity webinarSingleActivity) {
  }

  @Override
  public void inject_resultsUsers_list(Act_UsersResults act_usersResults) {
  }

  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity) {
  }

  @Override
  public void inject_course_info(Frg_Training frg_training) {
  }

  @Override
  public void inject_single_question(Act_DiscussSingle act_discussSingle) {
    injectActDiscussSingle(act_discussSingle);
  }

  @Override
  public void inject_about_us(Act_contact act_contact) {
  }

  @Override
  public void inject_message_single(Act_Message_Single act_message_single) {
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle act_channelSingle) {
  }

  @Override
  public void inject_Message(Act_Message act_message) {
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
  }

  @Override
  public void inject_upload_question(Act_UploadMessage act_upload_question) {
  }

  @Override
  public void inject_question(Frg_AllDiscuss frg_question) {
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss frg_addquestion) {
  }

  @Override
  public void inject_video_file(Frg_Type_File frg_type_file) {
  }

  @Override
  public void inject_froum_single(Act_ForumSingle act_forumSingle) {
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file) {
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum) {
  }

  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train) {
  }

  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone) {
  }

  @Override
  public void inject_dialog_device(Dialog_Device dialog_device) {
  }

  @Override
  public void inject_forum_first(Frg_Forum_First frg_forum_first) {
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second frg_forum_second) {
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third frg_forum_third) {
  }

  @Override
  public void inject_forum_create(Act_Forum_Create act_forumCreate) {
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory) {
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent frg_training_percent) {
  }

  private Act_Main injectActMain(Act_Main instance) {
    instance.apiInterface = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Splash injectSplash(Splash instance) {
    instance.injectedApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoff injectDialogCodeoff(Dialog_Codeoff instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoffe_wallet injectDialogCodeoffewallet(Dialog_Codeoffe_wallet instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_DiscussSingle injectActDiscussSingle(Act_DiscussSingle instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_Course_Single_New injectActCourseSingleNew(Act_Course_Single_New instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Frg_User_Favorite injectFrgUserFavorite(Frg_User_Favorite instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Train injectActListAllTrain(Act_List_All_Train instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  private Act_BlogSingle injectActBlogSingle(Act_BlogSingle instance) {
    instance.retrofitApi = providesRetrofitApiInterfaceProvider.get();
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }

  private static class garvidor_companyapp_training_Network_NetComponent_retrofit implements Provider<Retrofit> {
    private final NetComponent netComponent;

    garvidor_companyapp_training_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
