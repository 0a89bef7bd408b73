/*
 * Replaces the notification Firebase would show for each incoming push with one built by the app.
 * handleIntent lets the SDK process the raw intent, cancels any FCM-tagged notification, copies
 * the payload extras into the instance fields, then calls notif. notif reads those fields to build
 * the notification and pick the activity or URL a tap opens, based on action_type. parseData must
 * run before notif, and sharedPreference must be set before notif, because several cases check the
 * login state. onNewToken sends each new push token to the server stored in shared preferences.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public Context context;
    private ClsSharedPreference sharedPreference;
    /**
     * Per-message payload fields, written by parseData and read by notif; parseData resets them on
     * every push so values from an earlier message never carry over, with link reset to an empty
     * string rather than null.
     */
    public String title, body, imageUrl, actionType, link = "";
    /**
     * Used both as the notification id and as the PendingIntent request code, so two pushes with
     * the same id_push replace each other; pushes without id_push all share id 0.
     */
    public int pushId;
    private DbAdapter dbAdapter;
    @Inject
    public RetrofitApiInterface retrofitApi;


    /**
     * Blocking download on the calling thread that returns the decoded image, or null on an
     * IOException or when BitmapFactory cannot decode the stream.
     */
    public static Bitmap getBitmapFromURL(String stringURL) {
        try {
            URL url = new URL(stringURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream and the finally block disconnects, so the
            // connection is released on success and on failure alike.
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } finally {
                connection.disconnect();
            }

        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies known extras into fields; "gcm.notification.title" and "gcm.notification.body" are
     * the keys the notification part of the payload has in the raw intent, while the other keys
     * come from the data part.
     */
    private void parseData(Bundle extras) {
        title = body = imageUrl = actionType = null;
        link = "";
        pushId = 0;
        if (extras.containsKey("gcm.notification.title"))
            title = (String) extras.get("gcm.notification.title");
        if (extras.containsKey("gcm.notification.body"))
            body = (String) extras.get("gcm.notification.body");
        if (extras.containsKey("image"))
            imageUrl = (String) extras.get("image");
        if (extras.containsKey("action_type"))
            actionType = (String) extras.get("action_type");
        if (extras.containsKey("link"))
            link = (String) extras.get("link");
        // id_push must be a decimal string, for example "42" gives pushId 42.
        if (extras.containsKey("id_push"))
            pushId = Integer.parseInt(  (String) extras.get("id_push"));
    }

    /**
     * Cancels every active notification whose tag contains "FCM-Notification", so only the
     * notification posted by notif stays visible.
     */
    private void removeFirebaseOrigianlNotificaitons() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (null == nm) return;
        // getActiveNotifications needs API 23, so on older devices nothing is cancelled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;//anything less than M is not supported
        StatusBarNotification[] sbns = nm.getActiveNotifications();
        if (null == sbns) return;
        for (StatusBarNotification sbn : sbns) {
            Log.d("FCM StatusBarNon", "tag/id: " + sbn.getTag() + " / " + sbn.getId());
            String tag = sbn.getTag();
            int id = sbn.getId();
            if (null != tag && tag.contains("FCM-Notification")) {
                nm.cancel(tag, id);
            }
        }

    }

    /**
     * Builds a fresh Retrofit client from the stored API URL on every call and sends the token
     * asynchronously; both callbacks only log. Relies on sharedPreference being set, which
     * onNewToken does first.
     */
    public void Send_PushToken(final String api_token, final String uuid, final String pushToken, String appuuid, String macadr, int type) {
        Log.i("Send_PushToken: ", pushToken);
        RetrofitApiInterface apiService = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class);
        Call<Ser_User_Update> call = apiService.Send_PushTokenService(api_token, uuid, pushToken, appuuid, macadr, type, 2);
        call.enqueue(new Callback<Ser_User_Update>() {
            @Override
            public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {
                if (response != null) {
                    if (response.body() != null) {
                        Log.e("faaaal", pushToken);
                    }
                }
            }

            @Override
            public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                Log.e("faaaal", t.toString());
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        Log.d("FCM", "handleIntent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Log.d("FCM", "Key: " + key + " Value: " + extras.get(key));
            }
        }
        // The SDK runs first and may post its own notification; the removal step comes after it so
        // that copy can be cancelled.
        super.handleIntent(intent);
        removeFirebaseOrigianlNotificaitons();
        // Without extras there is no payload to parse, so no app notification is posted.
        if (extras == null) return;
        parseData(extras);
        context = this;
        // Set here because notif calls isLoggedIn; onNewToken sets its own instance separately.
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);
        // Any exception while building or posting is only printed, so the service keeps running
        // but that push shows nothing.
        try {
            notif(pushId);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public void notif(int request_id) {
        // Channel id is a fixed localized prefix joined with the app name, so all pushes share one
        // channel.
        String channelId = "اعلان " + context.getResources().getString(R.string.app_name);
        NotificationCompat.Builder mBuilder;

        // With an image, getBitmapFromURL runs twice, once for the large icon and once for the big
        // picture, and each call is its own blocking download.
        if (imageUrl != null)
            mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle(title).setContentText(body)
                    .setChannelId(channelId)
                    .setLargeIcon(getBitmapFromURL(imageUrl))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(imageUrl)));
        else
            mBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_push)
                    .setContentTitle(title).setContentText(body)
                    .setChannelId(channelId);

        // Priority, sound and vibration take effect below Android O; from O on, the channel's
        // importance governs.
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setAutoCancel(true);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSound(notificationSound);
        // Pattern alternates wait and vibrate times in milliseconds: wait 1s, vibrate 1s, wait 1s,
        // vibrate 1s, wait 1s.
        mBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        Intent resultIntent = null;
        // link holds the target id or address for the chosen action_type; every case sets
        // resultIntent, which becomes the tap action after the switch.
        switch (actionType) {
            case "instagram":
                String instagram_link = "http://instagram.com/_u/" + link;
                Uri uri = Uri.parse(instagram_link);
                resultIntent = new Intent(Intent.ACTION_VIEW, uri);
                resultIntent.setPackage("com.instagram.android");
                try {
                    // When the app is not installed nothing resolves, so the catch falls back to
                    // the plain web profile URL; the content intent set in the try is later
                    // replaced by one built from the same resultIntent.
                    if (resultIntent.resolveActivity(getPackageManager()) == null)
                        throw new ActivityNotFoundException();
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(this, request_id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mBuilder.setContentIntent(resultPendingIntent);
                } catch (ActivityNotFoundException e) {
                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                }
                break;
            case "telegram":
                if (!link.contains("https://")) {
                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                } else {
                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                }
                break;

            case "message":
                // Login-gated targets fall back to Splash when the user is not logged in.
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_Message.class);
                } else {
                    resultIntent = new Intent(context, Splash.class);
                }
                break;
            case "close":
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                break;
            case "openapp":
                resultIntent = new Intent(context, Splash.class);
                break;
            case "linksite":
                String url = link;
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }
                URL url_site = null;
                try {
                    url_site = new URL(url);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;

            // Both "comment" and "training" open the training screen with the link as
            // product_uuid.
            case "comment":
                resultIntent = new Intent(context, Act_Training_Single.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            case "training":
                resultIntent = new Intent(context, Act_Training_Single.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_CommentProduct.class);
                    resultIntent.putExtra("product_uuid", link);
                } else {
                    resultIntent = new Intent(context, Splash.class);
                }
                break;
            // These three types pass the raw action_type and link to Act_Getpush instead of
            // choosing a screen here.
            case "quizList":
            case "quizSingle":
            case "dictionary":
                resultIntent = new Intent(context, Act_Getpush.class);
                resultIntent.putExtra("action_type", actionType);
                resultIntent.putExtra("link", link);
                break;
            case "discuss":
                resultIntent = new Intent(context, Act_DiscussSingle.class);
                resultIntent.putExtra("message_uuid", link);
                break;
            case "webinarSingle":
                resultIntent = new Intent(context, WebinarSingleActivity.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            // Unlike "singlechannel" below, this case opens the channel without a login check.
            case "channelSingle":
                resultIntent = new Intent(context, Act_ChannelSingle.class);
                resultIntent.putExtra("uuid", link);
                break;
            case "singlechannel":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_ChannelSingle.class);
                    resultIntent.putExtra("uuid", link);
                } else {
                    resultIntent = new Intent(context, Splash.class);
                }
                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_ChannelComment.class);
                    resultIntent.putExtra("messageTitle_uuid", link);
                } else {
                    resultIntent = new Intent(context, Splash.class);
                }
                break;
            case "course":
                resultIntent = new Intent(context, Act_Course_Single_New.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            case "shopproduct":
                    resultIntent = new Intent(context, Act_ShopProductSingle.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            case "blogSingle":
                    resultIntent = new Intent(context, Act_BlogSingle.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            case "forum":
                    resultIntent = new Intent(context, Act_ForumSingle.class);
                resultIntent.putExtra("message_uuid", link);
                break;
            case "category":
                    resultIntent = new Intent(context, Act_Category_Single.class);
                resultIntent.putExtra("product_uuid", link);
                break;
            // Unknown action types open Splash.
            default:
                resultIntent = new Intent(context, Splash.class);
                break;
        }

        // FLAG_UPDATE_CURRENT makes a later push with the same request code replace the extras of
        // the earlier PendingIntent; FLAG_IMMUTABLE stops the target from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, request_id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; creating an existing channel again keeps its
        // importance but updates its name, here the current push's title.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Posting with request_id replaces any shown notification that has the same id.
        notificationManager.notify(request_id, mBuilder.build());
    }

    /**
     * Only logs; the app's notification is built in handleIntent.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.i("TAG", "onMessageReceived: ");
        context = this;

    }

    /**
     * The token is sent only when an API URL is stored, with type 0 and the device's Android id
     * and MAC address from Global.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        sharedPreference = new ClsSharedPreference(this);
        if (!sharedPreference.getApiUrl().equals(""))
            Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), s, Global.getAndroidId(MyFirebaseMessagingService.this), Global.getMacAddr(), 0);
    }

}
