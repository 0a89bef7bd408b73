package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Setting {

    @SerializedName("general")
    @Expose
    private Obj_General general;

    public Obj_General getGeneral() {
        return general;
    }
}
