package garvidor.companyapp.training.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// a training or a course as the course page shows it; price as in Obj_Data
public class Obj_Model {

    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_path")
    @Expose
    private String image_path;
    @SerializedName("price")
    @Expose
    private String price;

    public String get_uuid() {
        return uuid;
    }

    public String get_title() {
        return title;
    }

    public String get_image_path() {
        return image_path;
    }

    public String getPrice() {
        return price;
    }
}
