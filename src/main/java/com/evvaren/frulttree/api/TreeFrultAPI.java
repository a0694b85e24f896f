/*
 * Wraps the fruit-tree social and fruit-account requests: planted trees per area, friends and
 * their activity, harvesting, and selling, giving or shipping fruit, plus orders created from a
 * fruit sale. Each method turns its arguments into text parameters and forwards the caller's
 * Callback untouched. GET calls pass a HashMap with a path to the inherited getUrl and get, and
 * POST calls fill a FormBody.Builder for post. Some calls take the user id as an argument and
 * others read it from AuthManager at call time, so the caller chooses whose data is queried only
 * where an id parameter exists.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.manage.AuthManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;

public class TreeFrultAPI extends API {


    /**
     * 按区域已种树树
     *
     * @param uid
     * @param id
     * @param callback
     */
    public static void getMyTreeListByAreaId(long uid, int id, Callback callback) {
        // uid is a long while the area id is an int; both become decimal text, so uid 10001 and id
        // 5 give userId=10001 and areaId=5.
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid + "");
        map.put("areaId", id + "");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getMyTreeListByAreaId", map));
    }

    //我的好友
    public static void getFriendList(int current, int id, int type, Callback callback) {
        // Friends are paged with a fixed size of 15 and filtered by area and type. The list is
        // always scoped to the signed-in user, never to a passed id.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AuthManager.getId() + "");
        map.put("current", current + "");
        map.put("size", "15");
        map.put("areaId", id + "");
        map.put("type", type + "");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getMyFriendsList", map));
    }

    //好友动态更多
    public static void getDynamicMore(int uid, int id, Callback callback) {
        // Unlike getFriendList, the user here is the passed uid, so the caller can ask about
        // another user's tree, identified by treeId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid + "");
        map.put("treeId", id + "");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getTreeTakeMore", map));
    }

    /**
     * 搜索用户
     * @param searchString
     * @param callback
     */
    public static void searchUser(String searchString, Callback callback) {
        // The search text goes into the map as given, with no trimming or empty check.
        Map<String, String> map =new HashMap<>();
        map.put("searchString",searchString);
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/searchUserInfo", map));
    }

    /**
     * 添加好友
     * @param friendId
     * @param callback
     */
    public static void addFriend(int friendId, Callback callback) {
        // The current user is always userOneId and the passed friendId is always userTwoId, so the
        // pair's order follows who sends the request.
        Map<String, String> map =new HashMap<>();
        map.put("userOneId",AuthManager.getId()+"");
        map.put("userTwoId",""+friendId);
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/addFriends", map));
    }

    //果树成熟后领取果子
    public static void takeFruit(int userTreeId, int version, Callback callback) {
        // version is copied into the form unchanged next to the tree id and the current user id;
        // nothing here reads or checks it.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userTreeId", "" + userTreeId);
        builder.add("version", "" + version);
        builder.add("userId", AuthManager.getId() + "");
        post(callback, "http://203.0.113.10:8082/treeFruit/takeFruit", builder);
    }

    //果树售卖
    public static void saleFrult(int userFruitAccountId, int goodsId, int sizeId, double num, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userFruitAccountId", "" + userFruitAccountId);
        builder.add("goodsId", "" + goodsId);
        builder.add("sizeId", "" + sizeId);
        // fruitNum comes from a double, so concatenation always writes a decimal point: 2.5 is
        // sent as "2.5" and 3 as "3.0".
        builder.add("fruitNum", "" + num);
        post(callback, "http://203.0.113.10:8082/treeFruit/saleFruit", builder);
    }

    //果树可领取的
    public static void getTreeCanTake(String userTreeIds, int userId, Callback callback) {
        Map<String, String> map =new HashMap<>();
        // userTreeIds is one string copied as is; the leading "" + turns a null into the text
        // "null" instead of leaving the value out.
        map.put("userTreeIds",""+userTreeIds);
        map.put("userId",""+userId);
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getTreeCanTake", map));
    }

    //我的果子记录
    public static void getMyFruitPrint(int current, Callback callback) {
        Map<String, String> map =new HashMap<>();
        map.put("userId", AuthManager.getId() + "");
        map.put("current", "" + current);
        map.put("size", "15");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getMyFruitPrint", map));
    }

    //赠送
    public static void zengFrendsFruit(int account, int id, double num, Callback callback) {
        // Giving and shipping fruit (sendFrendsFruit below) build identical forms of account,
        // recipient id and amount, and differ only in the endpoint they post to. The double amount
        // is written as text by the same rule as in saleFrult.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userFruitAccountId", "" + account);
        builder.add("userId", "" + id);
        builder.add("fruitNum", "" + num);
        post(callback, "http://203.0.113.10:8082/treeFruit/zengFrendsFruit", builder);
    }

    //寄送果子给好友
    public static void sendFrendsFruit(int account, int id, double num, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userFruitAccountId", "" + account);
        builder.add("userId", "" + id);
        builder.add("fruitNum", "" + num);
        post(callback, "http://203.0.113.10:8082/treeFruit/expressFruit", builder);
    }

    //果树售卖创建订单
    public static void createSaleFruit(int id, int couponAccountId, String goodsId, int saleFruitId, String text, Callback callback) {
        // A couponAccountId of 0 means no coupon, so couponId is left out; any other value is
        // sent. orderType is always the fixed text 5, and orderDesc carries the caller's text as
        // is.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("addressId", "" + id);
        if (couponAccountId != 0) {
            builder.add("couponId", "" + couponAccountId);
        }
        builder.add("goodsList", "" + goodsId);
        builder.add("userId", "" + AuthManager.getId());
        builder.add("saleFruitId", "" + saleFruitId);
        builder.add("orderType", "5");
        builder.add("orderDesc", text);
        post(callback, "http://203.0.113.10:8082/treeFruit/createSaleFruit", builder);
    }

    /**
     * Shares its name with getFruitInfo in TreeAPI but has a different signature and endpoint; %s
     * writes the int account id as decimal text.
     */
    public static void getFruitInfo(int accountId, Callback callback) {
        get(callback,String.format("http://203.0.113.10:8082/treeFruit/getFruitInfo?accountId=%s",accountId));
    }

    public static void fruitCheck(int id, int status, Callback callback) {
        // status is forwarded unchanged, so the same post serves whatever value the caller passes.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("expressFruitId", "" + id);
        builder.add("status", "" + status);
        post(callback, "http://203.0.113.10:8082/treeFruit/expressFruitCheckOrCancel", builder);
    }

    public static void trade(String takeNum, Callback callback) {
        // takeNum is already a String, so the "" + only changes a null into the text "null".
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("takeNum", "" + takeNum);
        post(callback, "http://203.0.113.10:8082/order/io/getTradeByTakeNum", builder);
    }

}
