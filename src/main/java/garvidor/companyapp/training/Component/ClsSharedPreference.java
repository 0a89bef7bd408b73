package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;

public class ClsSharedPreference {
    private static final String PREF_NAME = "training";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_PHOTO = "photo_profile";
    private static final String KEY_WALLET = "wallet";

    private final SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = pref.edit();
        if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else
            editor.putString(key, (String) value);
        editor.apply();
    }

    // ***** session *****
    public boolean isLoggedIn() {
        return !get_api_token().isEmpty();
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_FAMILY, "");
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTO, "");
    }

    public String getwallet() {
        return pref.getString(KEY_WALLET, "0");
    }

    public void setWallet(String wallet) {
        put(KEY_WALLET, wallet);
    }

    public void logoutUser() {
        pref.edit().remove(KEY_UUID).remove(KEY_API_TOKEN).remove(KEY_NAME).remove(KEY_FAMILY)
                .remove(KEY_PHOTO).remove(KEY_WALLET).remove("message_count").apply();
    }

    // ***** addresses *****
    public String getApiUrl() {
        return pref.getString("api_url", "");
    }

    public void setApiUrl(String apiUrl) {
        put("api_url", apiUrl);
    }

    public String get_file_url() {
        return pref.getString("file_url", "");
    }

    public void set_file_url(String fileUrl) {
        put("file_url", fileUrl);
    }

    public String getBaseUrlDictionary() {
        return pref.getString("base_url_dictionary", "");
    }

    public void setBaseUrlDictionary(String url) {
        put("base_url_dictionary", url);
    }

    public String get_Rey_Chat_Url() {
        return pref.getString("ray_chat_url", "");
    }

    public void set_Ray_Chat_Url(String url) {
        put("ray_chat_url", url);
    }

    public String getLinkVoiceComment() {
        return pref.getString("link_voice_comment", "");
    }

    public void setLinkVoiceComment(String link) {
        put("link_voice_comment", link);
    }

    // ***** configs *****
    public List<Obj_Configs> getListConfigs() {
        return new Gson().fromJson(pref.getString("list_configs", null), new TypeToken<List<Obj_Configs>>() {
        }.getType());
    }

    public void setListConfigs(Ser_ApplicationConfig config) {
        put("list_configs", new Gson().toJson(config.getConfigs()));
    }

    public Ser_SortConfigs getSortConfigs() {
        return new Gson().fromJson(pref.getString("sort_configs", null), Ser_SortConfigs.class);
    }

    public void setSortConfigs(Ser_SortConfigs sortConfigs) {
        put("sort_configs", new Gson().toJson(sortConfigs));
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean("percent_active", false);
    }

    public void set_Percent_Active(boolean active) {
        put("percent_active", active);
    }

    public int getStatusForceLogin() {
        return pref.getInt("status_force_login", 0);
    }

    public void setStatusForceLogin(int status) {
        put("status_force_login", status);
    }

    public int getRulesUrl() {
        return pref.getInt("rules_url", 0);
    }

    public void setRulesUrl(int status) {
        put("rules_url", status);
    }

    public boolean isNotShowBuyBag() {
        return pref.getBoolean("dont_show_buy_bag", false);
    }

    public void setStatusDontShowBuyBag(boolean dontShow) {
        put("dont_show_buy_bag", dontShow);
    }

    public String getConfigSdStorage() {
        return pref.getString("config_sd_storage", "0");
    }

    public void setConfigSdStorage(String config) {
        put("config_sd_storage", config);
    }

    public boolean isSdAccess() {
        return pref.getBoolean("sd_access", false);
    }

    public void setSdAccess(boolean access) {
        put("sd_access", access);
    }

    public boolean getSeenPermission() {
        return pref.getBoolean("seen_permission", false);
    }

    public void setSeenPermission(boolean seen) {
        put("seen_permission", seen);
    }

    public int getMessageCount() {
        return pref.getInt("message_count", 0);
    }

    public void setMessageCount(int count) {
        put("message_count", count);
    }

    public boolean get_story_watch() {
        return pref.getBoolean("story_watch", false);
    }

    public void set_Story_watch(boolean watch) {
        put("story_watch", watch);
    }

    public String getVERSION_TEXT() {
        return pref.getString("version_text", "");
    }

    public void setVERSION_TEXT(String text) {
        put("version_text", text);
    }

    public void setWalletmin(String min) {
        put("wallet_min", min);
    }

    public void setWalletMax(String max) {
        put("wallet_max", max);
    }

    public void set_wm_color(String color) {
        put("wm_color", color);
    }

    public void set_wm_position(String position) {
        put("wm_position", position);
    }

    public void set_wm_size(String size) {
        put("wm_size", size);
    }

    public void setBuycourse(boolean buy) {
        put("buy_course", buy);
    }

    public void setBuytrain(boolean buy) {
        put("buy_train", buy);
    }

    public void setReload(boolean reload) {
        put("reload", reload);
    }

    public void setIdClassCurrent(String id) {
        put("id_class_current", id);
    }
}
