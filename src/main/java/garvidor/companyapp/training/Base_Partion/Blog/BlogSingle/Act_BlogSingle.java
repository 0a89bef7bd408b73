package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// a blog post (opened with product_uuid): its HTML, and the favourite toggle
public class Act_BlogSingle extends AppCompatActivity implements Single_BlogView, UnauthorizedView {
    private static final int TYPE_FAVORITE_BLOG = 1;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public TextView tv_title;
    public WebView webView;
    public ImageView iv_fav;
    public int bookmark;
    private LinearLayout linear_web;
    private AVLoadingIndicatorView pb_fav;
    private Single_blogPresenter presenter;
    private ClsSharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_single);
        ((Global) getApplication()).getApplicationComponent().inject_single_blog(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        linear_web = findViewById(R.id.linear_web);
        iv_fav = findViewById(R.id.iv_fav);
        pb_fav = findViewById(R.id.pb_fav);
        presenter = new Single_blogPresenter(retrofitApi, this, this);
        String uuid = getIntent().getStringExtra("product_uuid");
        presenter.get_single(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid, 0);
        iv_fav.setOnClickListener(v -> presenter.set_favotite(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid, 0, TYPE_FAVORITE_BLOG));
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    private void showBookmark(int bookmark) {
        this.bookmark = bookmark;
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_fav_red_24dp : R.drawable.ic_fav_gray_24dp);
    }

    @Override
    public void showWait() {
        linear_web.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        linear_web.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Single_blog blog) {
        tv_title.setText(blog.getData().getTitle());
        showBookmark(blog.getData().getBookmark());
        new ProviderWebView(this, ProviderWebView.TypeUse.White, webView, blog.getData().getDescription(), linear_web);
    }

    @Override
    public void onServerFailure(Ser_Single_blog blog) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store favorite) {
        showBookmark(favorite.getBookmark());
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store favorite) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        startActivity(new Intent(this, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onFailure_logout(String t) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response_status) {
        toSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change response_status) {
        toSplash();
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getAndroidId(), Global.getMacAddr(), 0);
    }
}
