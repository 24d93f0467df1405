/*
 * Declares Retrofit endpoints for a user's fans, password change, fund account history, withdrawal
 * setup and invite data. Endpoints taking a page or user id send them as query parameters. The
 * fund, withdrawal and friend-detail calls instead take a header map plus a RequestBody the caller
 * has already serialized. Most paths are relative to the base URL, but the password path starts
 * with "/", so Retrofit resolves it from the host root.
 */
package api.wallet;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.lanrilio.yptb.common.net.BaseResp;
import com.lanrilio.yptb.res.bean.AllInvitePageResInfo;
import com.lanrilio.yptb.res.bean.BaseResultList;
import com.lanrilio.yptb.res.bean.CashRecord;
import com.lanrilio.yptb.res.bean.InviteCountBean;
import com.lanrilio.yptb.res.bean.InvitedUser;
import com.lanrilio.yptb.res.bean.UpdateRequest;
import com.lanrilio.yptb.res.bean.UserInfoBean;
import com.lanrilio.yptb.res.bean.WithdrawalConfig;
import com.lanrilio.yptb.res.bean.WithdrawalRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import network.ApiService;

/**
 * Wallet, invite and account endpoints. Each returns an Observable of BaseResp and uses the same
 * Headers value.
 */
public interface WalletApi extends ApiService{

    /**
     * Page number goes out as the "page" query parameter. The result is a plain list with no
     * BaseResultList paging wrapper.
     */
    @Headers("HOST:heart")
    @GET("prod-api/app/user/fan/getOnMyList")
    Observable<BaseResp<List<UserInfoBean>>> getMyFans(@Query("page") int page);

    /**
     * The leading slash makes Retrofit drop any path segment of the base URL for this call only.
     */
    @Headers("HOST:heart")
    @POST("/app-api/member/auth/update-password")
    Observable<BaseResp<Boolean>> updatePassword(@Body UpdateRequest updateRequest);

    /**
     * Entries in queryMap become HTTP headers through HeaderMap, not query parameters. The body's
     * format is entirely up to the caller. The result comes back as a BaseResultList page of
     * CashRecord.
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/fund/account/detail")
    Observable<BaseResp<BaseResultList<CashRecord>>> getFundAccountDetail(@HeaderMap Map<String, Object> queryMap,@Body RequestBody body);


    /**
     * This POST carries only the caller's headers and sends no body.
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/fund/withdrawal/config")
    Observable<BaseResp<WithdrawalConfig>> getWithdrawalConfig(@HeaderMap Map<String, Object> queryMap);

    /**
     * The response payload is typed Object, so callers get no typed fields back from binding a
     * payee.
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/fund/withdrawal/bind-payee")
    Observable<BaseResp<Object>> bindPayee(@HeaderMap Map<String, Object> queryMap,@Body RequestBody body);

    /**
     * As with bindPayee, the result is typed Object. A caller mainly relies on BaseResp itself to
     * judge the outcome.
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/fund/withdrawal/initiate")
    Observable<BaseResp<Object>> initiateWithdrawal(@HeaderMap Map<String, Object> queryMap,@Body RequestBody body);

    /**
     * 获取邀请次数记录
     */
    @Headers("HOST:heart")
    @GET("app-api/member/user/get-invite")
    Observable<BaseResp<InviteCountBean>> getInviteCount();

    /**
     * 获取邀请人列表
     * @param userId 用户ID
     * @param page 页码
     * @param pagesize 每页大小
     */
    @Headers("HOST:heart")
    @GET("v1/api/mmhz/app-user/getInviter")
    Observable<BaseResp<AllInvitePageResInfo>> getInviteList(
            @Query("userId") int userId,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    /**
     * 获取提现记录详情
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/fund/withdrawal/detail")
    Observable<BaseResp<BaseResultList<WithdrawalRecord>>> getWithdrawalDetail(@HeaderMap Map<String, Object> defaultParams, @Body RequestBody body);

    /**
     * 获取受邀人数详情
     */
    @Headers("HOST:heart")
    @POST("v1/api/mmhz/inviter/friend-detail")
    Observable<BaseResp<BaseResultList<InvitedUser>>> getFriendDetail(@HeaderMap Map<String, Object> defaultParams, @Body RequestBody body);

}
