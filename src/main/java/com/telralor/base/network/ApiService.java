/*
 * Declares the backend calls for Retrofit, which builds the implementation. Every method is a
 * form-encoded POST to the same relative path "api?", so the URL never tells two calls apart;
 * whatever distinguishes them must be in the header map or the field map the caller passes. Each
 * method returns an RxJava 1 Observable that parses the reply into its response type, and nothing
 * is sent until it is subscribed. Some calls share a response type, such as getFootballLive and
 * getFootballLiveStatus, or createGoodsOrder and createGoodsOrderByPay.
 */
package com.telralor.base.network;

import com.telralor.base.network.response.BaseResponse;
import com.telralor.base.network.response.BasketballDetailDataResponse;
import com.telralor.base.network.response.BasketballLiveResponse;
import com.telralor.base.network.response.BeanInfoResponse;
import com.telralor.base.network.response.BuyVipPayChannelResponse;
import com.telralor.base.network.response.CheckOrderStatusResponse;
import com.telralor.base.network.response.CommonCheckBalanceResponse;
import com.telralor.base.network.response.ComparisonPlayerResponse;
import com.telralor.base.network.response.ComparisonSelectionResponse;
import com.telralor.base.network.response.ComparisonTeamResponse;
import com.telralor.base.network.response.CreateGoodsOrderResponse;
import com.telralor.base.network.response.CreateOrderResponse;
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.base.network.response.DiscoveryActivityResponse;
import com.telralor.base.network.response.DiscoveryFastNewsResponse;
import com.telralor.base.network.response.DiscoveryNewsResponse;
import com.telralor.base.network.response.DiscoveryTabListResponse;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.base.network.response.FootballAllPlayingsResponse;
import com.telralor.base.network.response.FootballDetailBigAmountResponse;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.base.network.response.FootballDetailIntelligenceResponse;
import com.telralor.base.network.response.FootballDetailLiveResponse;
import com.telralor.base.network.response.FootballDetailNewsResponse;
import com.telralor.base.network.response.FootballDetailOddsResponse;
import com.telralor.base.network.response.FootballLeagueDataResponse;
import com.telralor.base.network.response.FootballLeagueReferenceResponse;
import com.telralor.base.network.response.FootballLiveResponse;
import com.telralor.base.network.response.FootballPlayingsResponse;
import com.telralor.base.network.response.GetQINiuTokenResponse;
import com.telralor.base.network.response.HomeAlertResponse;
import com.telralor.base.network.response.HomeOperateResponse;
import com.telralor.base.network.response.LeagueDetailResponse;
import com.telralor.base.network.response.LeagueDetailTopResponse;
import com.telralor.base.network.response.LeagueDynamicResponse;
import com.telralor.base.network.response.LeagueIntegralResponse;
import com.telralor.base.network.response.LeagueListResponse;
import com.telralor.base.network.response.LeagueRoundMatchResponse;
import com.telralor.base.network.response.LiveRoomInitResponse;
import com.telralor.base.network.response.LiveRoomLikeTeamResponse;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.network.response.MainRemindMsgResponse;
import com.telralor.base.network.response.MatchCollectResponse;
import com.telralor.base.network.response.MatchForecastResponse;
import com.telralor.base.network.response.MatchGuessAlertResponse;
import com.telralor.base.network.response.MatchHistoryDetailResponse;
import com.telralor.base.network.response.MessageCenterResponse;
import com.telralor.base.network.response.MessageDetailResponse;
import com.telralor.base.network.response.MoneyModelCalendarResponse;
import com.telralor.base.network.response.MoneyModelResponse;
import com.telralor.base.network.response.MoneyModelTermDetailResponse;
import com.telralor.base.network.response.MyMatchGuessResponse;
import com.telralor.base.network.response.MyMatchOuterResponse;
import com.telralor.base.network.response.MyMatchResponse;
import com.telralor.base.network.response.MyMoneyManageResponse;
import com.telralor.base.network.response.MyMoneyTitleResponse;
import com.telralor.base.network.response.PayChannelListResponse;
import com.telralor.base.network.response.ProgramGradeResponse;
import com.telralor.base.network.response.ProgramResponse;
import com.telralor.base.network.response.ResultFootballDateResponse;
import com.telralor.base.network.response.ResultFootballResponse;
import com.telralor.base.network.response.SecurityCodeResponse;
import com.telralor.base.network.response.SharePictureResponse;
import com.telralor.base.network.response.SignInResponse;
import com.telralor.base.network.response.SignInStatusResponse;
import com.telralor.base.network.response.SpecialZoneResponse;
import com.telralor.base.network.response.SystemParamsResponse;
import com.telralor.base.network.response.SystemSwitchResponse;
import com.telralor.base.network.response.TreasureBoxResponse;
import com.telralor.base.network.response.UpdateAppResponse;
import com.telralor.base.network.response.UserAccountCheckResponse;
import com.telralor.base.network.response.UserCheckBeanResponse;
import com.telralor.base.network.response.UserHeaderImgEditResponse;
import com.telralor.base.network.response.UserInfoResponse;
import com.telralor.base.network.response.UserOrderResponse;
import com.telralor.base.network.response.UserPayRedPacketListResponse;
import com.telralor.base.network.response.UserRedPacketListResponse;
import com.telralor.base.network.response.VipInfoResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 网络请求接口
 */

