package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

// a button of the home grid; needLogin: it opens only for a signed-in user
public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    public boolean needLogin;
    public boolean hasBadge;

    public Obj_Btn(String title, Drawable icon, Intent intent, boolean needLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.needLogin = needLogin;
    }
}
