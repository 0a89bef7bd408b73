/*
 * Runs a dialog-styled activity that pays for a webinar, training, course or file from the user's
 * wallet, optionally after checking a discount code. Product ids and the price arrive as intent
 * extras in onCreate and are handed unchanged to Dialog_PaymentOnlinePresenter, which reports back
 * through the Dialog_PaymentView callbacks implemented here. Pressing next with a code entered
 * first checks the code; submit_payment_OkOff then reads the isOnNextClicked flag to decide
 * whether to go on and pay. With an empty field, next pays at once. A successful payment stores
 * the new wallet balance, reopens the matching product screen and closes this activity, while
 * SetLogOut from UnauthorizedView logs out and returns to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import CustomView.PercentLabelBuilder;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {

    /**
     * Static, so the value is shared by every instance and lasts until the next click sets it.
     * True means an accepted code should lead straight on to the wallet payment.
     */
    private static boolean isOnNextClicked = false;
    /**
     * Set to true once a discount code is accepted.
     */
    private boolean SubmitOff = false;

    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;

    public Context context;
    /**
     * Each value is read from an intent extra in onCreate and is null when the caller did not
     * supply that extra. type_param selects the product branch in show_price_wallet.
     */
    private String uuid_value, type_param, price, price_uuid, product_uuid, webinar_uuid, id_instagram;
    public ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_aln;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the width but is only as tall as its content, so the activity shows
        // like a dialog, and a tap outside it does not close it.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();

        // Portrait is forced only on API levels below 26; on 26 and above this call is skipped.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getApplicationComponent().inject_payment_wallet(Dialog_Codeoffe_wallet.this);
        // Injection has to happen before this line, because the presenter is built with the
        // injected retrofitApi. The activity is passed both as the view and as the context.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, Dialog_Codeoffe_wallet.this);


        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");

        // The price is formatted as money, its digits are converted by replaceEngToArb, and the
        // currency word is appended.
        tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " تومان");

        // The discounted price and the percentage stay hidden until a code is accepted.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);
    }

    /**
     * Only checks the code. Clearing isOnNextClicked means an accepted code updates the shown
     * prices without starting a payment.
     */
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {

        if (Global.NetworkConnection()) {

            // An empty field is rejected here with a toast, and no request is sent.
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the wallet payment with whatever is in the discount field, which may be empty.
     * Offline, it returns after a toast without sending a request. It is called from tvNext when
     * the field is empty, and from submit_payment_OkOff after an accepted code when next was the
     * button pressed.
     */
    public void getData() {
        if (!Global.NetworkConnection()) {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
            return;
        }

        dialog_paymentOnlinePresenter.submit_payment_wallet(type_param, sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
    }

    /**
     * With a code entered, payment waits: the flag set here makes submit_payment_OkOff call
     * getData once the code is accepted. If the code is rejected, the flow stops there and no
     * payment is sent.
     */
    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = true;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {
                getData();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        finish();
    }

    /**
     * On success the returned wallet is saved. Then, by type_param, the open product screen is
     * closed and a new one is started with a product id: webinar_uuid for webinar, uuid_value for
     * training and course, and product_uuid for file.
     */
    @Override
    public void show_price_wallet(Ser_Submit_Payment response) {
        if (response.isStatus()) {
            sharedPreference.setWallet(response.getWallet());
            if (type_param.equals("webinar")) {
                // For webinar and training, the screen is closed and reopened only when its
                // instance exists; otherwise no screen is started.
                if (WebinarSingleActivity.getInstance() != null) {

                    WebinarSingleActivity.getInstance().finish();
                    Intent intent = new Intent(context, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {

                if (Act_Training_Single.getInstance() != null) {

                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(context, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);

                }

                // The training purchase flag is set even when no training screen was open.
                sharedPreference.setBuytrain(true);

            } else if (type_param.equals("course")) {

                // The course and file branches both reopen Act_Course_Single_New and both set the
                // course purchase flag; they differ only in the id they send.
                Act_Course_Single_New.getInstance().finish();

                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            } else if (type_param.equals("file")) {

                Act_Course_Single_New.getInstance().finish();

                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            }
            // The toast and finish run for any type_param, including one that matches no branch.
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // On failure the dialog stays open and shows the server message. Appending "" turns a
            // null message into the text "null".
            Toast.makeText(context, response.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment(Ser_Submit_Payment response) {

    }

    /**
     * An accepted code shrinks the original price and strikes it through, then shows the message
     * and the new price. Depending on isOnNextClicked, it either goes on to payment or re-enables
     * next.
     */
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode response) {
        if (response.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels and setTextSize expects sp, so dividing by scaledDensity
            // converts between them; for example, 24px at a scaledDensity of 2 gives 12sp.
            float resourcePrice = (getResources().getDimension(R.dimen.font_xsmall)) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(resourcePrice);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // line text

            tvPersentOff.setText(number_aln.replaceEngToArb(response.getMessage()));

            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));

            SubmitOff = true;

            // getPriceNew must parse as an int or parseInt throws. A new price of zero shows a
            // fixed label instead of an amount.
            if (Integer.parseInt(response.getPriceNew()) != 0) {
                tvPriceOff.setText(PercentLabelBuilder.newStringBuilder("").append(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(response.getPriceNew()))).append(" تومان").toString());
            } else {
                tvPriceOff.setText("رایگان");
            }

            // Next is disabled before paying so it cannot be pressed again while the payment
            // request starts.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }

        } else {
            // A rejected code restores the normal size and removes the strike-through, undoing the
            // styling of an earlier accepted code. The discount views become INVISIBLE and keep
            // their space, unlike the GONE set in onCreate.
            float resourcePrice = (getResources().getDimension(R.dimen.font_small)) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(resourcePrice);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); // line text

            tvPriceOff.setTextSize(resourcePrice);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);

            Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment response) {

    }

    @Override
    public void SetLogOut() {
        // Asks the presenter to log out on the server, then starts Splash and finishes right away
        // without waiting for the result.
        dialog_paymentOnlinePresenter.Logout(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
        startActivity(new Intent(this, Splash.class).setFlags(268468228));
        finish();
    }

    @Override
    public void onFailure_payment(String message) {

    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment response) {

    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void onFailure_wallet(String message) {
        // The toast uses a fixed resource string rather than the message passed in. The next
        // button is shown again and the payment spinner is hidden.
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment response) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_wallet() {

        // While the payment request runs, next is disabled and replaced by the spinner;
        // removeWait_wallet reverses both changes.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String message) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode response) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_OkOff() {
        // While the code check runs, its spinner replaces tvOkOff and next is disabled, so a
        // payment cannot start during the check.
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }


    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_logout(String message) {
        // Every logout outcome, success or either failure, clears the stored session, starts
        // Splash and shows the same toast.
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        intent.setFlags(268468224);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        intent.setFlags(268468224);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this.context, Splash.class);
        intent.setFlags(268468224);
        this.context.startActivity(intent);
        Toast.makeText(this.context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
