package garvidor.companyapp.training.Base_Partion.Forum.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Category {

    @SerializedName("data")
    @Expose
    private List<Obj_Category> data;

    public List<Obj_Category> getData() {
        return data;
    }
}
