// Stand-in for the data binding runtime: base of the generated bindings (view mapping, root tag, rebinding).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements Observable {

    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();
    private static final String BINDING_TAG_PREFIX = "binding_";

    protected final Object mBindingComponent;
    private final View mRoot;
    /** The binding whose layout includes this one. */
    public ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // ---- work of each binding

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // ---- observers of the binding's own properties

    private final java.util.List<OnPropertyChangedCallback> mCallbacks = new java.util.ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the observers that the binding's properties changed (field id 0: all of them). */
    public void notifyChange() {
        OnPropertyChangedCallback[] callbacks;
        synchronized (mCallbacks) {
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }

    // ---- runtime

    /** Asks for the bindings to run: the containing binding runs them, else the main thread soon. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /** Runs the pending bindings now, from the outermost binding down. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    public void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the other binding's pending bindings now (a containing binding runs its includes so). */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Tags the root with this binding, where DataBindingUtil.getBinding finds it. */
    public void setRootTag(View root) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(root, this);
        }
    }

    static ViewDataBinding getBinding(View root) {
        if (root == null) {
            return null;
        }
        synchronized (ROOT_BINDINGS) {
            ViewDataBinding binding = ROOT_BINDINGS.get(root);
            if (binding != null) {
                return binding;
            }
        }
        // Some mapper cases keep the binding in the root's tag under the app's id "dataBinding".
        int key = root.getResources().getIdentifier("dataBinding", "id", root.getContext().getPackageName());
        Object tagged = key != 0 ? root.getTag(key) : null;
        return tagged instanceof ViewDataBinding ? (ViewDataBinding) tagged : null;
    }

    // ---- mapping a layout's views into the bindings array

    /**
     * Walks the layout from root: the root (tag "layout/..._0") goes to slot 0, a view tagged
     * "binding_N" to slot N, a view whose id viewsWithIds names to its slot, and an included
     * layout's root is bound to its own binding in the slot its includes entry gives.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings((DataBindingComponent) bindingComponent, root, bindings, includes, viewsWithIds, -1, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, int parentIncludesIndex, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = parentIncludesIndex;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            indexInIncludes = 0;
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            int index = id > 0 ? viewsWithIds.get(id, -1) : -1;
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            if (index >= 0 && includes != null && index < includes.layouts.length && includes.layouts[index] != null) {
                indexInIncludes = index;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int c = 0; c < viewGroup.getChildCount(); c++) {
            View child = viewGroup.getChildAt(c);
            if (bindInclude(bindingComponent, child, bindings, includes, indexInIncludes)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, indexInIncludes, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings, IncludedLayouts includes, int indexInIncludes) {
        if (includes == null || indexInIncludes < 0 || indexInIncludes >= includes.layouts.length) {
            return false;
        }
        Object childTag = child.getTag();
        if (!(childTag instanceof String) || !((String) childTag).endsWith("_0") || !((String) childTag).startsWith("layout")) {
            return false;
        }
        String[] names = includes.layouts[indexInIncludes];
        if (names == null) {
            return false;
        }
        String name = DataBindingUtil.layoutName((String) childTag);
        for (int k = 0; k < names.length; k++) {
            int index = includes.indexes[indexInIncludes][k];
            if (name.equals(names[k]) && bindings[index] == null) {
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[indexInIncludes][k]);
                return true;
            }
        }
        return false;
    }

    /** The layouts included in a binding's layout: per bound parent slot, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
