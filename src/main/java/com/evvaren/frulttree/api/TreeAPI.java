/*
 * Builds the requests behind tree listings, tree detail, favourites, fruit sale listings and the
 * shopping cart, and hands each one to the get or post inherited from API together with the
 * caller's okhttp Callback, so no method here waits for or reads a response. GET calls collect
 * their parameters in a HashMap and pass it with a base path to getUrl, while POST calls fill a
 * FormBody.Builder instead. Most requests add the current user id read from AuthManager at the
 * moment of the call, so they carry whatever id AuthManager reports then.
 */
package com.evvaren.frulttree.api;

import android.text.TextUtils;

import com.evvaren.frulttree.base.BaseUrl;
import com.evvaren.frulttree.manage.AuthManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;

public class TreeAPI extends API {

    //推荐树
    public static void getRecommendTree(Callback callback) {
        get(callback, "http://203.0.113.10:8082/goods/findForRecommed");
    }

    //按地区展示树
    public static void getTreeListByArea(Callback callback) {
        get(callback, "http://203.0.113.10:8082/getTreeAreaList/getTreeListByArea");
    }

    /**
     * 按分类获取树
     *
     */
    public static void findShopByTypeId(String name, int id, int sort, int current, int size, Callback callback) {
        // Optional filters are added only when set: a null or empty name leaves out goodsName,
        // since TextUtils.isEmpty is true for both, and sort 0 leaves out rank. For name "", id 3,
        // sort 0, current 1 and size 10, the map holds userId, type=3, current=1 and size=10 only.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(name)) map.put("goodsName", name);
        map.put("userId", "" + AuthManager.getId());
        map.put("type", id + "");
        if (sort != 0) {
            map.put("rank", sort + "");
        }
        map.put("current", current + "");
        map.put("size", size + "");
        get(callback, getUrl("http://203.0.113.10:8082/goods/findShopByTypeId", map));
    }

    /**
     * 树详情
     *
     * @param _id
     * @param callback
     */
    public static void findGoodsInfoById(int _id, Callback callback) {
        // Ints become text through string concatenation, so _id 42 is sent as goodsId=42 next to
        // the current user id.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", _id + "");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/goods/findGoodsInfoById", map));
    }

    /**
     * 收藏
     *
     * @param id
     * @param callback
     */
    public static void collect(int id, Callback callback) {
        // Uses the same two keys as findGoodsInfoById but targets collect/add, and it is a GET, so
        // the favourite is sent through query parameters rather than a form body.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", id + "");
        map.put("userId", AuthManager.getId() + "");
        get(callback, getUrl("http://203.0.113.10:8082/collect/add", map));
    }

    /**
     * 收藏列表
     *
     * @param callback
     */
    public static void collectList(Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/collect/getCollectListForGoods?userId=%s", AuthManager.getId()));
    }

    /**
     * 加入购物车
     */
    public static void addShoppingCart(int goodsId, int sizeId, int count, Callback callback) {
        // Every number is turned into decimal text. For goodsId 7, sizeId 2 and count 3, the body
        // carries goodsId=7, sizeId=2 and count=3 plus the current userId, posted to the path kept
        // in BaseUrl.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", AuthManager.getId() + "");
        builder.add("goodsId", goodsId + "");
        builder.add("sizeId", sizeId + "");
        builder.add("count", count + "");
        post(callback, BaseUrl.POST_SHOPPINGCART_ADD, builder);
    }

    /**
     * 按商品查询，status 为 -1 时不传
     *
     * @param id
     * @param status
     * @param callback
     */
    public static void showByGoodsId(int id, int status, Callback callback) {
        // -1 is the sentinel for no status filter: status -1 sends only goodsId, while 0 or any
        // other value is sent as given.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", id + "");
        if (status != -1)
            map.put("status", status + "");
        get(callback, getUrl("http://203.0.113.10:8082/goods/showByGoodsId", map));
    }

    /**
     * 特价好货
     */
    public static void getSpecialGoodsList(Callback callback) {
        // Uses the two-argument post with no form builder, so this request carries no parameters.
        post(callback, "http://203.0.113.10:8082/goods/userGetSpecialGoodsList");
    }

    /**
     * 特价好货树详情
     */
    public static void getSpecialGoodsInfo(int goodsId, int goodSizeId, int specialId, Callback callback) {
        // All three ids are always sent; no value is skipped for zero here, unlike rank in
        // findShopByTypeId.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId + "");
        map.put("sizeId", goodSizeId + "");
        map.put("specialId", specialId + "");
        get(callback, getUrl("http://203.0.113.10:8082/goods/getSpecialGoodsInfo", map));
    }

    /**
     * Has the same shape as getSpecialGoodsInfo but sends saleFruitId in place of specialId and
     * calls the fruit sale endpoint.
     */
    public static void getFruitInfo(int goodsId, int goodSizeId, int saleFruitId, Callback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId + "");
        map.put("sizeId", goodSizeId + "");
        map.put("saleFruitId", saleFruitId + "");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/saleFruitInfo", map));
    }

    public static void getSaleFrultList(int current, Callback callback) {
        // The page size is fixed at 15, so callers only move current; page 2 is sent as current=2,
        // size=15.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("current", "" + current);
        builder.add("size", "15");
        post(callback, "http://203.0.113.10:8082/treeFruit/saleFruitList", builder);
    }

    /**
     * 我的果树记录
     */
    public static void getMyTreePrint(int current, Callback callback) {
        // Paged like getSaleFrultList with the same fixed size of 15, but sent as a GET and scoped
        // to the current user id.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AuthManager.getId() + "");
        map.put("current", "" + current);
        map.put("size", "15");
        get(callback, getUrl("http://203.0.113.10:8082/treeFruit/getMyTreePrint", map));
    }

    /**
     * 获取区域
     */
    public static void getTreeAreaList(Callback callback) {
        get(callback, "http://203.0.113.10:8082/treeFruit/getTreeAreaList");
    }

    /**
     * 按区域树
     */
    public static void getTreeByAreaId(String id, Callback callback) {
        get(callback, String.format("http://203.0.113.10:8082/treeFruit/getTreeByAreaId?areaId=%s", id));
    }

    //购物车列表
    public static void getCartList(Callback callback) {
        get(callback, String.format(BaseUrl.GET_SHOPPINGCART_LIST, AuthManager.getId()));
    }

    //购物车批量删除，ids 为逗号分隔的购物车 id
    public static void delCart(String ids, Callback callback) {
        // ids is forwarded as one form value with no splitting or checking, so the caller must
        // join the cart ids beforehand.
        post(callback, BaseUrl.POST_SHOPPINGCART_DELMORE, new FormBody.Builder().add("ids", ids));
    }

    //购物车结算创建订单
    public static void createOrder(String ids, Callback callback) {
        // goodsList takes a joined id string in the same way as delCart; the chained add calls put
        // userId first and goodsList second in the body.
        post(callback, BaseUrl.POST_ORDER_CREATE, new FormBody.Builder().add("userId", AuthManager.getId() + "").add("goodsList", ids));
    }

}
