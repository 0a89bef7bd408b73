package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;

import webinar.single.WebinarSingleActivity;

// opens what a link names: type course, training, blog, category or webinar with the item's uuid, or a web link;
// a webinar needs a signed-in user
public class LinkIntentProvider {
    private final Context context;
    private final ClsSharedPreference sharedPreference;

    public LinkIntentProvider(Context context, ClsSharedPreference sharedPreference) {
        this.context = context;
        this.sharedPreference = sharedPreference;
    }

    public void link_intent(String type_link, String value_link, boolean isLoggedIn) {
        Intent intent;
        switch (type_link == null ? "" : type_link) {
            case "course":
                intent = new Intent(context, Act_Course_Single_New.class);
                break;
            case "training":
                intent = new Intent(context, Act_Training_Single.class);
                break;
            case "blog":
                intent = new Intent(context, Act_BlogSingle.class);
                break;
            case "category":
                intent = new Intent(context, Act_Category_Single.class);
                break;
            case "webinar":
                intent = new Intent(context, isLoggedIn ? WebinarSingleActivity.class : Act_Login.class);
                break;
            case "link":
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value_link)));
                return;
            default:
                return;
        }
        context.startActivity(intent.putExtra("product_uuid", value_link));
    }
}
