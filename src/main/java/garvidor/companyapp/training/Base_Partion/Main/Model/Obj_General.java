package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_General {

    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("raychat_link")
    @Expose
    private String raychat_link;
    @SerializedName("version_text_android")
    @Expose
    private String version_text_android;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    @SerializedName("version_android")
    @Expose
    private String version_android;
    @SerializedName("base_url_dictionary")
    @Expose
    private String baseUrlDictionary;
    @SerializedName("privacy_status")
    @Expose
    private int privacy_status;
    @SerializedName("status_force_login")
    @Expose
    private int statusForceLogin;
    @SerializedName("update_msg")
    @Expose
    private String update_msg;
    @SerializedName("update_status_android")
    @Expose
    private int update_status_android;
    @SerializedName("optional_version_android")
    @Expose
    private String optional_version_android;
    @SerializedName("wallet_charge_minimum")
    @Expose
    private String walletChargeMinimum;
    @SerializedName("wallet_charge_maximum")
    @Expose
    private String walletChargeMaximum;
    @SerializedName("watermark_color")
    @Expose
    private String watermark_color;
    @SerializedName("watermark_size")
    @Expose
    private String watermark_size;
    @SerializedName("watermark_position")
    @Expose
    private String watermark_position;
    @SerializedName("config_sd_storage")
    @Expose
    private String config_sd_storage;

    public String getFile_url() {
        return file_url;
    }

    public String getRaychat_link() {
        return raychat_link;
    }

    public String getVersion_text_android() {
        return version_text_android;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public String getVersion_android() {
        return version_android;
    }

    public String getBaseUrlDictionary() {
        return baseUrlDictionary;
    }

    public int getPrivacy_status() {
        return privacy_status;
    }

    public int getStatusForceLogin() {
        return statusForceLogin;
    }

    public String getUpdate_msg() {
        return update_msg;
    }

    public int getUpdate_status_android() {
        return update_status_android;
    }

    public String getOptional_version_android() {
        return optional_version_android;
    }

    public String getWalletChargeMinimum() {
        return walletChargeMinimum;
    }

    public String getWalletChargeMaximum() {
        return walletChargeMaximum;
    }

    public String getWatermark_color() {
        return watermark_color;
    }

    public String getWatermark_size() {
        return watermark_size;
    }

    public String getWatermark_position() {
        return watermark_position;
    }

    public String getConfig_sd_storage() {
        return config_sd_storage;
    }

    @SerializedName("status_dont_show_buy_bag")
    @Expose
    private int status_dont_show_buy_bag;

    public int isStatus_dont_show_buy_bag() {
        return status_dont_show_buy_bag;
    }
}
