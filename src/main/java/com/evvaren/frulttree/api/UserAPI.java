/*
 * Sends the account requests: password, code and token sign-in, account binding, registration, SMS
 * codes, password changes, profile data, feedback, footprints, balance logs, recharge and
 * withdrawal. Each method turns its arguments into query or form parameters and hands them, with
 * the caller's Callback, to the get, post or delete inherited from API; nothing is returned or
 * cached here. The sign-in, registration, code-request and password calls, plus editUser, pass an
 * extra false to get or post, except findPasswordCode. Most of the other calls use the shorter
 * form and take the user id from AuthManager when the call is made.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.manage.AuthManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;

/**
 * 用户相关接口：登录、注册、密码、用户信息等
 */
public class UserAPI extends API {

    /**
     * 密码登录
     *
     * @param username
     * @param password
     */
    public static void login(String username, String password, Callback callback) {
        // The username argument is sent under the key phone, the same key that register and
        // loginPhone use for the mobile number.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", username);
        builder.add("password", password);
        post(callback, "http://203.0.113.10:8082/user/login", builder, false);
    }

    /**
     * 验证码登录
     */
    public static void loginPhone(String mobile, String code, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("code", code);
        post(callback, "http://203.0.113.10:8082/user/loginByCode", builder, false);
    }

    /**
     * 三方登录
     */
    public static void loginByToken(String token, int type, Callback callback) {
        // type is sent as tokenType in decimal text. bind sends the same token and tokenType pair.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token);
        builder.add("tokenType", "" + type);
        post(callback, "http://203.0.113.10:8082/user/loginByToken", builder, false);
    }

    /**
     * 三方绑定
     *
     * @param token
     * @param tokenType
     * @param mobile
     * @param password
     * @param callback
     */
    public static void bind(String token, int tokenType, String mobile, String password, Callback callback) {
        // Sends the same token and tokenType fields as loginByToken, plus phone and password, all
        // in one form.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token);
        builder.add("tokenType", "" + tokenType);
        builder.add("phone", mobile);
        builder.add("password", password);
        post(callback, "http://203.0.113.10:8082/user/bindAccount", builder, false);
    }

    /**
     * 发送验证码
     */
    public static void registerCode(String mobile, Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/sms/sendByRegister?phone=%s", mobile), false);
    }

    /**
     * Has the same shape as registerCode but calls the code-login endpoint. The phone number is
     * placed into the query by %s as given; String.format applies no URL encoding.
     */
    public static void loginCode(String mobile, Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/sms/sendByCodeLogin?phone=%s", mobile), false);
    }

    /**
     * 注册
     *
     * @param mobile
     * @param code
     * @param pass
     * @param callback
     */
    public static void register(String mobile, String code, String pass, Callback callback) {
        // A three-field registration; the overload below sends these same fields plus at most one
        // token field.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("code", code);
        builder.add("password", pass);
        post(callback, "http://203.0.113.10:8082/user/register", builder, false);
    }

    /**
     * 注册
     */
    public static void register(String open, int which, String mobile, String code, String pass, Callback callback) {
        // which picks the token key: 0 sends open as qqToken and 1 sends it as wxToken. Any other
        // value sends neither, which makes the request identical to the three-argument register.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("code", code);
        builder.add("password", pass);
        if (which == 0) {
            builder.add("qqToken", open);
        } else if (which == 1) {
            builder.add("wxToken", open);
        }
        post(callback, "http://203.0.113.10:8082/user/register", builder, false);
    }

