package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import garvidor.companyapp.training.R;

// tells, on the first run, why the app asks for storage access; its button goes on to ask
public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, View.OnClickListener okListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        findViewById(R.id.tv_ok).setOnClickListener(okListener);
    }
}
