/*
 * Binds the register screen by mapping nine views by id. mapBindings fills a ten-slot array from
 * the inflated tree, and the private constructor casts the slots and passes them to
 * ActivityRegisterBinding's final fields. It then clears the root's tag, stores the binding on the
 * root and requests a rebind. With no expressions, the rebind only clears the dirty word guarded
 * by this object's lock.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_register: no variables, no observed fields; it maps views by id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9 in layout order, and slot 0 is kept for the tagged root. For
        // example, tv_register maps to 8 and tv_go_login to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.et_phone, 1);
        sViewsWithIds.put(com.brivinor.location.R.id.et_password, 2);
        sViewsWithIds.put(com.brivinor.location.R.id.rl_verification, 3);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_verification, 4);
        sViewsWithIds.put(com.brivinor.location.R.id.et_verification, 5);
        sViewsWithIds.put(com.brivinor.location.R.id.cb_protocol, 6);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_protocol, 7);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_register, 8);
        sViewsWithIds.put(com.brivinor.location.R.id.tv_go_login, 9);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold index 0 plus the nine ids; a view absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the base class's alphabetical parameter order: 6, 2, 1, 5, 3, then
        // the TextViews 9, 7, 8 and 4. Changing a slot number in the table without changing it
        // here would hand a field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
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
        // Only bit 0 is used, since this binding has one kind of pending work: its empty first
        // rebind.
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
     * Every bit is set at construction, so the binding is pending until executeBindings resets the
     * word to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
