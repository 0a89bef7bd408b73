/*
 * Shows one discussion question with its author, vote counts, an optional attached video or voice
 * file and an optional answer. The data comes through a presenter, and the screen is updated from
 * the view callbacks. onCreate binds the views, injects the Retrofit interface, reads the message
 * id and colour index from the intent, sizes the views, and then asks initi_view to load. Response
 * fills the screen and stores the asker's uuid and the file path, which the like, dislike and play
 * handlers read later. Vote replies repaint both counters, and the logout callbacks clear the
 * stored session and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements both view interfaces, so the same instance is passed twice to the presenter
 * constructor in onCreate.
 */
public class Act_DiscussSingle extends AppCompatActivity
        implements DiscussSingleView, UnauthorizedView {
    /**
     * Container of the answer block; Response hides it when the answer has no uuid.
     */
    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;
    private ClsSharedPreference sharedPreference;
    private Adapter_Answer adapter_answer;
    private DiscussSinglePresenter presenter;
    private List<Obj_Message> listinfo;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private Dialog_Custom Dialog_CustomeInst;

    private String path_file_user;
    /**
     * Relative path of the answer's file. It is set only when Response finds an answer uuid.
     */
    private String path_file_admin;
    /**
     * Uuid of the question's author from Response. The vote handlers compare it with the signed-in
     * user's uuid to refuse voting on one's own question.
     */
    private String token_user;
    /**
     * Last full video URL built by a play listener, also reachable through the static getter and
     * setter below.
     */
    private String token_file;
    /**
     * Last full voice URL built by a play listener. The same value is written to shared
     * preferences for the voice dialog.
     */
    private String link_voice;
    private int like_status;
    /**
     * Colour index from the "img_color" extra, defaulting to 0. setsize maps it to a stripe
     * drawable.
     */
    private int img_color;
    /**
     * Id of the shown question from the "message_uuid" extra. It is sent with the load request and
     * with both vote requests.
     */
    private String messageTitle_uuid;

    /**
     * Filled by the application component in onCreate. This must happen before the presenter is
     * constructed, because the presenter receives this reference.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.v_color)
    public View v_color;


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.sv_Main)
    public ScrollView sv_Main;

    @BindView(R.id.iv_user_image)
    public ImageView iv_user_image;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_date_question_user)
    public TextView tv_date_question_user;
    @BindView(R.id.tv_content_question_user)
    public TextView tv_content_question_user;
    @BindView(R.id.cl_play_voice_user)
    public ConstraintLayout cl_play_voice_user;
    @BindView(R.id.cl_play_video_user)
    public ConstraintLayout cl_play_video_user;
    @BindView(R.id.cl_play_voice_userclick)
    public ConstraintLayout cl_play_voice_userclick;
    @BindView(R.id.cl_play_video_userclick)
    public ConstraintLayout cl_play_video_userclick;

    @BindView(R.id.iv_admin)
    public ImageView iv_admin;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.cl_play_voice_admin)
    public ConstraintLayout cl_play_voice_admin;
    @BindView(R.id.cl_play_video_admin)
    public ConstraintLayout cl_play_video_admin;
    @BindView(R.id.cl_play_voice_adminclick)
    public ConstraintLayout cl_play_voice_adminclick;
    @BindView(R.id.cl_play_video_adminclick)
    public ConstraintLayout cl_play_video_adminclick;
    @BindView(R.id.ll_admin_answer)
    public LinearLayout ll_admin_answer;

    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.tv_like)
    public TextView tv_like;
    @BindView(R.id.tv_dislike)
    public TextView tv_dislike;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Both retry controls on the error panels simply repeat the initial load.
     */
    @OnClick({R.id.tvAll_README, R.id.tvAll})
    public void tvAll_tryconnection(View view) {
        initi_view();
    }
    /**
     * Plays the asker's voice file. If PlayerService is not running, it stores the full URL (file
     * base URL plus relative path) in shared preferences and opens Dialog_Play_Voice. Otherwise it
     * first asks the user to stop the running player.
     */
    @OnClick(R.id.cl_play_voice_userclick)
    public void cl_play_voice_userclick() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, Dialog_Play_Voice.class);
            // The link travels through shared preferences rather than the intent, so it must be
            // written before the dialog activity starts.
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(i);
        } else {
            showdialog_stop();
        }
    }

    /**
     * Opens the player with the full online URL in the "file_name" extra and "online" as the
     * "type" extra.
     */
    @OnClick(R.id.cl_play_video_userclick)
    public void cl_play_video_userclick() {
        Intent i = new Intent(contInst, Act_VideoPlayer.class);
        i.putExtra("file_name", sharedPreference.get_file_url() + path_file_user);
        i.putExtra("type", "online");
        startActivity(i);
    }

    /**
     * Builds a two-button confirmation dialog and keeps it in a field so both lambdas can dismiss
     * it. Confirming stops the player service and opens the voice dialog for the asker's file;
     * cancelling only dismisses the dialog.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            // Rechecked because the service may have ended while the dialog was open. In that case
            // confirming only closes the dialog.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent i2 = new Intent(contInst, PlayerService.class);
                // The stop request is sent as an intent action through startService, so the
                // service receives it as a start command carrying this action string.
                i2.setAction("garvidor.company.training.component.action.stopservicep");
                startService(i2);
                Intent i1 = new Intent(contInst, Dialog_Play_Voice.class);
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
                startActivity(i1);
            }
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag(
                "برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * Wraps the base context with ViewPump so that every view inflated by this activity passes
     * through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Order matters here. ButterKnife.bind must run before any view field is touched, and
     * injection must precede presenter creation. contInst and img_color must be set before setsize
     * uses them, and setsize runs before the first load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        ButterKnife.bind(this);
        ((Global) getApplication()).getApplicationComponent().inject_single_question(this);

        contInst = this;
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new DiscussSinglePresenter(retrofitApi, this, this);
        tv_title.setText("نمایش سوال");
        img_color = getIntent().getIntExtra("img_color", 0);
        setsize();
        initi_view();
    }

    /**
     * Scans the services reported by ActivityManager and matches by fully qualified class name. It
     * returns false when none matches, including when the list is empty.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Likes the question unless the signed-in user asked it. When offline, it only shows the
     * no-network panel. The vote value 1 and the constants 2 and 0 are passed to the presenter
     * unchanged. token_user comes from Response, so this relies on a completed load.
     */
    @OnClick(R.id.tv_like)
    public void OnclickLike() {
        if (!token_user.equals(sharedPreference.get_uuid())) {
            if (Global.NetworkConnection()) {
                presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid()
                        , 2, messageTitle_uuid, 1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of the like handler, sending the vote value -1 through submit_dislike instead.
     */
    @OnClick(R.id.tv_dislike)
    public void OnclickDisLike() {
        if (!token_user.equals(sharedPreference.get_uuid())) {
            if (Global.NetworkConnection()) {
                presenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid()
                        , 2, messageTitle_uuid, -1, 0);
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(contInst, "این امکان برای پرسش خود وجود ندارد.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the question only when Global reports a connection; otherwise it shows the
     * no-network panel, whose retry buttons call this method again.
     */
    public void initi_view() {
        if (Global.NetworkConnection()) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed load shows a toast and the retry panel, whose buttons repeat initi_view.
     */
    @Override
    public void onFailure(String error_body) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * The server answered the load request with a failure object. The handling matches a network
     * failure: toast plus retry panel.
     */
    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss message_deatil_disscuss) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Like and dislike failures only show a toast. The counters and colours keep their previous
     * state, and no retry panel appears.
     */
    @Override
    public void onFailureLike(String error_body) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String error_body) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the reload flag in preferences and repaints both counters from the reply. A returned
     * vote of 1 paints like green and resets dislike to grey. Any other value resets like to grey
     * and leaves the dislike icon as it was. Example: vote 1, likes 5, dislikes 2 gives a green
     * "5" and a grey "2".
     */
    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_like.setText(ser_vote.getLikes_count() + "");
            tv_dislike.setText(ser_vote.getDisLikes_count() + "");
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_like.setText(ser_vote.getLikes_count() + "");
            tv_dislike.setText(ser_vote.getDisLikes_count() + "");
        }
    }

    /**
     * Same pattern for dislike. A returned vote of -1 paints dislike red and resets like to grey.
     * Any other value resets only dislike. Both counts are always taken from the reply, so a vote
     * that moved from like to dislike lowers the like count too.
     */
    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        sharedPreference.setReload(true);
        if (ser_vote.getVote() == -1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_dislike.setText(ser_vote.getDisLikes_count() + "");
            tv_like.setText(ser_vote.getLikes_count() + "");
        } else {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_dislike.setText(ser_vote.getDisLikes_count() + "");
            tv_like.setText(ser_vote.getLikes_count() + "");
        }
    }

    /**
     * Fills the whole screen from one reply. The file type picks video (1), voice (2) or neither.
     * It then records the asker's uuid and sets the vote colours, counts, file path, avatar, name,
     * date and text. Finally it fills or hides the answer block.
     */
    @Override
    public void Response(Ser_Message_Deatil_Disscuss message_deatil_disscuss) {

        if (message_deatil_disscuss.getData().getFile().getType() == 1) {
            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);
            // This listener sits on the outer video container and builds its URL at click time
            // from the reply captured by the lambda.
            cl_play_video_user.setOnClickListener(view -> {
                token_file = sharedPreference.get_file_url() + message_deatil_disscuss.getData().getFile().getPath();
                Intent i = new Intent(contInst, Act_VideoPlayer.class);
                i.putExtra("file_name", token_file);
                i.putExtra("type", "online");
                startActivity(i);
            });
        } else if (message_deatil_disscuss.getData().getFile().getType() == 2) {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setOnClickListener(view -> {
                link_voice = sharedPreference.get_file_url() + message_deatil_disscuss.getData().getFile().getPath();
                // The voice dialog reads its link from shared preferences, so it is stored just
                // before the dialog starts.
                sharedPreference.setLinkVoiceComment(link_voice);
                Intent i = new Intent(contInst, Dialog_Play_Voice.class);
                startActivity(i);
            });
        } else {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.GONE);
        }

        // Stored here so that OnclickLike and OnclickDisLike can tell whether the signed-in user
        // is the asker.
        token_user = message_deatil_disscuss.getData().getUser().getUuid();

        // vote_status -1 paints dislike red and like grey, and 1 paints like green and dislike
        // grey. Any other value, such as 0, paints both grey. The counts below are set in every
        // case.
        if (message_deatil_disscuss.getData().getVote_status() == -1) {
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.red_fd5759));
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else if (message_deatil_disscuss.getData().getVote_status() == 1) {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            tv_like.setTextColor(getResources().getColor(R.color.green_049901));
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        } else {
            tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            tv_dislike.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
            tv_like.setTextColor(getResources().getColor(R.color.gray_d6d6d6));
        }
        tv_dislike.setText(message_deatil_disscuss.getData().getDisLikes_count() + "");
        tv_like.setText(message_deatil_disscuss.getData().getLikes_count() + "");
        // Read later by the @OnClick play handlers, which prefix it with the file base URL.
        path_file_user = message_deatil_disscuss.getData().getFile().getPath();

        // Avatar URL is the file base URL plus the relative avatar path. It is cropped to a
        // circle, cached on disk in all forms, and shows the placeholder while loading.
        Glide.with(contInst).load(sharedPreference.get_file_url() + message_deatil_disscuss.getData().getUser().getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).
                circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(iv_user_image);
        tv_user_name.setText(message_deatil_disscuss.getData().getUser().getName() + " " + message_deatil_disscuss.getData().getUser().getFamily());
        tv_date_question_user.setText(message_deatil_disscuss.getData().getCreated_at());
        tv_content_question_user.setText(message_deatil_disscuss.getData().getDescription());

        // The answer avatar is requested before the uuid check below, so it loads even when the
        // answer block ends up hidden.
        Glide.with(contInst).load(sharedPreference.get_file_url() + message_deatil_disscuss.getData().getAnswer().getAvatar())
                .placeholder(R.drawable.ic_user_placeholder).
                circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(iv_admin);

        // A null answer uuid means no answer yet. The whole block is hidden, and path_file_admin
        // and the answer texts are left untouched.
        if (message_deatil_disscuss.getData().getAnswer().getUuid() == null) {
            rl_item.setVisibility(View.GONE);
        } else {
            path_file_admin = message_deatil_disscuss.getData().getAnswer().getFile().getPath();
            tv_name.setText(message_deatil_disscuss.getData().getAnswer().getFull_name());
            tv_date.setText(message_deatil_disscuss.getData().getAnswer().getDate());

            // An empty answer text hides its view. Otherwise the view is shown again, which
            // matters when the same view was hidden by an earlier load.
            if (message_deatil_disscuss.getData().getAnswer().getDescription().equals("")) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(message_deatil_disscuss.getData().getAnswer().getDescription());
            }

            // Same type codes as the question file, 1 for video and 2 for voice. The listeners are
            // attached to the inner click views rather than the outer containers.
            if (message_deatil_disscuss.getData().getAnswer().getFile().getType() == 1) {
                cl_play_video_admin.setVisibility(View.VISIBLE);
                cl_play_voice_admin.setVisibility(View.GONE);
                cl_play_video_adminclick.setOnClickListener(view -> {
                    token_file = sharedPreference.get_file_url() + message_deatil_disscuss.getData().getAnswer().getFile().getPath();
                    Intent i = new Intent(contInst, Act_VideoPlayer.class);
                    i.putExtra("file_name", token_file);
                    i.putExtra("type", "online");
                    startActivity(i);
                });
            } else if (message_deatil_disscuss.getData().getAnswer().getFile().getType() == 2) {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.VISIBLE);
                cl_play_voice_adminclick.setOnClickListener(view -> {
                    link_voice = sharedPreference.get_file_url() + message_deatil_disscuss.getData().getAnswer().getFile().getPath();
                    sharedPreference.setLinkVoiceComment(link_voice);
                    Intent i = new Intent(contInst, Dialog_Play_Voice.class);
                    startActivity(i);
                });
            } else {
                cl_play_video_admin.setVisibility(View.GONE);
                cl_play_voice_admin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loading finished: shows the content and hides the loading, no-network and retry panels
     * together, so only the content remains visible.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Shows only the loading panel; the content and both error panels are hidden.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * The like progress indicator uses INVISIBLE rather than GONE, so the counter's space stays
     * reserved and the layout does not jump.
     */
    @Override
    public void removeWaitLike() {
        progress_like.setVisibility(View.INVISIBLE);
        tv_like.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the like counter for its progress indicator while a like request is pending.
     */
    @Override
    public void showWaitLike() {
        progress_like.setVisibility(View.VISIBLE);
        tv_like.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the dislike counter once the dislike request ends, using the same INVISIBLE swap as
     * for like.
     */
    @Override
    public void removeWait_dislike() {
        progress_dislike.setVisibility(View.INVISIBLE);
        tv_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_dislike() {
        progress_dislike.setVisibility(View.VISIBLE);
        tv_dislike.setVisibility(View.INVISIBLE);
    }

    /**
     * The static helpers below read or write the private state of the given instance. The setters
     * also return the value they assigned.
     */
    public static String getTokenFile(Act_DiscussSingle activity) {
        return activity.token_file;
    }

    public static String setTokenFile(Act_DiscussSingle activity, String token_file) {
        return activity.token_file = token_file;
    }

    public static ClsSharedPreference getSharedPreference(Act_DiscussSingle activity) {
        return activity.sharedPreference;
    }

    public static String getPathFileUser(Act_DiscussSingle activity) {
        return activity.path_file_user;
    }

    public static String getLinkVoice(Act_DiscussSingle activity) {
        return activity.link_voice;
    }

    public static String setLinkVoice(Act_DiscussSingle activity, String link_voice) {
        return activity.link_voice = link_voice;
    }

    public static Dialog_Custom getDialogCustom(Act_DiscussSingle activity) {
        return activity.Dialog_CustomeInst;
    }

    /**
     * Delegates to the private running-service check on the given instance.
     */
    public static boolean isServiceRunning(Act_DiscussSingle activity, Class playerServiceClass) {
        return activity.isMyServiceRunning(playerServiceClass);
    }

    public static Context getContext(Act_DiscussSingle activity) {
        return activity.contInst;
    }



    /**
     * Picks the stripe drawable for colour index 0, 1 or 2; any other index leaves the background
     * as declared in the layout. Both avatars become squares one eighth of Global.getSizeScreen,
     * and the four play containers get a quarter of it as width. Example: 1080 gives 135 by 135
     * avatars and 270-wide containers (integer division).
     */
    public void setsize() {
        if (img_color == 0) {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        } else if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        }

        ViewGroup.LayoutParams layoutParams0 = iv_user_image.getLayoutParams();
        layoutParams0.width = Global.getSizeScreen(contInst) / 8;
        layoutParams0.height = Global.getSizeScreen(contInst) / 8;
        iv_user_image.setLayoutParams(layoutParams0);

        ViewGroup.LayoutParams layoutParams01 = iv_admin.getLayoutParams();
        layoutParams01.width = Global.getSizeScreen(contInst) / 8;
        layoutParams01.height = Global.getSizeScreen(contInst) / 8;
        iv_admin.setLayoutParams(layoutParams01);

        ViewGroup.LayoutParams layoutParams1 = cl_play_video_user.getLayoutParams();
        layoutParams1.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_user.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = cl_play_voice_user.getLayoutParams();
        layoutParams2.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_user.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = cl_play_video_admin.getLayoutParams();
        layoutParams3.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_admin.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4 = cl_play_voice_admin.getLayoutParams();
        layoutParams4.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_admin.setLayoutParams(layoutParams4);
    }


    /**
     * The presenter is told first, while the activity is still intact, before super.onDestroy
     * runs.
     */
    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Sends the logout request with the device identifiers, then clears the local session without
     * waiting for the reply. It starts Splash in a new, cleared task and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent ii = new Intent(this,Splash.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(ii);
        finish();
    }

    /**
     * Each of the three logout result callbacks clears the session and restarts Splash in a
     * cleared task whatever the outcome, so a failed server logout still signs the user out
     * locally.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();
        Intent ii = new Intent(contInst, Splash.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(ii);


        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Network failure during logout: same local sign-out and restart as on success.
     */
    @Override
    public void onFailure_logout(String error_body) {
        sharedPreference.logoutUser();
        Intent ii = new Intent(contInst, Splash.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(ii);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Successful logout: clears the session again and shows the sign-out toast after Splash is
     * started.
     */
    @Override
    public void Responce_logout(Ser_Status_Change result) {
        sharedPreference.logoutUser();
        Intent ii = new Intent(contInst, Splash.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(ii);

        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress is shown for logout; both logout wait callbacks are intentionally empty.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }
}
