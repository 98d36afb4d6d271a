/*
 * Gathers nine views of fragment_mine by id into a ten-slot array and passes them to the parent
 * binding; there are no variables or observed fields. mapBindings fills the array from the static
 * id-to-slot table, and the private constructor casts each slot to its view type. Construction
 * sets the dirty flag and requests a rebind. The later binding pass only clears the flag.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_mine: no variables, no observed fields; it maps views by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Each layout id gets a distinct slot from 1 to 9. These slot numbers index the array built by
     * mapBindings and read in the private constructor, so changing one here means changing the
     * matching bindings[...] read below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.toolbar, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.iv_close, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_name, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_version, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.feedback, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.xieyi, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.yinsi, 7);
        sViewsWithIds.put(com.brivinor.location.R.id.about, 8);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_logout, 9);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 10 is one more than the highest slot, 9, so bindings[9] (tv_logout) is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[8]
        // (about) comes first and bindings[1] (toolbar) fourth. Reordering either side puts views
        // into the wrong fields or fails the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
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
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
