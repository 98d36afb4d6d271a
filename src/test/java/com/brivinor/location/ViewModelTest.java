/*
 * Calls FriendViewModel and HomeViewModel directly, without a screen, and checks each call's
 * effect on the server: the friend check first fails with code 102, then a remark change and a
 * deletion show in the friend list, after which the same check succeeds.
 */
package com.brivinor.location;

import static org.junit.Assert.*;

import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.xbq.xbqcore.net.common.dto.FriendListDto;
import com.xbq.xbqcore.net.common.dto.RequestFriendDto;
import com.xbq.xbqcore.net.common.vo.UserVO;

import org.junit.Test;

import java.util.List;

public class ViewModelTest extends AppTestBase {
    private static List<UserVO> friends() {
        return api().friendList(new FriendListDto(0)).getData().getContent();
    }

    @Test
    public void friendCallsChangeServer() {
        String he = "13800000002";
        befriend("13800000001", he, "老王");
        FriendViewModel friend = new FriendViewModel();
        HomeViewModel home = new HomeViewModel();
        home.checkIsFriend(new RequestFriendDto(he, ""));
        waitFor(() -> home.checkIsFriendLiveData.getValue() != null);
        // 102 equals ApiServer's ALREADY_FRIENDS code, as befriend has made the two users friends.
        assertEquals(102, home.checkIsFriendLiveData.getValue().getCode());
        friend.updataFriendRemark(he, "小王");
        waitFor(() -> friend.updataFriendRemarkLiveData.getValue() != null);
        assertEquals("小王", friends().get(0).getFriendRemark());
        friend.deleteFriend(he);
        waitFor(() -> friend.deleteFriendLiveData.getValue() != null);
        assertTrue(friends().isEmpty());
        home.checkIsFriend(new RequestFriendDto(he, ""));
        // The LiveData still holds the earlier 102 answer, so the wait is for success rather than
        // for a non-null value.
        waitFor(() -> home.checkIsFriendLiveData.getValue().success());
    }
}
