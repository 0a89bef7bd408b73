package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Teacher {

    @SerializedName("data")
    @Expose
    private List<Obj_Teacher> data;

    public List<Obj_Teacher> getData() {
        return data;
    }
}
