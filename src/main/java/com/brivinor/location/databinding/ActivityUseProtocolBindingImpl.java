/*
 * Looks up the WebView by id and hands it to the parent binding; there are no variables or
 * observed fields to bind. The static id-to-slot table drives mapBindings, and the private
 * constructor unpacks the resulting array. The constructor then marks the binding dirty, so one
 * empty binding pass runs, which only clears the flag.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_use_protocol: no variables, no observed fields; it maps views by id.
 */
public class ActivityUseProtocolBindingImpl extends ActivityUseProtocolBinding  {

    /**
     * Maps R.id.webview to slot 1 of the bindings array; no id here claims slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivinor.location.R.id.webview, 1);
    }

    public ActivityUseProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slot 1, the highest index in sViewsWithIds; a new entry with a
        // higher slot would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityUseProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the view with id webview to be a WebView; a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass; requestRebind runs outside the lock so the lock is not
                // held while the rebind is scheduled.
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
