/*
 * Declares the server's POST endpoints for accounts, friends and location sharing; each takes a
 * Gson-serialized DTO body (or none) and returns ApiResponse or DataResponse, which routes it
 * through the blocking adapter in HttpUtils. The token header added there identifies the caller,
 * so endpoints such as deleteUserBySelf or setSharingMyLocatoin send no user name of their own.
 */
package com.xbq.xbqcore.net.common;

import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteFriendDto;
import com.xbq.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.IsCityFreeDto;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.LoginDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.RegisterBySmsCodeDto;
import com.xbq.xbqcore.net.common.dto.RegisterDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.dto.SendSmsDto;
import com.xbq.xbqcore.net.common.dto.SetSharingLocationDto;
import com.xbq.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;
import com.xbq.xbqcore.net.common.vo.LoginVO;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口都是同步调用，需在工作线程中执行；请求头 token 表明当前登录用户
 */
public interface CommonApiService {
    /**
     * No body; data is a string-to-string map.
     */
    @POST("api/configs")
    DataResponse<Map<String, String>> configs();

    @POST("api/sendSms")
    ApiResponse sendSms(@Body SendSmsDto dto);

    @POST("api/register")
    ApiResponse register(@Body RegisterDto dto);

    @POST("api/registerBySmsCode")
    ApiResponse registerBySmsCode(@Body RegisterBySmsCodeDto dto);

    /**
     * On success data carries the token and features that LoginViewModel caches through
     * CacheUtils.
     */
    @POST("api/login")
    DataResponse<LoginVO> login(@Body LoginDto dto);

    @POST("api/deleteUserBySelf")
    ApiResponse deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    @POST("api/requestFriend")
    ApiResponse requestFriend(@Body RequestFriendDto dto);

    /**
     * Pages through friend requests by pageIndex; each page's content is a list of JPushBean.
     */
    @POST("api/request_list")
    DataResponse<PagedList<JPushBean>> request_list(@Body FriendListDto dto);

    /**
     * Accepts or rejects one request by its long id.
     */
    @POST("api/processRequest")
    ApiResponse processRequest(@Body ProcessRequestFriendDto dto);

    /**
     * Same paging DTO as request_list, but the page holds UserVO entries.
     */
    @POST("api/friendList")
    DataResponse<PagedList<UserVO>> friendList(@Body FriendListDto dto);

    @POST("api/deleteFriend")
    ApiResponse deleteFriend(@Body DeleteFriendDto dto);

    @POST("api/updataFriendRemark")
    ApiResponse updataFriendRemark(@Body UpdateFriendRemarkDto dto);

    /**
     * Reuses RequestFriendDto, so a remark is sent along with the user name.
     */
    @POST("api/isNotFriend")
    ApiResponse isNotFriend(@Body RequestFriendDto dto);

    @POST("api/setSharingMyLocatoin")
    ApiResponse setSharingMyLocatoin(@Body SetSharingLocationDto dto);

    @POST("api/isUserLocationShared")
    DataResponse<Boolean> isUserLocationShared(@Body IsUserLocationSharedDto dto);

    /**
     * The int requestCode travels with the ask; the reply DTO has a requestCode field too.
     */
    @POST("api/askForFriendLocation")
    ApiResponse askForFriendLocation(@Body AskForFriendLocationDto dto);

    @POST("api/replyAskForFriendLocation")
    ApiResponse replyAskForFriendLocation(@Body ReplyAskForFriendLocationDto dto);

    @POST("api/addLocation")
    ApiResponse addLocation(@Body AddLocationDto dto);

    /**
     * Shares LastLocationDto with lastLocation, both keyed by one user name.
     */
    @POST("api/updateLocationTime")
    ApiResponse updateLocationTime(@Body LastLocationDto dto);

    @POST("api/lastLocation")
    DataResponse<LocationHistory> lastLocation(@Body LastLocationDto dto);

    /**
     * The answer is a Boolean in data for the given city string.
     */
    @POST("api/isCityFree")
    DataResponse<Boolean> isCityFree(@Body IsCityFreeDto dto);
}
