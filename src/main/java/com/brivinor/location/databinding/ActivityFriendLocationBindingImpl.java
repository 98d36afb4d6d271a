/*
 * Binds the friend-location screen, including a map view, by mapping eight views by id.
 * mapBindings fills a nine-slot array from the inflated tree, and the private constructor casts
 * each slot and passes it to the base binding. It then clears the root's tag, stores the binding
 * on the root and requests a rebind. With no expressions, that rebind only clears the dirty word
 * guarded by this object's lock.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_friend_location: no variables, no observed fields; it maps views by id.
 */
public class ActivityFriendLocationBindingImpl extends ActivityFriendLocationBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8, and slot 0 is left for the tagged root. For example,
        // tv_last_location maps to 8, and the constructor casts bindings[8] to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.bmapView, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.iv_back, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.llMapNoContainer, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.tvMapNo, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.tvCooperationCompany, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.card_view, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_friend_phone, 7);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_last_location, 8);
    }

    public ActivityFriendLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold index 0 plus the eight ids; an id absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFriendLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. The MapView in
        // slot 1 comes first and the CardView in slot 6 second, so a changed slot number must be
        // updated both in the table and here.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Starts fully set, so the binding is pending until its first executeBindings resets the word
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
