package com.telralor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.telralor.backend.Command.list;
import static com.telralor.backend.Command.obj;

/**
 * Commands of the app's own money: coins, VIP, checkout and orders, red packets, unlocking
 * predictions, and what they unlock: expert programmes, special zones, financing models.
 * Outside channels (WeChat, Alipay, PayPal, H5) are billing: their orders stay unpaid unless a
 * test marks them paid ({@link #markPaid}); paying with coins (channel "0") is settled here.
 */
public class ShopCommands {

    static final String COINS = "1";
    static final String VIP = "2";
    static final String PREDICTION = "3";
    static final String PERIOD = "6";
    /** The pay channel of coins. */
    static final String COIN_CHANNEL = "0";
    private static final int PAGE = 10;
    private static final String RED = "#FC5A5A";
    private static final String GREEN = "#2BB970";
    private static final String GREY = "#999999";
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public void register(Map<String, Command> table) {
        table.put("list_coin_items", this::listCoinItems);
        table.put("list_payment_channels_by_check_payment_channel", this::listPaymentChannels);
        table.put("create_coin_order", call -> createOrder(call, COINS, call.param("product_id")));
        table.put("get_vip_page", this::getVipPage);
        table.put("list_vip_payment_channels", this::listVipPaymentChannels);
        table.put("common_check_banlance", this::commonCheckBalance);
        table.put("common_create_order", call -> createOrder(call, call.param("product_type"), call.param("product_id")));
        table.put("create_prediction_order", call -> createOrder(call, PREDICTION, call.param("prediction_id")));
        table.put("get_order_pay_status_by_id", this::getOrderPayStatus);
        table.put("checkout_payment_id", this::checkoutPaymentId);
        table.put("list_user_pay_red", this::listUserPayRed);
        table.put("list_user_reds", this::listUserReds);
        table.put("get_user_orders", this::getUserOrders);
        table.put("check_balance_for_prediction_new", this::checkBalanceForPrediction);
        table.put("check_balance_for_prediction", this::checkBalanceForPrediction);
        table.put("share_match_guess", this::shareMatchGuess);
        table.put("home_financing", this::homeFinancing);
        table.put("financing_detail", this::financingDetail);
        table.put("financing_detail_bottom", this::financingDetailBottom);
        table.put("my_financing_title", this::myFinancingTitle);
        table.put("my_financing", this::myFinancing);
        table.put("daily_programme", this::dailyProgramme);
        table.put("daily_programme_history", this::dailyProgrammeHistory);
        table.put("list_special_area_matches", this::listSpecialAreaMatches);
        table.put("list_special_area_record", this::listSpecialAreaRecord);
    }

    // ---- products and prices ----

    /** Something a user can pay for: its price in yuan; owned when the user has it already. */
    private static class Product {
        String type;
        String id;
        String title;
        double price;
        /** The price in coins where the product is priced in coins (a prediction), else 0. */
        int coinPrice;
        boolean owned;
    }

    private static Product product(State state, State.User user, String type, String id) {
        Product p = new Product();
        p.type = type;
        p.id = id;
        if (COINS.equals(type) || VIP.equals(type)) {
            State.Goods goods = goods(state, COINS.equals(type) ? "coin" : "vip", id);
            if (goods != null) {
                p.title = goods.title;
                p.price = goods.price;
                return p;
            }
        } else if (PREDICTION.equals(type)) {
            State.Prediction prediction = state.prediction(id);
            State.Match match = prediction == null ? null : state.match(prediction.match_id);
            if (match != null) {
                State.Play play = state.play(prediction.play_code);
                p.title = teamName(state, match.host_id) + "VS" + teamName(state, match.away_id) + " "
                        + (play == null ? "" : play.name) + "预测";
                p.coinPrice = prediction.price;
                p.price = (double) prediction.price / state.app.coin_rate;
                p.owned = state.canSee(user, prediction);
                return p;
            }
        } else if (PERIOD.equals(type)) {
            State.Model model = modelOfPeriod(state, id);
            if (model != null) {
                p.title = model.title + " " + period(model, id).name;
                p.price = model.price;
                // a period over shows its picks to everyone
                p.owned = user != null && user.periods.contains(id) || periodStatus(state, period(model, id)) == 2;
                return p;
            }
        }
        throw new Refusal("商品不存在");
    }

