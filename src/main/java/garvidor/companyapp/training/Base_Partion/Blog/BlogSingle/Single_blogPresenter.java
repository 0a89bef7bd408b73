/*
 * Runs three network requests through a Retrofit interface with RxJava and passes each result to
 * Single_BlogView or UnauthorizedView. Each request shows a wait state first, runs on the io
 * scheduler and delivers on the Android main thread. Its observer clears the wait state in both
 * onNext and onError and then branches on the HTTP status code. All subscriptions go into one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_blogPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Single_BlogView single_blogView;
    private UnauthorizedView unauthorizedView;


    /**
     * Shared by all three requests, so one dispose call in onDestroy cancels any request still
     * pending.
     */
    private CompositeDisposable disposable ;

    public Single_blogPresenter(RetrofitApiInterface retrofitApiInterface, Single_BlogView single_blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_blogView = single_blogView;
        this.unauthorizedView = unauthorizedView;
        disposable=new CompositeDisposable();
    }


    /**
     * Both 201 and 401 are passed to Responce_logout as a finished logout; any other code goes to
     * onServerFailure_logout, and exceptions go to onFailure_logout.
     */
    public void Logout(String user_id, String token, String lang, String serial, int package_id) {
        unauthorizedView.showWait_logout();

        // subscribeOn puts the request on an io thread wherever it appears in the chain, and
        // observeOn brings the callbacks back to the main thread, where the view can be touched.
        retrofitApiInterface.logout(user_id, token, lang, serial, package_id, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.Responce_logout(response.body());
                } else {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A 200 response passes the body to Response. A 401 response calls SetLogOut on the
     * unauthorized view instead of a blog-view callback. Any other code is sent to
     * onServerFailure.
     */
    public void get_single(String user_id, String token, String lang, int id) {
        single_blogView.showWait();
        retrofitApiInterface.getsingle(user_id, token, lang, id,2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Single_blog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Single_blog> response) {

                single_blogView.removeWait();
                if (response.code() == 200) {
                    single_blogView.Response( response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    single_blogView.onServerFailure(  response.body());
                }

            }

            @Override
            public void onError(Throwable e) {

                single_blogView.removeWait();
                single_blogView.onFailure(e.getMessage() );
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Call this from the view's teardown. After dispose, pending callbacks no longer reach the
     * view, and CompositeDisposable disposes at once any later subscription added to it.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Uses its own wait and failure callbacks (the Fav ones), so the favourite request does not
     * change the loading state of the main blog request. An empty string is passed in the fifth
     * argument. A 200 response goes to Favorite_Store and a 401 response goes to SetLogOut.
     */
    public void set_favotite(String user_id, String token, String lang, int package_id,int type) {
        single_blogView.showWaitFav();

        retrofitApiInterface.favorite_store(user_id, token, lang,package_id ,"",type,2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> response) {
                single_blogView.removeWaitFav();
                if (response.code() == 200) {
                    single_blogView.Favorite_Store(response.body() );
                }else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    single_blogView.onServerFailureFav( response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                single_blogView.removeWaitFav();
                single_blogView.onFailureFav( e.getMessage() );
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
