/*
 * Exposes friend-related server calls to screens. Each public method wraps its arguments in a
 * request DTO, runs the CommonApiService call through AppExecutors.runNetworkIO, and hands the
 * response to its own public MutableLiveData. Callers get results only by observing those fields,
 * never from return values, so an observer must be attached (as AboutActivity does in
 * initObservers) to see a reply. Results arrive through postValue, which delivers on the main
 * thread. If two calls to the same method finish before that thread runs, observers see only the
 * later response.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.bean.JPushBean;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.PagedList;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteFriendDto;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.IsCityFreeDto;
import com.xbq.xbqcore.net.common.dto.IsUserLocationSharedDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.ProcessRequestFriendDto;
import com.xbq.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.dto.SetSharingLocationDto;
import com.xbq.xbqcore.net.common.dto.UpdateFriendRemarkDto;
import com.xbq.xbqcore.net.common.vo.UserVO;

public class FriendViewModel extends BaseViewModel {

    /**
     * Each field here, and askFriendLocationLiveData below, is posted to by exactly one method of
     * this class. The DataResponse fields also carry a payload, which is read with getData as
     * AboutActivity does.
     */
    public final MutableLiveData<DataResponse<PagedList<UserVO>>> friendListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> updataFriendRemarkLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> deleteFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> processRequestLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> cityFreeLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<PagedList<JPushBean>>> requestListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> setShareMyLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> isUserLocationSharedLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> replyFriendLocationLiveData = new MutableLiveData<>();

    public final MutableLiveData<ApiResponse> askFriendLocationLiveData = new MutableLiveData<>();





    /**
     * Asks whether the named user shares a location. AboutActivity passes the stored login user
     * name and ticks its checkbox from the Boolean in the posted DataResponse.
     */
    public void isUserLocationShared(String queryUserName) {
        AppExecutors.runNetworkIO(() -> {
            IsUserLocationSharedDto isUserLocationSharedDto = new IsUserLocationSharedDto(queryUserName);
            DataResponse<Boolean> response = HttpUtils.getService(CommonApiService.class).isUserLocationShared(isUserLocationSharedDto);
            isUserLocationSharedLiveData.postValue(response);
        });
    }

    /**
     * Sends the new sharing choice as given, and the reply lands in setShareMyLocationLiveData.
     * AboutActivity only shows a toast when that reply is not a success; it leaves the checkbox as
     * the user set it.
     */
    public void setSharingMyLocatoin(boolean isShare) {
        AppExecutors.runNetworkIO(() -> {
            SetSharingLocationDto setSharingLocationDto = new SetSharingLocationDto(isShare);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).setSharingMyLocatoin(setSharingLocationDto);
            setShareMyLocationLiveData.postValue(response);
        });
    }

    /**
     * 回复好友是否公开自己的位置
     * */
    public void replyAskForFriendLocation(ReplyAskForFriendLocationDto dto) {
        // The caller's DTO is passed through unchanged. The lambda captures the same object, so
        // changes the caller makes to it before the network thread runs may be sent too.
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = HttpUtils.getService(CommonApiService.class).replyAskForFriendLocation(dto);
            replyFriendLocationLiveData.postValue(response);
        });
    }

    /**
     * 请求好友授权查看位置
     * */
    public void askForFriendLocation(AskForFriendLocationDto askForFriendLocationDto) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = HttpUtils.getService(CommonApiService.class).askForFriendLocation(askForFriendLocationDto);
            askFriendLocationLiveData.postValue(response);
        });
    }

    /**
     * The addLocation reply is dropped and no LiveData here is posted.
     * HomeViewModel.uploadLocation, by contrast, posts the reply to uploadLocationLiveData.
     */
    public void uploadLocation(AddLocationDto addLocationDto) {
        AppExecutors.runNetworkIO(() -> {
            HttpUtils.getService(CommonApiService.class).addLocation(addLocationDto);
        });
    }

    public void isCityFree(String city) {
        AppExecutors.runNetworkIO(() -> {
            IsCityFreeDto isCityFreeDto = new IsCityFreeDto(city);
            DataResponse<Boolean> response = HttpUtils.getService(CommonApiService.class).isCityFree(isCityFreeDto);
            cityFreeLiveData.postValue(response);
        });
    }

    /**
     * As with uploadLocation, the reply is dropped here; HomeViewModel.updateLocationTime posts it
     * instead.
     */
    public void updateLocationTime(LastLocationDto lastLocationDto) {
        AppExecutors.runNetworkIO(() -> {
            HttpUtils.getService(CommonApiService.class).updateLocationTime(lastLocationDto);
        });
    }

    /**
     * pageIndex goes straight into FriendListDto with no range check here. requestFriendList
     * builds the same DTO but calls another endpoint and posts to another field, so the friend
     * list and the request list page independently.
     */
    public void getFriendList(int pageIndex) {
        AppExecutors.runNetworkIO(() -> {
            FriendListDto friendListDto = new FriendListDto(pageIndex);
            DataResponse<PagedList<UserVO>> response = HttpUtils.getService(CommonApiService.class).friendList(friendListDto);
            friendListLiveData.postValue(response);
        });
    }

    public void updataFriendRemark(String userName, String friendRemark) {
        AppExecutors.runNetworkIO(() -> {
            UpdateFriendRemarkDto updateFriendRemarkDto = new UpdateFriendRemarkDto(userName, friendRemark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).updataFriendRemark(updateFriendRemarkDto);
            updataFriendRemarkLiveData.postValue(response);
        });
    }

    /**
     * Sends a friend request, with the remark, through requestFriend, the same endpoint
     * HomeViewModel.addFriend uses. The reply goes to addFriendLiveData.
     */
    public void addFriend(String userName, String friendRemark) {
        AppExecutors.runNetworkIO(() -> {
            RequestFriendDto requestFriendDto = new RequestFriendDto(userName, friendRemark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).requestFriend(requestFriendDto);
            addFriendLiveData.postValue(response);
        });
    }

    public void deleteFriend(String userName) {
        AppExecutors.runNetworkIO(() -> {
            DeleteFriendDto deleteFriendDto = new DeleteFriendDto(userName);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).deleteFriend(deleteFriendDto);
            deleteFriendLiveData.postValue(response);
        });
    }

    /**
     * accept is sent as given, so one method covers both accepting and refusing the request with
     * that id.
     */
    public void processRequest(long requestId, boolean accept) {
        AppExecutors.runNetworkIO(() -> {
            ProcessRequestFriendDto processRequestFriendDto = new ProcessRequestFriendDto(requestId, accept);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).processRequest(processRequestFriendDto);
            processRequestLiveData.postValue(response);
        });
    }

    /**
     * Fetches one page of incoming requests as JPushBean items. It reuses FriendListDto for the
     * page index.
     */
    public void requestFriendList(int pageIndex) {
        AppExecutors.runNetworkIO(() -> {
            FriendListDto friendListDto = new FriendListDto(pageIndex);
            DataResponse<PagedList<JPushBean>> response = HttpUtils.getService(CommonApiService.class).request_list(friendListDto);
            requestListLiveData.postValue(response);
        });
    }

}
