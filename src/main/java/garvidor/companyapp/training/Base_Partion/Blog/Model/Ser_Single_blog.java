package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Single_blog {

    @SerializedName("data")
    @Expose
    private Obj_Blog_Single data;

    public Obj_Blog_Single getData() {
        return data;
    }
}