public interface ApiService {
    /*
     * 通过@HeaderMap传入请求头参数
     *
     * 通过@FieldMap传入参数
     *
     * */

    /*
   * 消息详情
   */
    @FormUrlEncoded
    @POST("api?")
    Observable<MessageDetailResponse> getMessageDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
    /**
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballPlayingsResponse> getFootballPlayings(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> params);

    /**
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballAllPlayingsResponse> getFootballAllPlayings(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
 * 专区banner
 */
    @FormUrlEncoded
    @POST("api?")
    Observable<SpecialZoneResponse> getSpecialZone(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 意见反馈
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitFeedback(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 赛事筛选列表
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballLeagueDataResponse> getFootballLeagueData(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 判断用户金币余额
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserCheckBeanResponse> checkUserBean(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 检查用户账户
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserAccountCheckResponse> checkUserAccount(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 系统参数
     *
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SystemParamsResponse> getSystemParams(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
     * 足球相关接口
     */

    /**
     * 足球直播
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballLiveResponse> getFootballLive(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);


    /**
     * Works like every method here. Entries of the first map are sent as request headers, and
     * entries of the second are form-encoded into the POST body, so the query string after "api?"
     * stays empty. Retrofit rejects a null map, or a null key or value in either map, when the
     * call is built.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BasketballLiveResponse> getBasketballLive(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailLiveResponse> getFootballDetailLive(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * @param headresponsers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MatchCollectResponse> getMatchCollect(@HeaderMap Map<String, String> headresponsers, @FieldMap Map<String, String> params);

    /**
     * 首页初始化数据
     *@param headresponsers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<HomeOperateResponse> getHomeOperate(@HeaderMap Map<String, String> headresponsers, @FieldMap Map<String, String> params);

    /**
     * 消息推送/提醒设置
     *@param headresponsers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitSettings(@HeaderMap Map<String, String> headresponsers, @FieldMap Map<String, String> params);

    /**
     * 足球赛况/赔率接口
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailOddsResponse> getFootballDetailOdds(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 版本更新 检查更新
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UpdateAppResponse> checkAppUpdate(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 赛事列表
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueListResponse> getLeagueList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 赛事信息
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueDetailResponse> getLeagueDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 轮次赛程列表
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueRoundMatchResponse> getLeagueRoundMatch(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 发现 获取新闻推荐
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DiscoveryNewsResponse> getDiscoveryNews(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 数据快报
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DiscoveryFastNewsResponse> getDiscoveryFastNews(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 发现-活动
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DiscoveryActivityResponse> getDiscoveryActivity(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 发现 tab列表
     *
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DiscoveryTabListResponse> getDiscoveryTabList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 获取对应赛事的方案列表
     *
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProgramResponse> getProgram(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * Each subscription sends its own request because the Observable Retrofit returns is cold. Two
     * subscribers therefore mean two POSTs and two separate ProgramGradeResponse objects.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ProgramGradeResponse> getProgramGrade(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * Returns the bare BaseResponse, so the caller learns only the result code and message. With
     * ApiObserver, code 0 reaches onSuccess and any other code goes to showBusinessError.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitCommand(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 气泡弹窗
     *
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<HomeAlertResponse> getHomeAlert(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 我的订单
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserOrderResponse> getUserOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 修改密码
     *
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitPasswordChange(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
   * 余额查询
   */
    @FormUrlEncoded
    @POST("api?")
    Observable<CommonCheckBalanceResponse> checkBalance(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 用户的红包列表
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserRedPacketListResponse> getUserRedPacketList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserPayRedPacketListResponse> getUserPayRedPacketList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
   * 生成订单
   */
    @FormUrlEncoded
    @POST("api?")
    Observable<CreateGoodsOrderResponse> createGoodsOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 检测订单状态
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CheckOrderStatusResponse> checkOrderStatus(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);


    /**
     * 数据中心-赛事信息-参考
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballLeagueReferenceResponse> getFootballLeagueReference(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 联赛详情-头部
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueDetailTopResponse> getLeagueDetailTop(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 联赛详情-动态
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueDynamicResponse> getLeagueDynamic(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 联赛详情-积分
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LeagueIntegralResponse> getLeagueIntegral(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);


    /**
     * 初始化聊天室
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LiveRoomInitResponse> initLiveRoom(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 直播室进行具体的动作
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitLiveRoomAction(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 直播室支持的球队
     *
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<LiveRoomLikeTeamResponse> getLiveRoomLikeTeam(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitMatchAction(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailBigAmountResponse> getFootballDetailBigAmount(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * A non-2xx status, or a body the converter cannot turn into MainRemindMsgResponse, ends the
     * Observable with an error instead of emitting an item. With ApiObserver, that error path
     * hides the loading dialog and may toast the message.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MainRemindMsgResponse> getMainRemindMsg(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 我的赛事
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyMatchOuterResponse> getMyMatchOuter(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 开关设置
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SystemSwitchResponse> getSystemSwitch(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 详情竞猜按钮查询
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<DetailGuessResponse> getDetailGuess(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 提交猜胜负
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitGuessAction(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 查询我的竞猜列表
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyMatchGuessResponse> getMyMatchGuess(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 账户流水详情
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MatchHistoryDetailResponse> getMatchHistoryDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 图形化战绩分享
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SharePictureResponse> getSharePicture(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 我的竞猜列表 获取购买提醒信息
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MatchGuessAlertResponse> getMatchGuessAlert(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 足球数据-赛况-资讯
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailNewsResponse> getFootballDetailNews(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 个人信息/绑定手机
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitPhoneBinding(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 获取七牛图片上传token
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<GetQINiuTokenResponse> getQiniuToken(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 更新用户头像
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserHeaderImgEditResponse> editUserHeaderImg(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 宝箱
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<TreasureBoxResponse> getTreasureBox(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 筛选所支持的比赛
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ComparisonSelectionResponse> getComparisonSelection(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 球队
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ComparisonTeamResponse> getComparisonTeam(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 获取球员
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<ComparisonPlayerResponse> getComparisonPlayer(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 赛况-情报
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailIntelligenceResponse> getFootballDetailIntelligence(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 资金模型
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MoneyModelResponse> getMoneyModel(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 资金模型-我的资金模型列表
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyMoneyManageResponse> getMyMoneyManage(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 资金模型-标题
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyMoneyTitleResponse> getMyMoneyTitle(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 资金模型日历
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MoneyModelCalendarResponse> getMoneyModelCalendar(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 期数详细
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<MoneyModelTermDetailResponse> getMoneyModelTermDetail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 足球直播状态
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballLiveResponse> getFootballLiveStatus(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SignInResponse> signIn(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 获取签到信息
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<SignInStatusResponse> getSignInStatus(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
     * 获取验证码
	 */
    @FormUrlEncoded
    @POST("api?")
    Observable<SecurityCodeResponse> getSecurityCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 账号密码登陆
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginResponse> loginByPassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
  * 验证码登陆和注册
  */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginResponse> loginByCode(@HeaderMap Map<String, String> params, @FieldMap Map<String, String> params2);

    /*
  * 第三方登陆
  */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginResponse> loginByThirdParty(@HeaderMap Map<String, String> params, @FieldMap Map<String, String> params2);

    /*
  * token登陆
  */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginResponse> loginByToken(@HeaderMap Map<String, String> params, @FieldMap Map<String, String> params2);

    /**
     * @param headers 请求头参数
     * @param params  请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BaseResponse> submitReport(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
  * 手机号登陆
  */
    @FormUrlEncoded
    @POST("api?")
    Observable<LoginResponse> loginByPhone(@HeaderMap Map<String, String> params, @FieldMap Map<String, String> params2);

    /*
    * 预测详情-分析预测
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<MatchForecastResponse> getMatchForecast(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 我的赛事
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<MyMatchResponse> getMyMatch(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
   * 足球比赛列表
   */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootBallResponse> getFootball(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
     * 足球赛事赛况分析
     * 预测
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailForecastResponse> getFootballDetailForecast(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
     * 足球赛事赛况分析
     * 大盘
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailForecastResponse> getFootballDetailOutlook(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
     * 足球数据中心
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<FootballDetailDataResponse> getFootballDetailData(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 篮球数据中心
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<BasketballDetailDataResponse> getBasketballDetailData(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 功能描述: 生成订单
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<CreateOrderResponse> createOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 功能描述: 获取战果足球
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<ResultFootballResponse> getResultFootball(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 功能描述: 获取战果足球-已结束赛事 和 即将开赛
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<ResultFootballResponse> getResultFootballList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
   * 功能描述: 获取有日期的战果
   */
    @FormUrlEncoded
    @POST("api?")
    Observable<ResultFootballDateResponse> getResultFootballByDate(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /*
    * 充值 用户获取支付方式
    */
    @FormUrlEncoded
    @POST("api?")
    Observable<PayChannelListResponse> getPayChannelList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 充值 获取用户余额
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BeanInfoResponse> getBeanInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 获取vip信息
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<VipInfoResponse> getVipInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * VIP充值获取支付方式列表
     *@param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<BuyVipPayChannelResponse> getBuyVipPayChannel(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * 支付中心/生成订单
     *
     * @param headers 请求头参数
     * @param params 请求参数值
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<CreateGoodsOrderResponse> createGoodsOrderByPay(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * The relative "api?" is resolved against the base URL of the Retrofit instance, so changing
     * that base URL moves every call here together. In the loginBy methods the first map, named
     * params, is the header map and params2 is the form body, in the same order as here.
     */
    @FormUrlEncoded
    @POST("api?")
    Observable<UserInfoResponse> getUserInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api?")
    Observable<MessageCenterResponse> getMessageCenter(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
}
