package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Trainings_Free {

    @SerializedName("data")
    @Expose
    private List<Obj_File_Free> data;

    public List<Obj_File_Free> getData() {
        return data;
    }
}
