/*
 * Binds each UserVO in the list to an item_friend row, putting the user name in the phone field
 * and the remark beside it.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;

import com.brivinor.location.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xbq.xbqcore.net.common.vo.UserVO;

import java.util.List;

/**
 * 好友列表：每行显示好友号码和备注。
 */
public class FriendAdapter extends BaseQuickAdapter<UserVO, BaseViewHolder> {

    /** context: the screen showing the list (rows take theirs from the RecyclerView). */
    public FriendAdapter(List<UserVO> data, Context context) {
        super(R.layout.item_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVO item) {
        helper.setText(R.id.tv_friend_phone, item.getUserName());
        // A null remark becomes an empty string, so a recycled row never keeps the previous
        // friend's remark.
        helper.setText(R.id.tv_friend_remark, item.getFriendRemark() == null ? "" : item.getFriendRemark());
    }
}
