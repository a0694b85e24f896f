/*
 * Holds the server endpoint addresses as string constants, each formed by joining BASE_URL with a
 * relative path. Entries with %s are templates that callers fill with String.format before use;
 * the rest are complete as written. Nothing here is mutable, so there is no shared state and no
 * order of calls to follow.
 */
package com.evvaren.frulttree.base;

/**
 * Every member is a static constant, so code reads it through the class name and never needs an
 * instance.
 */
public class BaseUrl {

    /**
     * Ends with a slash, so every path below is written without a leading slash; for example,
     * POST_LOGIN becomes BASE_URL followed by user/login. A new path that starts with a slash
     * would give a double slash. Because this is a static final String set from a literal, it is a
     * compile-time constant that the compiler copies into each class that uses it, so changing it
     * means rebuilding those classes too.
     */
    public final static String BASE_URL = "http://203.0.113.1:8082/";
    /**
     * Separate from BASE_URL, so changing the API host does not move this address; like BASE_URL,
     * it ends with a slash.
     */
    public final static String IMAGE_URL = "http://images.example/fruit/";
    public final static String BASE_SOCKET = "";

    /**
     * Joining two constant strings is itself a constant expression, so each endpoint is built at
     * compile time and is inlined into callers just like BASE_URL.
     */
    public final static String POST_LOGIN = BASE_URL + "user/login";// 用户登录
    /**
     * The first template with a %s slot. String.format(GET_LOGIN_CODE, "123") puts 123 after
     * phone=. Format does not percent-encode what it inserts. With no argument it throws
     * MissingFormatArgumentException, and a template used without formatting sends a literal %s.
     */
    public final static String GET_LOGIN_CODE = BASE_URL + "sms/sendByCodeLogin?phone=%s";// 登录发送验证码
    public final static String POST_LOGIN_PHONE = BASE_URL + "user/loginByCode";// 手机验证码登录
    public final static String POST_LOGON_TOKEN = BASE_URL + "user/loginByToken";// Token 登录
    public final static String POST_FIND_PASSWORD = BASE_URL + "user/editPassword";// 找回密码
    public final static String GET_FIND_CODE = BASE_URL + "sms/sendByFind?phone=%s";// 找回密码发送验证码
    public final static String GET_REGISTER = BASE_URL + "user/register";// 注册
    public final static String GET_REGISTER_CODE = BASE_URL + "sms/sendByRegister?phone=%s";// 注册发送验证码
    /**
     * Takes one value after inviteById=, and is filled the same way as the other single-slot
     * templates.
     */
    public final static String INVITE_REGISTER = BASE_URL + "ui/register?inviteById=%s";// 邀请注册界面
    public final static String POST_UPDATE_PASSWORD = BASE_URL + "user/editPasswordByOld";// 更新密码
    public final static String GET_ADVERTISEMENT = BASE_URL + "banner/advertisementList";// app广告列表
    public final static String GET_GOODS_GETSPECIALGOODSINFO = BASE_URL + "goods/getSpecialGoodsInfo";//获取特产商品信息

    public final static String GET_TREEFRUIT_SEARCHUSERINF = BASE_URL + "treeFruit/searchUserInfo";//查询好友果园信息

    public final static String GET_TREEFRUIT_GETTREETAKEMORE = BASE_URL + "treeFruit/getTreeTakeMore";//多个树采摘
    public final static String POST_USERAPPLY_ADD = BASE_URL + "userApply/add";//提交申请

