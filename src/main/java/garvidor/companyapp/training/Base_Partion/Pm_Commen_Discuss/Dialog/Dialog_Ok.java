/*
 * An activity shown as a full-width, centered dialog that confirms a submission and picks its
 * message from the "type" intent extra. It never closes on an outside touch. The return button and
 * the back key both finish whichever upload, comment or forum screens are still open before
 * finishing the dialog itself. Views and the click handler are bound in onCreate, after the layout
 * is set.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {
    @BindView(R.id.after)
    public TextView after;

    /**
     * Holds the "type" extra. The values 1, 2 and 3 select the question, answer and review texts.
     * Any other value, including the default 0 when the extra is absent, keeps the text from the
     * layout.
     */
    private int typeselect;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, which must happen
        // before onCreate inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Only the first matching branch runs. An open upload screen also closes the
        // type-selection screen; otherwise an open add-comment screen is closed; otherwise the
        // first open one of select-type, forum-create and comment-product is closed.
        if (Act_UploadMessage.getInstance() != null){
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        }
        else if (Act_AddComment.getInstance() != null){
            Act_AddComment.getInstance().finish();
        }else {
            if (Act_SelectType.getInstance() != null){
                Act_SelectType.getInstance().finish();
            }
            else if (Act_Forum_Create.getInstance() != null){
                Act_Forum_Create.getInstance().finish();
            }
            else if (Act_CommentProduct.getInstance() != null){
                Act_CommentProduct.getInstance().finish();
            }
        }
        // Ends the dialog only after the screens beneath it have been told to finish.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width with content height, so the activity looks like a dialog rather than a full
        // screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // The dialog then closes only through the return button or the back key, both of which run
        // the closing cascade.
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type",0);
        // For example, type=1 shows question_ok and type=3 shows review_ok.
        if (typeselect == 3){
            after.setText(R.string.review_ok);
        } else if (typeselect == 1){
            after.setText(R.string.question_ok);
        }else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        }
        // Portrait is locked only below API level 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    /**
     * Repeats the onBackPressed cascade without calling super, so any change to one should be made
     * to the other.
     */
    @OnClick(R.id.tv_return)
    public void tv_return(View view){
        if (Act_UploadMessage.getInstance() != null){
            Act_UploadMessage.getInstance().finish();
            Act_SelectType.getInstance().finish();
        }
        else if (Act_AddComment.getInstance() != null){
            Act_AddComment.getInstance().finish();
        }else {
            if (Act_SelectType.getInstance() != null){
                Act_SelectType.getInstance().finish();
            }
            else if (Act_Forum_Create.getInstance() != null){
                Act_Forum_Create.getInstance().finish();
            }
            else if (Act_CommentProduct.getInstance() != null){
                Act_CommentProduct.getInstance().finish();
            }
        }
        finish();
    }

}
