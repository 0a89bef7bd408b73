package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Carets {

    @SerializedName("data")
    @Expose
    private List<Obj_Carets> data;

    public List<Obj_Carets> getData() {
        return data;
    }
}
