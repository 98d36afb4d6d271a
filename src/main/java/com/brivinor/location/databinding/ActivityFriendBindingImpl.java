/*
 * Binds the friend-list screen by mapping seven views by id. The public constructor has
 * mapBindings fill an eight-slot array from the inflated tree; the private constructor casts each
 * slot and hands the views to the base binding. It then clears the root's tag, stores itself on
 * the root and requests a first rebind. The rebind only resets the dirty word, because the layout
 * has no expressions.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_friend: no variables, no observed fields; it maps views by id.
 */
public class ActivityFriendBindingImpl extends ActivityFriendBinding  {

    /**
     * The seven ids take slots 1 to 7. Slot 0 is reserved for the layout's tagged root, which this
     * binding does not pass on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.toolbar, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_title_right, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.title, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.ic_add, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_friend_phone, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_friend_remark, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.recyclerview, 7);
    }

    public ActivityFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the tagged root and slots 1 to 7 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. ic_add in slot
        // 4 goes first as an AppCompatImageView and recyclerview in slot 7 goes second, so any
        // change to the table or the base class must be made here too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit so hasPendingBindings reports work until the
                // requested rebind clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