    /**
     * 忘记密码验证码
     *
     * @param mobile
     * @param callback
     */
    public static void findPasswordCode(String mobile, Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/sms/sendByFind?phone=%s", mobile));
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param code
     * @param password
     * @param callback
     */
    public static void findPassword(String mobile, String code, String password, Callback callback) {
        // Resets the password from the phone number and SMS code, with no old password. This post
        // passes false, while findPasswordCode above uses the plain get.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("code", code);
        builder.add("password", password);
        post(callback, "http://203.0.113.10:8082/user/editPassword", builder, false);

    }

    /**
     * 更新密码
     *
     * @param mobile
     * @param oldPassword
     * @param newPassword
     * @param callback
     */
    public static void updatePassword(String mobile, String oldPassword, String newPassword, Callback callback) {
        // The old password goes under the key password and the new one under newPassword, so
        // swapping the two arguments would send them the wrong way round.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("password", oldPassword);
        builder.add("newPassword", newPassword);
        post(callback, "http://203.0.113.10:8082/user/editPasswordByOld", builder, false);

    }

    /**
     * 获取用户信息
     *
     * @param callback
     */
    public static void getUserInfo(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/user/getInfo?userId=%s", AuthManager.geteAuth().getAccess_id()));
    }

    /**
     * 修改用户信息
     *
     * @param photo
     * @param nickname
     * @param sex
     */
    public static void editUser(String photo, String nickname, String sex, Callback callback) {
        // All four profile fields are always added, with no skip for empty values, so a caller
        // changing only the nickname still sends the other three as passed.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("headImg", photo);
        builder.add("nickName", nickname);
        builder.add("gender", sex);
        post(callback, "http://203.0.113.10:8082/user/edit", builder, false);
    }

    /**
     * 问卷调查
     */
    public static void getAnswer(Callback callback) {
        get(callback, "http://203.0.113.10:8082/user/getAnswerTypeList");
    }

    public static void getCreateTCode(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/user/createTCode?userId=%s", AuthManager.getId()));
    }

    /**
     * 获取客服电话
     */
    public static void getServivePhone(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/dictionary/getByCode?code=%s", "service_phone"));
    }

    /**
     * The same dictionary lookup as getServivePhone; only the code string differs, here freight.
     */
    public static void getFreight(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/dictionary/getByCode?code=%s", "freight"));
    }

    /**
     * The same dictionary lookup again, with the code free_shipping.
     */
    public static void getPackage(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/dictionary/getByCode?code=%s", "free_shipping"));
    }

    public static void feedBack(String contents, Callback callback) {
        // Feedback uses the three-argument post, unlike editUser, which passes false.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("content", contents);
        post(callback, "http://203.0.113.10:8082/dictionary/feedbackAdd", builder);
    }

    //app升级
    public static void update(Callback callback) {
        // Both values are fixed text sent on every call; nothing here depends on the user or on
        // any argument.
        Map<String, String> map = new HashMap<>();
        map.put("osType", "0");
        map.put("appType", "3");
        get(callback, getUrl("http://203.0.113.10:8082/version/show", map));
    }


    //帐户明细
    public static void getRecord(int current, Callback callback) {
        // Paged with a fixed size of 15. getFoot, getUserInviteMoneyLog and getUserInMoneyLog
        // build the same three keys and differ only in path.
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("size", "15");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/user/getUserMoneyLog", map));
    }

    //添加足迹
    public static void addFoot(int id, Callback callback) {
        // Pairs the current user with one goods id per call; recording several goods takes several
        // posts.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("goodsId", id + "");
        post(callback, "http://203.0.113.10:8082/user/addMyFootPrint", builder);
    }

    //足迹列表
    public static void getFoot(int current, Callback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("size", "15");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/user/getMyFootPrint", map));
    }

    public static void evalute(String orderId, String goodsId, int goodsStarNum, int goodsDescNum, int goodsServerNum, String conten, String img, int isAonymous, Callback callback) {
        // The star count is sent under the key goodsStartNum and the anonymity flag under status.
        // content and img go through "" +, so a null becomes the text "null".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("orderId", "" + orderId);
        builder.add("goodsId", "" + goodsId);
        builder.add("goodsStartNum", "" + goodsStarNum);
        builder.add("goodsDescNum", "" + goodsDescNum);
        builder.add("goodsServerNum", "" + goodsServerNum);
        builder.add("content", "" + conten);
        builder.add("img", "" + img);
        builder.add("status", isAonymous + "");
        post(callback, "http://203.0.113.10:8082/evaluate/add", builder);
    }

    //创建充值记录
    public static void getExcharge(Double money, Callback callback) {
        // money is a boxed Double turned into text by concatenation: 12.5 gives "12.5", 10 gives
        // "10.0", and null gives "null".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("money", money + "");
        post(callback, "http://203.0.113.10:8082/user/createTopAccountLog", builder);
    }

    //提交提现申请
    public static void applyWithdraw(int id, String money, Callback callback) {

        // Here money is a String sent exactly as the caller formatted it, unlike getExcharge,
        // which formats a Double itself.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("bankId", id + "");
        builder.add("money", money);
        post(callback, "http://203.0.113.10:8082/userApply/add", builder);
    }

    public static void delFoot(String id, Callback callback) {
        // The ids travel in the query string of the delete request; the builder stays empty, so
        // the body has no fields.
        FormBody.Builder builder = new FormBody.Builder();
        delete(callback, String.format("http://203.0.113.10:8082/user/delFootPrint?ids=%s", id), builder);
    }

    /**
     * Uses the same paging keys as getRecord, with the fixed size of 15, for the invite money log.
     */
    public static void getUserInviteMoneyLog(int current, Callback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("size", "15");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/user/getUserInviteMoneyLog", map));
    }

    //收入明细
    public static void getUserInMoneyLog(int current, Callback callback) {
        // Identical to getUserInviteMoneyLog except for the path, so paging the income log works
        // the same way.
        Map<String, String> map = new HashMap<>();
        map.put("current", current + "");
        map.put("size", "15");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/user/getUserInMoneyLog", map));
    }

    /**
     * Sends no user id and no paging parameters; the request is the path alone.
     */
    public static void getMessage(Callback callback) {
        get(callback, "http://203.0.113.10:8082/message/list");
    }
}
