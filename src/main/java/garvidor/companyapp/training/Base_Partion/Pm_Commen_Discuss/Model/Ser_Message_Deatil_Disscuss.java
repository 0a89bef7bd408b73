package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_User;

// one question of a discussion with the admin's answer as one object
public class Ser_Message_Deatil_Disscuss {

    @SerializedName("data")
    @Expose
    private Obj_Detail data;

    public Obj_Detail getData() {
        return data;
    }

    public static class Obj_Detail {
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("file")
        @Expose
        private Obj_File file;
        @SerializedName("user")
        @Expose
        private Obj_User user;
        @SerializedName("vote_status")
        @Expose
        private int vote_status;
        @SerializedName("likes_count")
        @Expose
        private int likes_count;
        @SerializedName("disLikes_count")
        @Expose
        private int disLikes_count;
        @SerializedName("answer")
        @Expose
        private Obj_Answers answer;

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Obj_File getFile() {
            return file;
        }

        public Obj_User getUser() {
            return user;
        }

        public int getVote_status() {
            return vote_status;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public int getDisLikes_count() {
            return disLikes_count;
        }

        public Obj_Answers getAnswer() {
            return answer;
        }
    }
}