    private static State.Goods goods(State state, String kind, String id) {
        for (State.Goods g : state.goods) {
            if (g.kind.equals(kind) && g.goods_id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** Coins a price in yuan costs. */
    private static int coins(State state, Product p, double price) {
        return p.coinPrice > 0 && price == p.price ? p.coinPrice
                : (int) Math.round(price * state.app.coin_rate);
    }

    /** The price after a red packet (none: null). */
    private static double pay(Product p, State.Red red) {
        return red == null ? p.price : Math.max(0, p.price - red.amount);
    }

    /** A price as shown: "30", "1.8". */
    static String money(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // ---- coins and VIP ----

    private List<?> listCoinItems(Call call) {
        State.User user = call.user();
        List<Object> goods = new ArrayList<>();
        String activity = "";
        double off = 0;
        for (State.Goods g : call.state.goods) {
            if (g.kind.equals("coin") && g.original_price - g.price > off) {
                off = g.original_price - g.price;
                activity = "限时优惠：" + g.title + "立省" + money(off) + "元";
            }
            if (g.kind.equals("coin")) {
                goods.add(obj("m_id", g.goods_id, "title", g.title, "amount", g.coins,
                        "amount_str", "¥" + money(g.price),
                        "original_amount_str", g.original_price > g.price ? "¥" + money(g.original_price) : "",
                        "tag_url", "", "is_default", g.is_default));
            }
        }
        return list(obj("goods_desc", "1元=" + call.state.app.coin_rate + "魔豆，魔豆可用于解锁预测、购买会员和理财方案",
                "activity_info", activity,
                "user_mopiao_info", obj("num", user == null ? "0" : String.valueOf(user.coins)),
                "goods_list", goods,
                "operate_image", operate(call.state.operate("buy_bean", call.viewer()))));
    }

    private List<?> listPaymentChannels(Call call) {
        Product p = product(call.state, call.user(), call.param("product_type"), call.param("product_id"));
        List<Object> channels = new ArrayList<>();
        for (State.Channel c : call.state.app.pay_channels) {
            channels.add(obj("id", c.id, "name", c.name, "icon", c.icon, "desc", c.desc,
                    "right_desc", "<font color='" + RED + "'>¥" + money(p.price) + "</font>",
                    "status", 1, "is_default", channels.isEmpty() ? 1 : 0));
        }
        return channels;
    }

    private List<?> listVipPaymentChannels(Call call) {
        List<Object> channels = new ArrayList<>();
        for (State.Channel c : call.state.app.pay_channels) {
            channels.add(obj("icon", c.icon, "name", c.name, "color", ""));
        }
        return list(obj("payment_channels", channels));
    }

    private List<?> getVipPage(Call call) {
        State.User user = call.user();
        LocalDate today = call.state.today();
        boolean vip = user != null && user.isVip(today);
        // what VIP has unlocked for the user: paid predictions of the matches since the VIP began
        int matches = 0;
        int hits = 0;
        int saved = 0;
        if (vip && user.vip_from != null) {
            for (State.Prediction p : call.state.predictions) {
                State.Match m = call.state.match(p.match_id);
                if (p.price > 0 && m != null && !m.time.toLocalDate().isBefore(user.vip_from)
                        && !m.time.isAfter(call.state.now()) && !user.unlocked.contains(p.prediction_id)) {
                    matches++;
                    saved += p.price;
                    if (MatchCommands.matching(call.state, p) == 1) {
                        hits++;
                    }
                }
            }
        }
        List<Object> goods = new ArrayList<>();
        for (State.Goods g : call.state.goods) {
            if (g.kind.equals("vip")) {
                goods.add(obj("vip_id", g.goods_id, "title", g.title,
                        "new_tag", g.original_price > g.price ? "省" + money(g.original_price - g.price) + "元" : "",
                        "amount_desc", "¥" + money(g.price),
                        "original_desc", g.original_price > g.price ? "¥" + money(g.original_price) : "",
                        "button_str", vip ? "立即续费" : "立即开通"));
            }
        }
        return list(obj("user_vip_info", obj("vip_status", vip ? 1 : 0,
                        "head_image", user == null ? "" : user.head_img_url,
                        "nick_name", user == null ? "立即登录" : user.nick_name,
                        "vip_status_desc", vip ? "会员有效期至" + user.vip_until.format(State.DATE)
                                : user != null && user.vip_until != null ? "会员已于" + user.vip_until.format(State.DATE) + "到期"
                                : "开通会员，解锁全部预测",
                        "vip_history", obj("save_coin", obj("num", String.valueOf(saved), "desc", "已省魔豆"),
                                "matches", obj("num", String.valueOf(matches), "desc", "已看预测"),
                                "hit_matches", obj("num", String.valueOf(hits), "desc", "命中场次"))),
                "vip_goods_desc", "会员套餐",
                "vip_privileges_desc", "会员特权",
                "operate_image", operate(call.state.operate("buy_vip", call.viewer())),
                "vip_goods_list", goods,
                "vip_privileges", call.state.app.vip_privileges));
    }

    /** An operate picture with its height in percent of the screen width; an empty one when none. */
    private static Map<String, Object> operate(State.Operate o) {
        return o == null ? obj("url", "", "router", "", "height", 0)
                : obj("url", o.url, "router", o.router, "operate_id", o.operate_id, "height", Math.round(o.height));
    }

    // ---- checkout ----

    /**
     * The checkout page of a product: price, the red packet applied (the best usable one unless
     * the request names one, "-1" none), coins and the outside channels with what each would take.
     */
    private List<?> commonCheckBalance(Call call) {
        State.User user = call.requireUser();
        State state = call.state;
        Product p = product(state, user, call.param("product_type"), call.param("product_id"));
        State.Red red = null;
        String redId = call.param("red_id");
        if (!COINS.equals(p.type) && !"-1".equals(redId)) {
            red = redId.isEmpty() ? bestRed(state, user, p.price) : usableRed(state, user, redId, p.price);
        }
        double price = pay(p, red);
        List<Object> channels = new ArrayList<>();
        boolean coinsCover = false;
        if (!COINS.equals(p.type)) {
            int coins = coins(state, p, price);
            coinsCover = user.coins >= coins;
            channels.add(obj("pay_channel_id", COIN_CHANNEL, "name", "魔豆支付", "icon", "",
                    "desc", "余额：" + user.coins + "魔豆",
                    "right_desc", coinsCover ? "" : "<font color='" + RED + "'>余额不足</font>",
                    "status", coinsCover ? 1 : 0, "is_default", coinsCover ? 1 : 0, "router", "",
                    "pay_info", obj("title", "需支付", "amount", String.valueOf(coins), "symbol", "魔豆")));
            if (!coinsCover) {
                channels.add(obj("pay_channel_id", "-1", "name", "魔豆不足，去充值", "icon", "", "desc", "",
                        "right_desc", "", "status", 1, "is_default", 0, "router", "mojiety://buy_bean#1",
                        "pay_info", obj("title", "", "amount", "", "symbol", "")));
            }
        }
        for (State.Channel c : state.app.pay_channels) {
            channels.add(obj("pay_channel_id", c.id, "name", c.name, "icon", c.icon, "desc", c.desc,
                    "right_desc", "", "status", 1, "is_default", !coinsCover && c == state.app.pay_channels.get(0) ? 1 : 0,
                    "router", "", "pay_info", obj("title", "需支付", "amount", money(price), "symbol", "¥")));
        }
        boolean anyRed = !COINS.equals(p.type) && bestRed(state, user, p.price) != null;
        String redTitle = red != null ? "红包抵扣" + money(red.amount) + "元"
                : COINS.equals(p.type) ? "不可使用红包" : anyRed ? "不使用红包" : "暂无可用红包";
        return list(obj("product_info", p.coinPrice > 0
                        ? obj("title", p.title, "amount", String.valueOf(p.coinPrice), "symbol", "魔豆")
                        : obj("title", p.title, "amount", money(p.price), "symbol", "¥"),
                "payment_channels", channels,
                "red", obj("title", redTitle,
                        "desc", red == null ? "" : "<font color='" + RED + "'>-¥" + money(p.price - price) + "</font>",
                        "red_id", red != null ? red.red_id : "-1".equals(redId) ? "-1" : "",
                        "status", anyRed ? 1 : 0),
                "pay_channel_valid", p.owned ? 0 : 1));
    }

    /**
     * Creates an order. Coins (channel "0") pay at once when the balance covers the price, else
     * refused; an outside channel leaves the order unpaid and answers what its SDK or page needs.
     */
    private List<?> createOrder(Call call, String type, String productId) {
        State.User user = call.requireUser();
        State state = call.state;
        Product p = product(state, user, type, productId);
        if (p.owned) {
            throw new Refusal(PREDICTION.equals(type) ? "该预测已解锁，无需购买" : "已购买或已结束，无需购买");
        }
        String redId = call.param("red_id");
        State.Red red = COINS.equals(type) || redId.isEmpty() || "-1".equals(redId) ? null
                : usableRed(state, user, redId, p.price);
        String channelId = call.param("pay_channel_id");
        State.Order order = new State.Order();
        order.order_id = state.now().format(ORDER_NO) + state.newDigits(4);
        order.user_id = user.user_id;
        order.product_type = type;
        order.product_id = productId;
        order.title = p.title;
        order.price = pay(p, red);
        order.pay_channel_id = channelId;
        order.red_id = red == null ? null : red.red_id;
        order.created = state.now();
        if (COIN_CHANNEL.equals(channelId) && !COINS.equals(type)) {
            int coins = coins(state, p, order.price);
            if (user.coins < coins) {
                throw new Refusal("魔豆余额不足，请先充值");
            }
            user.coins -= coins;
            order.coins = coins;
            state.orders.add(order);
            settle(state, order);
            return list(obj("handle_id", order.order_id, "pay_way", 1, "pay_for_token", "", "intercept_scheme", ""));
        }
        State.Channel channel = null;
        for (State.Channel c : state.app.pay_channels) {
            if (c.id.equals(channelId)) {
                channel = c;
            }
        }
        if (channel == null) {
            throw new Refusal("请选择支付方式");
        }
        state.orders.add(order);
        String token;
        if (channel.pay_way == 2) {
            try {
                token = GSON.toJson(obj("url", call.server.filesUrl() + "pay.html?order_id=" + order.order_id
                        + "&amount=" + money(order.price) + "&scheme=" + URLEncoder.encode(channel.scheme, "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        } else if (channel.id.equals("2")) {
            token = GSON.toJson(obj("appid", "", "partnerid", "", "prepayid", order.order_id,
                    "package", "Sign=WXPay", "noncestr", state.newToken(),
                    "timestamp", String.valueOf(order.created.atZone(ZoneId.systemDefault()).toEpochSecond()),
                    "sign", state.newToken()));
        } else if (channel.id.equals("8")) {
            token = GSON.toJson(obj("amount", BigDecimal.valueOf(order.price).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "money_type", "CNY", "desc", order.title, "order_id", order.order_id));
        } else {
            token = "out_trade_no=" + order.order_id + "&total_amount=" + money(order.price) + "&subject=" + order.title;
        }
        return list(obj("handle_id", order.order_id, "pay_way", channel.pay_way, "pay_for_token", token,
                "intercept_scheme", channel.pay_way == 2 ? channel.scheme : ""));
    }

    /** What the user's paid order for a product came to, after its red packet; otherwise the price. */
    private static double paid(State state, State.User user, String productId, double price) {
        for (State.Order o : state.orders) {
            if (o.paid && o.user_id.equals(user.user_id) && o.product_id.equals(productId)) {
                price = o.price;
            }
        }
        return price;
    }

    private static State.Order order(Call call, State.User user) {
        for (State.Order o : call.state.orders) {
            if (o.order_id.equals(call.param("order_id")) && o.user_id.equals(user.user_id)) {
                if (!call.param("payment_id").isEmpty()) {
                    o.payment_id = call.param("payment_id");
                }
                return o;
            }
        }
        throw new Refusal("订单不存在");
    }

    /** 1 paid (with the red packet it gave, if any), 0 not paid. */
    private List<?> getOrderPayStatus(Call call) {
        State.Order order = order(call, call.requireUser());
        State.Red gift = order.paid ? order.gift : null;
        return list(obj("status", order.paid ? 1 : 0,
                "alert_info", gift == null ? null : alertInfo(gift)));
    }

    /** A red packet the user got, as its dialog shows it: it counts as announced from now on. */
    private static Map<String, Object> alertInfo(State.Red gift) {
        gift.announced = true;
        return obj("title", "恭喜获得红包", "red_name", obj("content", money(gift.amount), "unit", "元"),
                "red_desc", redDesc(gift), "valid_str", "有效期至" + gift.until.format(State.DATE),
                "btn_str", "查看红包", "bottom_text", "红包已放入您的账户",
                "router", "mojiety://red_packet_list#1");
    }

    /**
     * home_alert's news of the user's red packets not announced yet, announcing them: type 1 with
     * one, type 6 with the list of several; null when there are none.
     */
    static Map<String, Object> redAlert(State state, State.User user) {
        List<State.Red> reds = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        for (State.Red r : state.reds) {
            if (r.user_id.equals(user.user_id) && !r.announced) {
                reds.add(r);
                items.add(obj("red_id", r.red_id, "scope", money(r.amount) + "元红包", "desc", redDesc(r),
                        "valid_str", "有效期至" + r.until.format(State.DATE), "router", r.router));
                r.announced = true;
            }
        }
        return reds.isEmpty() ? null : reds.size() == 1 ? obj("type", 1, "alert_1", alertInfo(reds.get(0)))
                : obj("type", 6, "alert_6", obj("title", "恭喜您，获得红包奖励", "btn_desc", "我知道了", "red_list", items));
    }

    /** PayPal's confirmation of a coin order: accepted once the order is paid. */
    private List<?> checkoutPaymentId(Call call) {
        State.Order order = order(call, call.requireUser());
        if (!order.paid) {
            throw new Refusal("支付未完成，请稍后在订单记录中查看");
        }
        return list();
    }

    /** Marks an order paid and delivers it (see BackendServer.markPaid); false: no such order. */
    static boolean markPaid(State state, String orderId) {
        for (State.Order o : state.orders) {
            if (o.order_id.equals(orderId)) {
                if (!o.paid) {
                    settle(state, o);
                }
                return true;
            }
        }
        return false;
    }

    /** Paid: uses its red packet and delivers what was bought. */
    private static void settle(State state, State.Order order) {
        order.paid = true;
        State.User user = state.user(order.user_id);
        for (State.Red r : state.reds) {
            if (r.red_id.equals(order.red_id)) {
                r.used = true;
            }
        }
        LocalDate today = state.today();
        switch (order.product_type) {
            case COINS:
            case VIP:
                State.Goods goods = goods(state, COINS.equals(order.product_type) ? "coin" : "vip", order.product_id);
                if (COINS.equals(order.product_type)) {
                    user.coins += goods.coins;
                } else if (user.isVip(today)) {
                    user.vip_until = user.vip_until.plusDays(goods.days);
                } else {
                    user.vip_from = today;
                    user.vip_until = today.plusDays(goods.days - 1);
                    user.vip_level = Math.max(1, user.vip_level);
                }
                if (goods.gift_red != null) {
                    State.Red red = new State.Red();
                    red.red_id = "R" + order.order_id;
                    red.user_id = user.user_id;
                    red.amount = goods.gift_red.amount;
                    red.min_price = goods.gift_red.min_price;
                    red.router = goods.gift_red.router;
                    red.from = today;
                    red.until = today.plusDays(goods.gift_red.until_days);
                    red.announced = false;
                    state.reds.add(red);
                    order.gift = red;
                }
                break;
            case PREDICTION:
                user.unlocked.add(order.product_id);
                break;
            case PERIOD:
                if (!user.periods.contains(order.product_id)) {
                    user.periods.add(order.product_id);
                }
                break;
        }
    }

    /**
     * status 2: the user may see the prediction (bought, VIP or free); else 1 when the coins
     * cover it, 0 when not, with what to buy. The app opens the checkout for any status but 2.
     */
    private List<?> checkBalanceForPrediction(Call call) {
        State.User user = call.requireUser();
        String id = call.param("prediction_id");
        Product p = product(call.state, user, PREDICTION, id);
        if (p.owned) {
            return list(obj("status", 2));
        }
        List<Object> buy = new ArrayList<>();
        if (user.coins < p.coinPrice) {
            buy.add(obj("icon", "", "name", "充值魔豆（还差" + (p.coinPrice - user.coins) + "魔豆）", "color", RED));
        }
        buy.add(obj("icon", "", "name", "开通会员，全部预测免费看", "color", ""));
        return list(obj("status", user.coins >= p.coinPrice ? 1 : 0,
                "show_content", obj("show_list", buy)));
    }

    // ---- red packets ----

    private static boolean usable(State.Red r, State.User user, LocalDate today) {
        return r.user_id.equals(user.user_id) && !r.used && !today.isBefore(r.from) && !today.isAfter(r.until);
    }

    /** The usable red packet of the user with the largest amount for a price, or null. */
    private static State.Red bestRed(State state, State.User user, double price) {
        State.Red best = null;
        for (State.Red r : state.reds) {
            if (usable(r, user, state.today()) && price >= r.min_price && (best == null || r.amount > best.amount)) {
                best = r;
            }
        }
        return best;
    }

    private static State.Red usableRed(State state, State.User user, String redId, double price) {
        for (State.Red r : state.reds) {
            if (r.red_id.equals(redId) && usable(r, user, state.today()) && price >= r.min_price) {
                return r;
            }
        }
        throw new Refusal("该红包不可用");
    }

    private static String redDesc(State.Red r) {
        return r.min_price > 0 ? "满" + money(r.min_price) + "元可用" : "无门槛";
    }

    /** A red packet as the lists show it: status 0 usable, 1 used or out of date, 2 not yet valid. */
    private static Map<String, Object> redItem(State.Red r, int status, String desc, boolean chosen) {
        return obj("red_id", r.red_id, "title", obj("content", money(r.amount), "unit", "元"),
                "desc", desc, "valid_str", status == 2 ? r.from.format(State.DATE) + "生效"
                        : "有效期至" + r.until.format(State.DATE),
                "status", status, "is_default", chosen ? 1 : 0,
                "router", r.router == null ? "" : r.router);
    }

    /** The user's valid red packets for a checkout: usable for the price, and those that are not. */
    private List<?> listUserPayRed(Call call) {
        State.User user = call.requireUser();
        Product p = product(call.state, user, call.param("product_type"), call.param("product_id"));
        List<Object> effective = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        for (State.Red r : call.state.reds) {
            if (usable(r, user, call.state.today())) {
                if (!COINS.equals(p.type) && p.price >= r.min_price) {
                    effective.add(redItem(r, 0, redDesc(r), r.red_id.equals(call.param("red_id"))));
                } else {
                    invalid.add(redItem(r, 1, COINS.equals(p.type) ? "充值魔豆不可用" : redDesc(r) + "，当前订单不满足", false));
                }
            }
        }
        return list(obj("effective_red", effective, "invalid_red", invalid));
    }

    /** type "0": valid (and, on page 1, not yet valid) red packets; "1": used or out of date. */
    private List<?> listUserReds(Call call) {
        State.User user = call.requireUser();
        LocalDate today = call.state.today();
        List<Object> rows = new ArrayList<>();
        List<Object> pending = new ArrayList<>();
        List<State.Red> reds = new ArrayList<>(call.state.reds);
        reds.sort(Comparator.comparing((State.Red r) -> r.until).reversed());
        for (State.Red r : reds) {
            if (!r.user_id.equals(user.user_id)) {
                continue;
            }
            if ("1".equals(call.param("type"))) {
                if (r.used || today.isAfter(r.until)) {
                    rows.add(redItem(r, 1, r.used ? "已使用" : "已过期", false));
                }
            } else if (usable(r, user, today)) {
                rows.add(redItem(r, 0, redDesc(r), false));
            } else if (!r.used && today.isBefore(r.from)) {
                pending.add(redItem(r, 2, redDesc(r), false));
            }
        }
        int page = page(call);
        return list(obj("next_page", rows.size() > page * PAGE ? String.valueOf(page + 1) : "-1",
                "data", obj("red_list", slice(rows, (page - 1) * PAGE, PAGE),
                        "be_effective_red", page == 1 ? pending : list())));
    }

    private static int page(Call call) {
        try {
            return Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static List<Object> slice(List<Object> rows, int from, int count) {
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + count, rows.size())));
    }

    // ---- orders ----

    /** The user's paid orders, newest first: type "0" all, "1" paid in cash, "2" where coins moved. */
    private List<?> getUserOrders(Call call) {
        State.User user = call.requireUser();
        String type = call.param("type");
        List<State.Order> orders = new ArrayList<>();
        for (State.Order o : call.state.orders) {
            boolean coins = COIN_CHANNEL.equals(o.pay_channel_id);
            if (o.paid && o.user_id.equals(user.user_id) && ("1".equals(type) ? !coins
                    : !"2".equals(type) || coins || COINS.equals(o.product_type))) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparing((State.Order o) -> o.created).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Order o : orders) {
            String coins = "";
            if (COIN_CHANNEL.equals(o.pay_channel_id)) {
                coins = "<font color='#333333'>-" + o.coins + "魔豆</font>";
            } else if (COINS.equals(o.product_type)) {
                coins = "<font color='" + RED + "'>+" + goods(call.state, "coin", o.product_id).coins + "魔豆</font>";
            }
            rows.add(obj("title", o.title, "order_time", o.created.format(State.DATE_TIME), "modou_detail", coins,
                    "cash_detail", COIN_CHANNEL.equals(o.pay_channel_id) ? "" : channelName(call.state, o.pay_channel_id) + " ¥" + money(o.price)));
        }
        int page = page(call);
        return list(obj("next_page", rows.size() > page * PAGE ? String.valueOf(page + 1) : "-1",
                "data", slice(rows, (page - 1) * PAGE, PAGE)));
    }

    private static String channelName(State state, String id) {
        for (State.Channel c : state.app.pay_channels) {
            if (c.id.equals(id)) {
                return c.name;
            }
        }
        return "";
    }

    // ---- share of a guess ----

    /** The user's guess on a match as a picture: their picks, how many of them hit, the score. */
    private List<?> shareMatchGuess(Call call) {
        State.User user = call.requireUser();
        State.Match match = call.state.match(call.param("match_id"));
        if (match == null) {
            throw new Refusal("比赛不存在");
        }
        Map<String, String> guess = user.guesses.get(match.match_id);
        if (guess == null || guess.isEmpty()) {
            throw new Refusal("您还没有参与该场竞猜");
        }
        boolean finished = match.status == 2;
        int hits = 0;
        // the crowd's guesses (and the other users') on the user's plays: all, and those that missed
        int joiners = 0;
        int all = 0;
        int beaten = 0;
        StringBuilder items = new StringBuilder();
        for (Map.Entry<String, String> e : guess.entrySet()) {
            State.Play play = call.state.play(e.getKey());
            Map<String, Integer> counts = new LinkedHashMap<>();
            if (match.crowd != null && match.crowd.get(e.getKey()) != null) {
                counts.putAll(match.crowd.get(e.getKey()));
            }
            for (State.User other : call.state.users) {
                Map<String, String> g = other.guesses.get(match.match_id);
                if (other != user && g != null && g.get(e.getKey()) != null) {
                    for (String symbol : g.get(e.getKey()).split(",")) {
                        counts.put(symbol, (counts.containsKey(symbol) ? counts.get(symbol) : 0) + 1);
                    }
                }
            }
            int total = 0;
            for (int n : counts.values()) {
                total += n;
            }
            joiners = Math.max(joiners, total);
            all += total;
            if (finished && play != null) {
                String outcome = MatchCommands.winner(match, play, MatchCommands.guessLine(call.state, match, play));
                if (Arrays.asList(e.getValue().split(",")).contains(outcome)) {
                    hits++;
                    beaten += total - (counts.containsKey(outcome) ? counts.get(outcome) : 0);
                }
            }
            StringBuilder names = new StringBuilder();
            for (String symbol : e.getValue().split(",")) {
                names.append(names.length() == 0 ? "" : "/").append(optionName(play, symbol));
            }
            items.append(items.length() == 0 ? "" : "  ").append(play == null ? e.getKey() : play.name)
                    .append("：").append(names);
        }
        return list(obj("header", user.head_img_url,
                "hit_title", finished ? "猜中" + hits + "/" + guess.size() + "项" : "竞猜待开奖",
                "hit_item", items.toString(),
                "defeat", finished ? "击败了" : "共",
                "defeat_rate", finished ? (all == 0 ? 100 : beaten * 100 / all) + "%" : String.valueOf(joiners + 1),
                "defeat_joiner", finished ? "的参与者" : "人参与竞猜",
                "pk", "VS",
                "join_match", "已有" + (joiners + 1) + "人参与本场竞猜",
                "host_name", teamName(call.state, match.host_id),
                "host_score", match.status == 0 ? "" : String.valueOf(match.host_score),
                "host_team_image", teamImage(call.state, match.host_id),
                "away_name", teamName(call.state, match.away_id),
                "away_score", match.status == 0 ? "" : String.valueOf(match.away_score),
                "away_team_image", teamImage(call.state, match.away_id),
                "awards_title", "竞猜奖励",
                "awards", "猜中即可获得魔豆奖励",
                "qr_code", call.server.filesUrl() + "icon.png",
                "qr_desc", "扫码下载，一起竞猜"));
    }

    private static String optionName(State.Play play, String symbol) {
        if (play != null) {
            for (State.Option o : play.options) {
                if (o.symbol.equals(symbol)) {
                    return o.name;
                }
            }
        }
        return pickName(symbol);
    }

    // ---- matches and picks ----

    static String teamName(State state, String teamId) {
        State.Team t = state.team(teamId);
        return t == null ? "" : t.name;
    }

    static String teamImage(State state, String teamId) {
        State.Team t = state.team(teamId);
        return t == null ? "" : t.image;
    }

    /** The result of a finished match as a pick symbol: "3" host won, "1" draw, "0" away won. */
    static String result(State.Match m) {
        return m.host_score > m.away_score ? "3" : m.host_score == m.away_score ? "1" : "0";
    }

    static String pickName(String symbol) {
        return "3".equals(symbol) ? "主胜" : "1".equals(symbol) ? "平" : "客胜";
    }

    /** 1 hit, 0 missed, 9 not settled yet. */
    static int matching(State state, State.Pick pick) {
        State.Match m = state.match(pick.match_id);
        return m == null || m.status != 2 ? 9 : pick.pick.equals(result(m)) ? 1 : 0;
    }

    private static boolean finished(State state, List<State.Pick> picks) {
        for (State.Pick p : picks) {
            if (matching(state, p) == 9) {
                return false;
            }
        }
        return true;
    }

    private static int hits(State state, List<State.Pick> picks) {
        int hits = 0;
        for (State.Pick p : picks) {
            hits += matching(state, p) == 1 ? 1 : 0;
        }
        return hits;
    }

    /** The first kick-off of picks. */
    private static LocalDateTime begin(State state, List<State.Pick> picks) {
        LocalDateTime begin = null;
        for (State.Pick p : picks) {
            State.Match m = state.match(p.match_id);
            if (m != null && (begin == null || m.time.isBefore(begin))) {
                begin = m.time;
            }
        }
        return begin == null ? state.now() : begin;
    }

    /** The odds of all picks multiplied (a parlay's multiple). */
    private static double multiple(List<State.Pick> picks) {
        double multiple = 1;
        for (State.Pick p : picks) {
            multiple *= p.odds;
        }
        return multiple;
    }

    private static String dayTitle(LocalDate day) {
        return day.format(State.DATE) + " " + WEEK[day.getDayOfWeek().getValue() - 1];
    }

    /** A match row of the lists (zones, records). */
    private static Map<String, Object> matchRow(State state, State.Match m) {
        State.League league = state.league(m.league_id);
        return obj("match_id", m.match_id, "match_code", m.match_code,
                "router", DiscoveryCommands.matchRouter(m),
                "host_name", teamName(state, m.host_id), "away_name", teamName(state, m.away_id),
                "host_score", m.status == 0 ? "" : String.valueOf(m.host_score),
                "away_score", m.status == 0 ? "" : String.valueOf(m.away_score),
                "host_team_image", teamImage(state, m.host_id), "away_team_image", teamImage(state, m.away_id),
                "match_desc", league == null ? "" : league.name, "level", league == null ? 0 : league.level,
                "match_week", m.sporttery == 1 && m.sn != null && !m.sn.isEmpty() ? WEEK[m.time.getDayOfWeek().getValue() - 1] : "",
                "match_sn", m.sporttery == 1 && m.sn != null ? m.sn : "",
                "match_time_detail", m.time.format(State.DATE_TIME),
                "match_status", m.status, "live_desc", m.status == 1 ? "进行中" : "",
                "live_icon", "", "tag", "", "tag_color", "", "tag_2", "", "tag_color_2", "");
    }

    /** The lock of a zone or programme: none (null) for VIP, else login or VIP. */
    private static Map<String, Object> lock(State state, State.User user, String descKey) {
        if (user != null && user.isVip(state.today())) {
            return null;
        }
        return user == null ? obj(descKey, "登录并开通会员后查看", "btn_desc", "立即登录", "router", "mojiety://login")
                : obj(descKey, "开通会员后查看全部内容", "btn_desc", "开通会员", "router", "mojiety://buy_vip#1");
    }

    // ---- special zones ----

    private static State.Zone zone(Call call, String area) {
        for (State.Zone z : call.state.zones) {
            if (z.area.equals(area)) {
                return z;
            }
        }
        throw new Refusal("专区不存在");
    }

    /** The zone's picks on matches not finished yet, soonest first; the picks hidden while locked. */
    private List<?> listSpecialAreaMatches(Call call) {
        State state = call.state;
        State.Zone zone = zone(call, call.param("area"));
        Map<String, Object> lock = lock(state, call.user(), "desc");
        int limit = 20;
        try {
            limit = Integer.parseInt(call.param("limit"));
        } catch (NumberFormatException ignored) {
            // the app's default
        }
        List<State.Pick> open = new ArrayList<>();
        boolean record = false;
        for (State.Pick p : zone.picks) {
            if (matching(state, p) == 9) {
                open.add(p);
            } else {
                record = true;
            }
        }
        open.sort(Comparator.comparing((State.Pick p) -> state.match(p.match_id).time));
        List<Object> rows = new ArrayList<>();
        for (State.Pick p : open.subList(0, Math.min(limit, open.size()))) {
            Map<String, Object> row = matchRow(state, state.match(p.match_id));
            boolean shown = lock == null;
            row.put("index", String.valueOf(p.index));
            row.put("index_desc", "魔介指数");
            row.put("index_color", RED);
            row.put("income_multiples", shown ? money(p.odds) : "?");
            row.put("income_multiples_str", "赔率");
            row.put("income_rate", shown ? Math.round((p.odds - 1) * 100) + "%" : "?");
            row.put("income_rate_str", "收益率");
            row.put("prediction_info", shown ? list(obj("name", pickName(p.pick))) : list());
            row.put("result_matching", 0);
            row.put("match_result_label", "");
            rows.add(row);
        }
        return list(obj("title", zone.title, "top_url", zone.top_url, "has_record", record ? 1 : 0, "show_record", 0,
                "lock_matches", lock == null ? 0 : 1,
                "show_msg", lock == null ? obj("desc", "", "btn_desc", "", "router", "") : lock,
                "area_style", zone.area_style, "data", rows));
    }

    /** Settled picks of the zone by day, newest first, three days a page before last_date. */
    private List<?> listSpecialAreaRecord(Call call) {
        State state = call.state;
        State.Zone zone = zone(call, call.param("area_id"));
        LocalDate before = call.param("last_date").isEmpty() ? null : LocalDate.parse(call.param("last_date"), State.DATE);
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        List<State.Pick> settled = new ArrayList<>();
        for (State.Pick p : zone.picks) {
            LocalDate day = state.match(p.match_id).time.toLocalDate();
            if (matching(state, p) != 9 && (before == null || day.isBefore(before))) {
                settled.add(p);
            }
        }
        settled.sort(Comparator.comparing((State.Pick p) -> state.match(p.match_id).time).reversed());
        for (State.Pick p : settled) {
            State.Match m = state.match(p.match_id);
            LocalDate day = m.time.toLocalDate();
            if (!days.containsKey(day)) {
                if (days.size() == 3) {
                    break;
                }
                days.put(day, new ArrayList<>());
            }
            Map<String, Object> row = matchRow(state, m);
            int matching = matching(state, p);
            row.put("show", 1);
            row.put("prediction_info", list(obj("name", pickName(p.pick))));
            row.put("index", money(p.odds));
            row.put("index_desc", "赔率");
            row.put("result_matching", matching);
            row.put("match_result_label", matching == 1 ? "红" : "黑");
            days.get(day).add(row);
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            groups.add(obj("date", e.getKey().format(State.DATE), "date_desc", dayTitle(e.getKey()), "data", e.getValue()));
        }
        return groups;
    }

    // ---- expert programmes ----

    /** A programme card; its matches (and picks) only when not locked. */
    private static Map<String, Object> programme(State state, State.Programme p, Map<String, Object> lock) {
        boolean done = finished(state, p.picks);
        int hits = hits(state, p.picks);
        int status = done ? (hits == p.picks.size() ? 1 : 2) : 3;
        List<Object> matches = new ArrayList<>();
        if (lock == null) {
            for (State.Pick pick : p.picks) {
                State.Match m = state.match(pick.match_id);
                State.League league = state.league(m.league_id);
                int matching = matching(state, pick);
                matches.add(obj("match_id", m.match_id, "host_name", teamName(state, m.host_id),
                        "away_name", teamName(state, m.away_id),
                        "host_score", m.status == 0 ? "" : String.valueOf(m.host_score),
                        "away_score", m.status == 0 ? "" : String.valueOf(m.away_score),
                        "pre_list", "<font color='" + (matching == 0 ? GREY : RED) + "'>" + pickName(pick.pick) + "</font> " + money(pick.odds),
                        "season_pre", league == null ? "" : league.name,
                        "jingcai_num", m.sporttery == 1 && m.sn != null && !m.sn.isEmpty()
                                ? WEEK[m.time.getDayOfWeek().getValue() - 1] + m.sn : "",
                        "match_status", m.status, "result_matching", matching == 9 ? 0 : matching,
                        "router", "mojiety://forecast_detail?match_id=" + m.match_id));
            }
        }
        return obj("program_id", p.program_id, "program_num", "第" + p.num + "期", "program_color", p.color,
                "status", status, "is_show", 0,
                "income", money(multiple(p.picks)), "income_title", "预计倍数",
                "mojie_index", String.valueOf(p.index), "index_title", "魔介指数",
                "recommend_title", "推荐", "recommend", p.picks.size() + "串1",
                "closing_title", "截止时间", "closing_time", begin(state, p.picks).format(DAY_TIME),
                "optimize_info", "", "optimize_url", "",
                "lock_matches", lock == null ? 0 : 1,
                "show_msg", lock == null ? obj("show_msg_desc", "", "btn_desc", "", "router", "") : lock,
                "match_list", matches);
    }

    private static List<State.Programme> programmes(State state, boolean done) {
        List<State.Programme> list = new ArrayList<>();
        for (State.Programme p : state.programmes) {
            if (finished(state, p.picks) == done) {
                list.add(p);
            }
        }
        Comparator<State.Programme> order = Comparator.comparing((State.Programme p) -> begin(state, p.picks).toLocalDate());
        list.sort(done ? order.reversed().thenComparing(p -> p.program_id) : order.thenComparing(p -> p.program_id));
        return list;
    }

    /** The programmes still running, and the best multiple of those hit in the last seven days. */
    private List<?> dailyProgramme(Call call) {
        State state = call.state;
        Map<String, Object> lock = lock(state, call.user(), "show_msg_desc");
        List<Object> cards = new ArrayList<>();
        for (State.Programme p : programmes(state, false)) {
            cards.add(programme(state, p, lock));
        }
        double best = 0;
        for (State.Programme p : programmes(state, true)) {
            if (!begin(state, p.picks).toLocalDate().isBefore(state.today().minusDays(7))
                    && hits(state, p.picks) == p.picks.size()) {
                best = Math.max(best, multiple(p.picks));
            }
        }
        return list(obj("title", "今日方案", "program_cnt", String.valueOf(cards.size()),
                "yesterday_title", "近7日最高", "yesterday_max", money(best), "yesterday_unit", "倍",
                "button_title", "历史战绩",
                "no_data_desc", "<p>今日方案还未发布，请稍后再来</p>",
                "program_list", cards));
    }

    /** Finished programmes by day, newest first, ten a page after (last_date, last_program_id). */
    private List<?> dailyProgrammeHistory(Call call) {
        State state = call.state;
        List<State.Programme> done = programmes(state, true);
        int from = 0;
        for (int i = 0; i < done.size(); i++) {
            if (done.get(i).program_id.equals(call.param("last_program_id"))) {
                from = i + 1;
            }
        }
        Map<LocalDate, List<Object>> days = new LinkedHashMap<>();
        for (State.Programme p : done.subList(from, Math.min(from + PAGE, done.size()))) {
            LocalDate day = begin(state, p.picks).toLocalDate();
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<>());
            }
            days.get(day).add(programme(state, p, null));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Object>> e : days.entrySet()) {
            groups.add(obj("curr_date", e.getKey().format(State.DATE), "program_title", dayTitle(e.getKey()),
                    "program_list", e.getValue()));
        }
        return list(obj("history_title", "历史战绩", "program_list", groups));
    }

    // ---- financing models ----

    static State.Model modelOfPeriod(State state, String periodId) {
        for (State.Model m : state.models) {
            if (period(m, periodId) != null) {
                return m;
            }
        }
        return null;
    }

    private static State.Period period(State.Model model, String periodId) {
        for (State.Period p : model.periods) {
            if (p.period_id.equals(periodId)) {
                return p;
            }
        }
        return null;
    }

    private static State.Model model(Call call) {
        for (State.Model m : call.state.models) {
            if (m.model_id.equals(call.param("model_id"))) {
                return m;
            }
        }
        throw new Refusal("模式不存在");
    }

    /** 0 not begun, 1 running, 2 over. */
    private static int periodStatus(State state, State.Period p) {
        return begin(state, p.picks).isAfter(state.now()) ? 0 : finished(state, p.picks) ? 2 : 1;
    }

    /** The period's profit in percent of the stake: each pick stakes one part, a hit returns the odds. */
    static int income(State state, State.Period p) {
        double back = 0;
        int settled = 0;
        for (State.Pick pick : p.picks) {
            int matching = matching(state, pick);
            if (matching != 9) {
                settled++;
                back += matching == 1 ? pick.odds : 0;
            }
        }
        return settled == 0 ? 0 : (int) Math.round((back - settled) * 100 / p.picks.size());
    }

    private static List<Integer> trend(State state, State.Period p) {
        List<Integer> trend = new ArrayList<>();
        for (State.Pick pick : p.picks) {
            int matching = matching(state, pick);
            if (matching != 9) {
                trend.add(matching);
            }
        }
        return trend;
    }

    /** Periods over, oldest first. */
    static List<State.Period> over(State state, State.Model model) {
        List<State.Period> over = new ArrayList<>();
        for (State.Period p : model.periods) {
            if (periodStatus(state, p) == 2) {
                over.add(p);
            }
        }
        over.sort(Comparator.comparing((State.Period p) -> begin(state, p.picks)));
        return over;
    }

    /** Profit of the periods over (percent summed), hit rate of their picks, and the winning run at the end. */
    static int[] record(State state, State.Model model) {
        int profit = 0;
        int picks = 0;
        int hits = 0;
        int run = 0;
        for (State.Period p : over(state, model)) {
            int income = income(state, p);
            profit += income;
            picks += p.picks.size();
            hits += hits(state, p.picks);
            run = income > 0 ? run + 1 : 0;
        }
        return new int[]{profit, picks == 0 ? 0 : hits * 100 / picks, run};
    }

    private static List<Object> tags(State.Model model) {
        List<Object> tags = new ArrayList<>();
        for (String tag : model.tags) {
            tags.add(obj("name", tag, "color", RED, "bg_color", "#FFF0F0", "tag_name", tag, "is_default", 0));
        }
        return tags;
    }

    /** The models, of one tag when tag_name names one; the tags as filter chips. */
    private List<?> homeFinancing(Call call) {
        String tag = call.param("tag_name");
        List<String> names = new ArrayList<>();
        List<Object> models = new ArrayList<>();
        for (State.Model m : call.state.models) {
            for (String t : m.tags) {
                if (!names.contains(t)) {
                    names.add(t);
                }
            }
            if (tag.isEmpty() || "全部".equals(tag) || m.tags.contains(tag)) {
                int[] record = record(call.state, m);
                models.add(obj("model_id", m.model_id, "model_title", m.title, "model_desc", "累计盈利",
                        "income", record[0] + "%", "label", m.label, "label_color", m.label_color,
                        "tag", tags(m), "router", "mojiety://financing_detail?model_id=" + m.model_id));
            }
        }
        List<Object> chips = list(obj("tag_name", "全部", "is_default", tag.isEmpty() || "全部".equals(tag) ? 1 : 0));
        for (String t : names) {
            chips.add(obj("tag_name", t, "is_default", t.equals(tag) ? 1 : 0));
        }
        return list(obj("title", "理财", "desc", "按期购买模式方案，稳健理财", "top_image", call.server.filesUrl() + "banner.png",
                "tags", chips, "model_list", models));
    }

    private List<?> financingDetail(Call call) {
        State state = call.state;
        State.Model model = model(call);
        State.User user = call.user();
        int[] record = record(state, model);
        List<Integer> matches = new ArrayList<>();
        List<Object> history = new ArrayList<>();
        List<Object> incomes = new ArrayList<>();
        int net = 100;
        int max = 100;
        for (State.Period p : over(state, model)) {
            matches.addAll(trend(state, p));
            int income = income(state, p);
            history.add(obj("period_id", p.period_id, "period_desc", p.name + " " + (income >= 0 ? "+" : "") + income + "%",
                    "status", income > 0 ? 1 : 0, "status_name", income > 0 ? "盈利" : "亏损"));
            net = Math.max(0, net + income);
            max = Math.max(max, net);
            incomes.add(obj("x", begin(state, p.picks).format(MONTH_DAY), "y", net));
        }
        int top = (max + 99) / 100 * 100;
        List<Object> periods = new ArrayList<>();
        for (State.Period p : model.periods) {
            int status = periodStatus(state, p);
            if (status == 2) {
                continue;
            }
            boolean bought = user != null && user.periods.contains(p.period_id);
            LocalDateTime begin = begin(state, p.picks);
            periods.add(obj("period_id", p.period_id, "finance_id", p.period_id, "name", p.name,
                    "time", "截止" + begin.format(DAY_TIME), "buy_info", "",
                    "status", status, "status_name", status == 0 ? "未开始" : "进行中",
                    "trend_title", "本期走势", "is_buy", bought ? 1 : 0, "trend", trend(state, p),
                    "bottom_desc", bought ? "查看方案" : money(model.price) + "元解锁",
                    "cue", bought ? "<p>已购买，点击查看本期方案</p>" : "<p>购买后查看本期方案，共" + p.picks.size() + "场</p>",
                    "countdown", "", "begin_time", begin.format(State.DATE_TIME)));
        }
        return list(obj("title", model.title, "top_desc", model.desc, "router", "",
                "top", obj("level", model.level, "desc", model.desc, "play_name", model.play_name, "top_bg_color", "#3B7BF6",
                        "left_num", record[0] + "%", "left_desc", "累计盈利", "left_info", "", "left_color", RED,
                        "middle_num", record[1] + "%", "middle_desc", "命中率", "middle_info", "", "middle_color", RED,
                        "right_num", String.valueOf(record[2]), "right_desc", "连盈期数", "right_info", "", "right_color", GREEN,
                        "tag", tags(model)),
                "history_match_title", "近期走势", "history_match", matches,
                "period_info", periods,
                "history_title", "往期战绩", "history", history,
                "history_income_title", "收益走势（起始100）",
                "y_title", list("0", String.valueOf(top / 2), String.valueOf(top)), "max_y", (float) top,
                "history_income", incomes));
    }

    /** One period: its matches, the picks shown when bought or over. */
    private List<?> financingDetailBottom(Call call) {
        State state = call.state;
        State.Model model = model(call);
        State.Period period = period(model, call.param("period_id"));
        if (period == null) {
            throw new Refusal("该期不存在");
        }
        State.User user = call.user();
        boolean bought = user != null && user.periods.contains(period.period_id);
        int status = periodStatus(state, period);
        boolean shown = bought || status == 2;
        List<Object> detail = new ArrayList<>();
        for (State.Pick pick : period.picks) {
            State.Match m = state.match(pick.match_id);
            int matching = matching(state, pick);
            detail.add(obj("match_id", m.match_id, "match_title", m.time.format(DAY_TIME) + " " + matchRow(state, m).get("match_desc"),
                    "matching", matching, "is_default", detail.size() == period.picks.size() - 1 ? 1 : 0,
                    "desc", matching == 9 ? (m.status == 1 ? "进行中" : "未开始") : matching == 1 ? "命中" : "未中",
                    "match_info", obj("host_img", teamImage(state, m.host_id), "host_name", teamName(state, m.host_id),
                            "away_img", teamImage(state, m.away_id), "away_name", teamName(state, m.away_id),
                            "score", m.status == 0 ? "VS" : m.host_score + ":" + m.away_score, "match_desc", ""),
                    "prediction", obj("pre", shown ? pickName(pick.pick) + " " + money(pick.odds) : "购买后查看",
                            "bg_color", matching == 0 ? "#EEEEEE" : "#FFF0F0", "text_color", matching == 0 ? GREY : RED,
                            "optimize_info", "")));
        }
        int[] record = record(state, model);
        LocalDateTime begin = begin(state, period.picks);
        return list(obj("title", model.title, "top_title", period.name, "finance_id", period.period_id, "optimize_url", "",
                "begin_time", begin.format(State.DATE_TIME), "period_time", "截止" + begin.format(DAY_TIME),
                "status", status, "period_info", period.name + "，共" + period.picks.size() + "场",
                // a period over shows its picks to everyone and sells no more
                "is_buy", shown ? 1 : 0,
                "bottom_desc", bought ? "已购买" : status == 2 ? "本期已结束" : money(model.price) + "元解锁本期",
                "bottom_cue", bought || status != 0 ? "" : "开赛前可购买",
                "left_num", income(state, period) + "%", "left_desc", "本期盈利", "left_info", "", "left_color", RED,
                "middle_num", record[1] + "%", "middle_desc", "模式命中率", "middle_info", "", "middle_color", RED,
                "right_num", hits(state, period.picks) + "/" + period.picks.size(), "right_desc", "命中场次", "right_info", "", "right_color", GREEN,
                "trend_desc", "本期走势", "trend", trend(state, period), "detail", detail));
    }

    private List<?> myFinancingTitle(Call call) {
        State.User user = call.requireUser();
        return list(obj("title", "我的理财（" + user.periods.size() + "期）"));
    }

    /** The periods the user bought, newest first, ten from the offset count. */
    private List<?> myFinancing(Call call) {
        State state = call.state;
        State.User user = call.requireUser();
        int from;
        try {
            from = Math.max(0, Integer.parseInt(call.param("count")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<String> bought = new ArrayList<>(user.periods);
        Collections.reverse(bought);
        List<Object> rows = new ArrayList<>();
        for (String id : bought.subList(Math.min(from, bought.size()), Math.min(from + PAGE, bought.size()))) {
            State.Model model = modelOfPeriod(state, id);
            State.Period p = period(model, id);
            int status = periodStatus(state, p);
            int income = income(state, p);
            rows.add(obj("model_id", model.model_id, "period_id", id, "name", model.title + " " + p.name,
                    "status", status, "status_name", status == 0 ? "未开始" : status == 1 ? "进行中" : income > 0 ? "盈利" : "亏损",
                    "begin_time", begin(state, p.picks).format(State.DATE_TIME),
                    "left_num", income + "%", "left_desc", "本期盈利", "left_info", status == 2 ? (income > 0 ? "盈利" : "亏损") : "",
                    "left_color", income >= 0 ? RED : GREEN,
                    "middle_num", hits(state, p.picks) + "/" + p.picks.size(), "middle_desc", "命中场次",
                    "middle_info", status == 2 ? "已结束" : "", "middle_color", RED,
                    "right_num", money(paid(state, user, id, model.price)), "right_desc", "购买金额（元）", "right_info", "", "right_color", GREY));
        }
        return rows;
    }
}
