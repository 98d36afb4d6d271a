/*
 * Binds the views of a generated data-binding layout to typed fields and runs its rebind cycle.
 * The static table gives each view id a slot number, and the public constructor passes it to
 * mapBindings, which fills a 21-slot array. That array is cast into the superclass constructor, in
 * that constructor's parameter order. A single dirty flag drives rebinding: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it. The layout
 * declares no variables or observable fields, so binding evaluates nothing.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMianLocationBindingImpl extends FragmentMianLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the numbered ids start at 1; for example bmapView
        // gets slot 1 and arrives as the MapView taken from bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.bmapView, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_location, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_location, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_call, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_safe, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_sos, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_kefu, 7);
        sViewsWithIds.put(com.brivinor.location.R.id.iv_mine, 8);
        sViewsWithIds.put(com.brivinor.location.R.id.llMapNoContainer, 9);
        sViewsWithIds.put(com.brivinor.location.R.id.tvMapNo, 10);
        sViewsWithIds.put(com.brivinor.location.R.id.tvCooperationCompany, 11);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_left_avatar, 12);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_name, 13);
        sViewsWithIds.put(com.brivinor.location.R.id.friend, 14);
        sViewsWithIds.put(com.brivinor.location.R.id.feedback, 15);
        sViewsWithIds.put(com.brivinor.location.R.id.xieyi, 16);
        sViewsWithIds.put(com.brivinor.location.R.id.yinsi, 17);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_logout, 18);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_zhuxiao, 19);
        sViewsWithIds.put(com.brivinor.location.R.id.about, 20);
    }

    public FragmentMianLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are the 20 mapped ids plus slot 0 for the root DrawerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMianLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The casts follow the superclass parameter
        // order, not slot order, so the first view passed is bindings[20] (about) and the
        // DrawerLayout comes from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag left on the root view after inflation; setRootTag then stores this
        // binding on the root so later bind lookups can find it.
        drawerlayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so a pending binding exists as soon
        // as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, because there are no variables to
                // track separately.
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
            // Returns true for any id and stores nothing, since the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones so the binding counts as dirty until the constructor's invalidateAll
     * replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
