package garvidor.companyapp.training.Base_Partion.CourseNew.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;

public class Ser_Course_Single {

    @SerializedName("course")
    @Expose
    private Obj_Model course;
    @SerializedName("train")
    @Expose
    private Obj_Model train;
    @SerializedName("active_price")
    @Expose
    private boolean active_price;
    @SerializedName("files")
    @Expose
    private List<Obj_Data> files;

    public Obj_Model getCourse() {
        return course;
    }

    public Obj_Model getTrain() {
        return train;
    }

    // files are sold one by one (else only the whole course is)
    public boolean isActive_price() {
        return active_price;
    }

    public List<Obj_Data> getFiles() {
        return files;
    }
}
