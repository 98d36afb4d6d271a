/*
 * Runs server calls for uploading and time-stamping locations, fetching a friend's last location,
 * checking and requesting friends, checking a city, and deleting the user's own account. Each
 * method runs its CommonApiService call on AppExecutors.runNetworkIO and posts the response to its
 * own LiveData field. getFriendLastLocation and checkIsFriend also switch the inherited
 * progressDialogLiveData on and off around their requests, so a single observer of that flag can
 * serve both.
 */
package com.brivinor.location.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.xbq.xbqcore.base.AppExecutors;
import com.xbq.xbqcore.base.BaseViewModel;
import com.xbq.xbqcore.net.ApiResponse;
import com.xbq.xbqcore.net.DataResponse;
import com.xbq.xbqcore.net.HttpUtils;
import com.xbq.xbqcore.net.common.CommonApiService;
import com.xbq.xbqcore.net.common.dto.AddLocationDto;
import com.xbq.xbqcore.net.common.dto.DeleteUserBySelfDto;
import com.xbq.xbqcore.net.common.dto.IsCityFreeDto;
import com.xbq.xbqcore.net.common.dto.LastLocationDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.vo.LocationHistory;

public class HomeViewModel extends BaseViewModel {
    public final MutableLiveData<ApiResponse> uploadLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> updateLocationTimeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> checkIsFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<LocationHistory>> friendLastLocationLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> addFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<Boolean>> cityFreeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> logoutAccountLiveData = new MutableLiveData<>();

    /**
     * Sends the password in a DeleteUserBySelfDto to deleteUserBySelf, and the reply is posted to
     * logoutAccountLiveData.
     */
    public void logoutAccount(String password) {
        AppExecutors.runNetworkIO(() -> {
            DeleteUserBySelfDto deleteUserBySelfDto = new DeleteUserBySelfDto(password);
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).deleteUserBySelf(deleteUserBySelfDto);
            logoutAccountLiveData.postValue(apiResponse);
        });
    }

    /**
     * Unlike FriendViewModel.uploadLocation, this keeps the addLocation reply and posts it, so an
     * observer can react to a failed upload.
     */
    public void uploadLocation(AddLocationDto addLocationDto) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).addLocation(addLocationDto);
            uploadLocationLiveData.postValue(apiResponse);
        });
    }

    public void updateLocationTime(LastLocationDto lastLocationDto) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).updateLocationTime(lastLocationDto);
            updateLocationTimeLiveData.postValue(apiResponse);
        });
    }

    /**
     * The flag is posted true before the work is queued. It is posted false once the reply returns
     * but before the result is posted, so an observer of progressDialogLiveData is cleared ahead
     * of the result observer.
     */
    public void getFriendLastLocation(LastLocationDto lastLocationDto) {
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            DataResponse<LocationHistory> dataResponse = HttpUtils.getService(CommonApiService.class).lastLocation(lastLocationDto);
            progressDialogLiveData.postValue(false);
            friendLastLocationLiveData.postValue(dataResponse);
        });
    }

    /**
     * Posts the isNotFriend reply to checkIsFriendLiveData. The progress flag follows the same
     * order as in getFriendLastLocation.
     */
    public void checkIsFriend(RequestFriendDto requestFriendDto) {
        progressDialogLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).isNotFriend(requestFriendDto);
            progressDialogLiveData.postValue(false);
            checkIsFriendLiveData.postValue(apiResponse);
        });
    }

    public void addFriend(String userName, String friendRemark) {
        AppExecutors.runNetworkIO(() -> {
            RequestFriendDto requestFriendDto = new RequestFriendDto(userName, friendRemark);
            ApiResponse response = HttpUtils.getService(CommonApiService.class).requestFriend(requestFriendDto);
            addFriendLiveData.postValue(response);
        });
    }

    /**
     * Makes the same request as FriendViewModel.isCityFree but posts to this class's own
     * cityFreeLiveData. Observers here do not see results of calls made through a FriendViewModel.
     */
    public void isCityFree(String city) {
        AppExecutors.runNetworkIO(() -> {
            IsCityFreeDto isCityFreeDto = new IsCityFreeDto(city);
            DataResponse<Boolean> response = HttpUtils.getService(CommonApiService.class).isCityFree(isCityFreeDto);
            cityFreeLiveData.postValue(response);
        });
    }
}
