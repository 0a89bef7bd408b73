package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {

    @SerializedName("settings")
    @Expose
    private Obj_Setting settings;
    @SerializedName("channel_count")
    @Expose
    private int channel_count;
    @SerializedName("forum_count")
    @Expose
    private int forum_count;
    @SerializedName("message_count")
    @Expose
    private int message_count;
    @SerializedName("current_time")
    @Expose
    private long current_time;
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public Obj_Setting getSettings() {
        return settings;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public int getForum_count() {
        return forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public String getWallet() {
        return wallet;
    }
}