    /**
     * The area id goes in the query string, so this constant must be formatted before a request is
     * made.
     */
    public final static String GET_TREEFRUIT_GETTREEBYAREAID = BASE_URL + "treeFruit/getTreeByAreaId?areaId=%s";//根据区域id获取果树
    /**
     * Holds the same path as GET_TREEFRUIT_TREEAREALIST, but each is its own constant, so editing
     * one leaves the other unchanged.
     */
    public final static String GET_TREEFRUIT_GETTREEAREALIST = BASE_URL + "treeFruit/getTreeAreaList";//购买成功区域列表
    public final static String GET_TREEFRUIT_GETMYFRIENDSLIST = BASE_URL + "treeFruit/getMyFriendsList";//我的好友列表信息
    public final static String GET_TREEFRUIT_GETFRUITINFO = BASE_URL + "treeFruit/getFruitInfo?accountId=%s";//自己成熟果子信息
    public final static String GET_TREEFRUIT_GETMYTREEPRINT = BASE_URL + "treeFruit/getMyTreePrint";//我的果树排列
    public final static String GET_TREEFRUIT_TREEAREALIST = BASE_URL + "treeFruit/getTreeAreaList";//我的果子出售和运送样式区域
    public final static String GET_TREEFRUIT_GETTREECANTAKE = BASE_URL + "treeFruit/getTreeCanTake";//好友果树信息可以采摘
    public final static String GET_GOODS_FINDSHOPBYTYPEID = BASE_URL + "goods/findShopByTypeId";//按分类查询商品
    public final static String POST_ORDER_USERCHECKORDER = BASE_URL + "order/userCheckOrder";//是否完善地址和姓名
    public final static String POST_ORDER_CREATE = BASE_URL + "order/create";//创建订单
    public final static String GET_EVALUTE_ORDER = BASE_URL + "order/user/pendingEvaluation";//待评价列表
    public final static String GET_REPLY_WISH = BASE_URL + "wish/replyList";//回复列表
    public final static String GET_ADD_FRIEND = BASE_URL + "treeFruit/addFriends";//加好友
    public final static String GET_INDEXTREEACTION = BASE_URL + "treeFruit/indexTreeAction";//刷新倒计时
    public final static String POST_TREEFRUIT_ZENGFRENDSFRUIT = BASE_URL + "treeFruit/zengFrendsFruit";//摘取好友果子
    public final static String POST_TREEFRUIT_TAKEFRUIT = BASE_URL + "treeFruit/takeFruit";//摘取自己成熟果子
    public final static String POST_TREEFRUIT_SALEFRUIT = BASE_URL + "treeFruit/saleFruit";//出售果子
    /**
     * Filled with a wish id; GET_DEL_WISH below takes the same kind of value in the same slot.
     */
    public final static String GET_ADDREADNUM_WISH = BASE_URL + "wish/addReadNum?wishId=%s";//加阅读量
    public final static String GET_VERSION_SHOW = BASE_URL + "version/show";//查询新版本信息
    public final static String GET_GOODS_FINDGOODSINFOBYID = BASE_URL + "goods/findGoodsInfoById";//按id查询商品信息
    public final static String GET_USER_USERINVITEMONEYLOG = BASE_URL + "user/getUserInviteMoneyLog";//邀请用户
    public final static String GET_USER_GETUSERMONEYLOG = BASE_URL + "user/getUserMoneyLog";//用户日志明细
    public final static String POST_PAY_PAYFORACCOUNT = BASE_URL + "pay/payForAccount";//用户支付系数
    public final static String POST_CREATE_EXCHARGE = BASE_URL + "user/createTopAccountLog";//申请萤火充值
    /**
     * The user id goes into the query; GET_CREATETCODE and GET_DEFAULT_ADDRESS are filled the same
     * way.
     */
    public final static String GET_USER_GETINFO = BASE_URL + "user/getInfo?userId=%s";//查询用户萤火信息
    public final static String GET_CREATETCODE = BASE_URL + "user/createTCode?userId=%s";//生成用户TCode
    public final static String GET_DEFAULT_ADDRESS = BASE_URL + "address/getDefault?userId=%s";//查询默认地址
    public final static String GET_USER_WISH = BASE_URL + "wish/listByUserId";//许愿墙
    /**
     * The slot holds a dictionary code, not an id, so the caller provides the code for the entry
     * it wants.
     */
    public final static String GET_SERVICE_PHONE = BASE_URL + "dictionary/getByCode?code=%s";//客服电话
    public final static String USER_AGREEMENT = BASE_URL + "dictionary/agreement";//用户协议
    public final static String POST_EDIT = BASE_URL + "user/edit";//提交修改用户信息
    public final static String GET_WISH_LIST = BASE_URL + "wish/list";//许愿墙列表数据
    public final static String POST_ADD_WISH = BASE_URL + "wish/add";//新增愿望墙
    /**
     * One user id fills the query; the add, edit and set-default endpoints after it have no slot.
     */
    public final static String GET_LIST_ADDRESS = BASE_URL + "address/list?userId=%s";//地址列表
    public final static String POST_ADD_ADDRESS = BASE_URL + "address/add";//地址新增
    public final static String POST_EDIT_ADDRESS = BASE_URL + "address/edit";//地址修改
    /**
     * The address id goes in the query, so this has to be formatted, unlike the add and edit
     * endpoints above it.
     */
    public final static String GET_DEL_ADDRESS = BASE_URL + "address/del?addressId=%s";//地址删除
    public final static String POST_SET_ADDRESS = BASE_URL + "address/setDefault";//设为默认地址
    public final static String GET_COUPON_LIST = BASE_URL + "coupon/list";//优惠券列表
    /**
     * Filled with a user id; GET_COUPON_LIST and GET_COUPON_LISTBYORDER have no slot and are used
     * as written.
     */
    public final static String GET_COUPON_LISTBYUSERID = BASE_URL + "coupon/listByUserId?userId=%s";//用户所有优惠券
    public final static String GET_COUPON_LISTBYORDER = BASE_URL + "coupon/listByOrder";//按订单查询优惠券
    public final static String GET_COUPON = BASE_URL + "coupon/get";//领取优惠券
    public final static String GET_ADD_COLLECT = BASE_URL + "collect/add";//添加收藏
    public final static String GET_COLLECT_LIST = BASE_URL + "collect/getCollectListForGoods?userId=%s";//收藏商品列表
    public final static String GET_RECOMMED_TREE = BASE_URL + "goods/findForRecommed";//购买果树推荐
    public final static String GET_MYTREE_LISTBYAREAID = BASE_URL + "treeFruit/getMyTreeListByAreaId";//按区域查询我的果树
    public final static String GET_GOODS_SHOWBYGOODSID = BASE_URL + "goods/showByGoodsId";//查看商品信息
    public final static String POST_ADD_EVALUTE = BASE_URL + "evaluate/add";//添加评语
    /**
     * Has only one %s, so several ids must already be a single string before formatting;
     * String.format does not join collection elements.
     */
    public final static String DELETE_DEL_FOOT = BASE_URL + "user/delFootPrint?ids=%s";//删除足迹
    public final static String GET_DEL_WISH = BASE_URL + "wish/del?wishId=%s";//愿望删除
    /**
     * Has two slots, filled in argument order: String.format(GET_FABULOUS_WISH, "7", "3") gives
     * wish/fabulous?wishId=7&userId=3. If the arguments are swapped, the wish id and user id trade
     * places with no error.
     */
    public final static String GET_FABULOUS_WISH = BASE_URL + "wish/fabulous?wishId=%s&userId=%s";//愿望点赞
    public final static String POST_USER_BINDACCOUNT = BASE_URL + "user/bindAccount";//绑定交易账号
    public final static String POST_ORDER_CREATESPECIAL = BASE_URL + "order/createForSpecial";//创建特产购买订单
    public final static String POST_ORDER_CREATETREE = BASE_URL + "order/createTree";//创建购买大树订单
    public final static String FINDALLGOODSTYPE = BASE_URL + "goods/findAllGoodsType";//商城商品分类
    public final static String GETTREEAREALIST_GETTREELISTBYAREA = BASE_URL + "getTreeAreaList/getTreeListByArea";//购买地点查看果树
    public final static String POST_SHOPPINGCART_ADD = BASE_URL + "shoppingCart/add";//加入购物车
    public final static String GET_USER_ANSWER = BASE_URL + "user/getAnswerTypeList";//回复类型
    public final static String POST_USER_GETMYFOOTPRINT = BASE_URL + "user/getMyFootPrint";//我的足迹
    public final static String POST_USER_ADDMYFOOTPRINT = BASE_URL + "user/addMyFootPrint";//添加足迹
    public final static String POST_FEED_BACK = BASE_URL + "dictionary/feedbackAdd";//反馈信息
    public final static String GET_USER_GETUSERINMONEYLOG = BASE_URL + "user/getUserInMoneyLog";//系统赠送
    /**
     * Filled with the user id; the edit and batch-delete cart endpoints below have no slot.
     */
    public final static String GET_SHOPPINGCART_LIST = BASE_URL + "shoppingCart/list?userId=%s";//购物车列表
    public final static String POST_SHOPPINGCART_EDIT = BASE_URL + "shoppingCart/edit";//购物车编辑
    public final static String POST_SHOPPINGCART_DELMORE = BASE_URL + "shoppingCart/delMore";//购物车批量删除
    public final static String POST_TREEFRUIT_SENDGFRENDSFRUIT = BASE_URL + "treeFruit/expressFruit";//送出好友果子
    public final static String POST_PAY_ALIPAY = BASE_URL + "pay/alipay";//支付宝支付
    public final static String POST_PAY_WXPAY = BASE_URL + "pay/wxPay";//微信支付
    /**
     * This and the following order lists share the order/user/ prefix and have no placeholder.
     */
    public final static String GET_PAY_ORDER = BASE_URL + "order/user/pendingPayment";//待支付订单列表
    public final static String GET_SEND_ORDER = BASE_URL + "order/user/pendingTack";//待发货订单列表
    public final static String GET_TAKE_ORDER = BASE_URL + "order/user/tradeing";//待收货订单列表
    public final static String GET_COMPLETE_ORDER = BASE_URL + "order/user/completed";//已完成
    /**
     * Delete and cancel take no query slot, unlike the order-detail template further down.
     */
    public final static String GET_ORDER_DEL = BASE_URL + "order/del";//删除订单
    public final static String GET_ALL_ORDER = BASE_URL + "order/user/allOrder";//所有订单
    public final static String GET_ORDER_USERCANCLE = BASE_URL + "order/userCancle";//取消订单
    public final static String GET_BANNER = BASE_URL + "banner/list";//banner广告
    public final static String POST_USER_WXPAY = BASE_URL + "user/wxPay";//萤火微信支付
    public final static String POST_USER_ALIPAY = BASE_URL + "user/alipay";//萤火支付宝支付
    public final static String POST_GOODS_USERGETSPECIALGOODSLIST = BASE_URL + "goods/userGetSpecialGoodsList"; //查询用户一级二级特产列表
    public final static String GET_UI_TREEHALL = BASE_URL + "ui/treeHall"; //摘取果子详情
    /**
     * Takes the order id in its single slot; without an argument, String.format throws rather than
     * returning a partial address.
     */
    public final static String GET_ORDER_INFO = BASE_URL + "order/getOrderInfo?orderId=%s"; //订单详情
    public final static String GET_UI_MSGLIST = BASE_URL + "message/list"; //消息列表
    public final static String GET_SALE_ORDER = BASE_URL + "order/user/returnGoodsList"; //售后订单列表
    public final static String GET_LIST_BANK = BASE_URL + "bank/list"; //银行卡列表
    public final static String POST_ADD_BANK = BASE_URL + "bank/add"; //添加银行卡
    /**
     * Although named as a POST, it carries the card id in the query string, so it must be
     * formatted before it is sent.
     */
    public final static String POST_DEL_BANK = BASE_URL + "bank/del?id=%s"; //删除银行卡
    public final static String GET_EDIT_BANK = BASE_URL + "bank/edit"; //银行卡编辑默认
    /**
     * This and the following fruit sale entries sit under treeFruit/ and are used as written, with
     * no formatting.
     */
    public final static String GET_TREEFRUIT_GETMYFRUITPRINT = BASE_URL + "treeFruit/getMyFruitPrint"; //我的果子排列
    public final static String GET_GOODS_SALEFRUITINFO = BASE_URL + "treeFruit/saleFruitInfo"; //果子出售样式详情
    public final static String POST_TREEFRUIT_SALEFRUITLIST = BASE_URL + "treeFruit/saleFruitList";//果子出售点击出售数据
    public final static String POST_TREEFRUIT_CREATESALEFRUIT = BASE_URL + "treeFruit/createSaleFruit";//提交出售果子信息
    /**
     * Despite its constant name, the path is expressFruitCheckOrCancel; the attached note
     * describes it as checking the balance.
     */
    public final static String POST_TREEFRUIT_EXPRESSFRUITCHECKORCANCEL = BASE_URL + "treeFruit/expressFruitCheckOrCancel";//查询萤火是否充足
    /**
     * This and the next constant share the order/io/ prefix, which differs from the order/user/
     * lists above.
     */
    public final static String GET_ORDER_TRADEBYTAKENUM = BASE_URL + "order/io/getTradeByTakeNum";//我要购买订单详情
    /**
     * The final entry; because it has no %s, passing it through String.format returns the same
     * text.
     */
    public final static String POST_ORDER_TRADEINFO= BASE_URL + "order/io/getTradeInfo";//提交购买订单
}
