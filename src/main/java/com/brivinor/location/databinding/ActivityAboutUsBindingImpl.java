/*
 * Binds the about-us screen by finding its views once and holding them. The static table gives
 * each view id a slot; the public constructor has mapBindings fill an array of those views, and
 * the private constructor passes them to the base binding. No expression is ever evaluated, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty-flag
 * word, under this object's lock.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_about_us: no variables, no observed fields; it maps views by id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    /**
     * Gives each view id its slot in the array mapBindings returns. Slot 0 belongs to the layout's
     * tagged root, so these ids start at 1; for example, cb_check maps to 4, and the private
     * constructor casts bindings[4] to CheckBox.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.tv_version, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_prompt, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.ll_share_location, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.cb_check, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.ll_gongsi, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_gongsi, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_kefu, 7);
    }

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 plus the seven mapped ids. A view missing from the layout
        // leaves its slot null, and the null argument means there are no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tag the layout put on this view, now that mapBindings has read it.
        this.background.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
     * Starts with every bit set, so the binding counts as pending from the moment it is built;
     * invalidateAll then narrows the word to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
