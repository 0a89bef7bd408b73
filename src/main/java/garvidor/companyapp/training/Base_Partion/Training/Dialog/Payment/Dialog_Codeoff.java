/*
 * Activity shown as a dialog where the user may enter a discount code before an online payment for
 * a webinar, training, course or file. It reads the product ids and price from the launching
 * Intent, shows the price, and hands each network request to Dialog_PaymentOnlinePresenter, which
 * reports back through the Dialog_PaymentView callbacks below. The Apply button only checks the
 * code. The Next button checks a non-empty code first and pays only after that check succeeds, or
 * pays at once when the field is empty. A payment reply either opens the returned URL in a browser
 * or reopens the product screen. Logout replies clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {

    /**
     * Filled by inject_payment in onCreate; this must happen before the presenter is built, since
     * the presenter receives this instance.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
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
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    public ClsSharedPreference sharedPreference;
    public Context context;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    /**
     * Copied from Intent extras in onCreate; getStringExtra returns null for any extra the caller
     * did not put.
     */
    private String uuid_value, type_param, price, product_uuid, price_uuid, webinar_uuid, id_instagram;
    private Number_Formater_Aln number_aln;
    /**
     * Set when Next starts a code check, so that a successful check goes on into payment; cleared
     * when the code is rejected.
     */
    private boolean isOnNextClicked = false;
    /**
     * Becomes true once the server accepts a code.
     */
    private boolean SubmitOff = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * Sends the payment request with whatever is in the code field, which may be empty. The
     * presenter delivers the result to one of the submit_payment callbacks or the payment failure
     * callbacks. With no network, only a toast is shown.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_online(
                    type_param,
                    sharedPreference.get_api_token(),   //api_token
                    sharedPreference.get_uuid(),    //uuid
                    uuid_value,
                    "",
                    1,
                    "",
                    price_uuid,
                    webinar_uuid,
                    id_instagram,
                    edtOff.getText().toString(),
                    0
            );
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width and content height make the activity look like a dialog, and a touch outside
        // it does not close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);

        setContentView(R.layout.dialog_code_off);
        // Binding must follow setContentView, because the binder looks views up in the window's
        // decor view.
        ButterKnife.bind(this);
        context = this;


        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();


        // Portrait is requested only below API 26; from 26 on, orientation is left as declared.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Global globalState = (Global) getApplication();
        // Injection must come before the presenter is constructed on the next step; otherwise
        // retrofitApi would still be null.
        globalState.getApplicationComponent().inject_payment(this);

        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);


        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");

        // The price is money-formatted, its digits are converted by replaceEngToArb, and a fixed
        // suffix is appended.
        tvPrice.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(price)) + " " + "تومان");


        // The discount views stay hidden until a code is accepted in submit_payment_OkOff.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);

        // For a price of exactly "0", payment is submitted immediately, without waiting for Next.
        if (price.equals("0")) {
            getData();
        }
    }



    @Override
    public void onFailure_OkOff(String message) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode ser_applyDiscountCode) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        (context).startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_sendInstaAccount) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        (context).startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void Responce_logout(Ser_Status_Change ser_sendInstaAccount) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        (context).startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }




    @Override
    public void SetLogOut() {
        dialog_paymentOnlinePresenter.Logout(
                sharedPreference.get_uuid(),   //uuid
                sharedPreference.get_api_token(),   //api_token
                Global.getAndroidId(),
                Global.getMacAddr(),
                0

        );
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void onFailure_payment(String message) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment ser_submit_payment) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);

    }

    /**
     * The wallet callbacks and the logout and wallet wait hooks do nothing on this screen.
     */
    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {

    }

    @Override
    public void onFailure_wallet(String message) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment ser_submit_payment) {

    }

    @Override
    public void submit_payment(Ser_Submit_Payment body) {
        if (body.isStatus()) {


            String url = body.getUrl();
            if ((!url.startsWith("www.")) && (!url.startsWith("http://")) && (!url.startsWith("https://"))) {
                url = "www." + url;
            }

            if ((!url.startsWith("http://")) && (!url.startsWith("https://"))) {
                url = "https://" + url;
            }
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);

        } else {

            // On failure the dialog stays open for a paid product so the user can retry. For a
            // price of "0" it closes, since the request was made without any user action.
            Toast.makeText(this, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
            if (!price.equals("0")) {
                return;
            }
        }
        finish();
    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode code) {
        if (code.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);
            float px1 = getResources().getDimension(R.dimen.font_xsmall);
            // getDimension returns pixels, while setTextSize(float) expects sp, so the value is
            // divided by scaledDensity. For example, 24px at a scaledDensity of 2.0 gives 12sp.
            float dp1 = px1 / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(dp1);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvPersentOff.setText(number_aln.replaceEngToArb(code.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            if (Integer.parseInt(code.getPriceNew()) != 0) {
                tvPriceOff.setText(number_aln.replaceEngToArb(number_aln.GetMoneyFormat(code.getPriceNew())) + " " + "تومان");
            } else {
                tvPriceOff.setText("رایگان");
            }

            if (isOnNextClicked) {
                // Next stays disabled while the payment request started by getData is in flight.
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }


        } else {
            // A rejected code undoes the accepted-code styling and hides the discount views.
            // Clearing isOnNextClicked makes sure a later Apply-only check does not start a
            // payment.
            float pixels = this.getResources().getDimension(R.dimen.font_small);
            float dp = pixels / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(dp);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvPriceOff.setTextSize(dp);

            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            isOnNextClicked = false;
            Toast.makeText(context, code.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {


        if (body.isStatus()) {
            if (type_param.equals("webinar")) {
                // For webinar and training, nothing is reopened when no live instance exists, but
                // the dialog still closes.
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
                sharedPreference.setBuytrain(true);
            } else if (type_param.equals("course")) {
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

            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();


        } else {
            Toast.makeText(context, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection()) {


            if (!edtOff.getText().toString().equals("")) {

                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),   //api_token
                        sharedPreference.get_uuid(),    //uuid
                        uuid_value,
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0
                );

                isOnNextClicked = true;
            } else {
                getData();
            }


        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        if (Global.NetworkConnection()) {


            if (!edtOff.getText().toString().equals("")) {

                dialog_paymentOnlinePresenter.show_OkOff(
                        sharedPreference.get_api_token(),   //api_token
                        sharedPreference.get_uuid(),    //uuid
                        uuid_value,
                        webinar_uuid,
                        price_uuid,
                        edtOff.getText().toString(),
                        0
                );


            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait_payment() {
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_wallet() {

    }

    @Override
    public void removeWait_wallet() {

    }

    @Override
    public void showWait_OkOff() {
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
}
