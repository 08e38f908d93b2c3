package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.lansavo.sahamedalat.R;

public class NameBinding extends AbstractNameBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the constructor's markDirty and a later reset.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.nameTxt, 1);
    }

    public NameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private NameBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Passes zero local fields, so no observable data is tracked and the only dirty state is
        // the single flag below.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        // Index 0 is the root view, which viewIds never assigns; its tag is cleared so the
        // binding's own tag on root is not confused with layout tags.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        markDirty();
    }

    // Collects the layout's views by their binding index.
    private static Object[] mapBindings(DataBindingComponent bindingComponent,
                                        View root) {
        // Size 2 covers the root at index 0 plus nameTxt at index 1; it must exceed the largest
        // value put into viewIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, viewIds);
        return bindings;
    }

    // Resets the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before calling requestRebind() so that the pending work it schedules sees a dirty binding;
     * the flag update is done under the same lock used by executeBindings() and hasPendingBindings().
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
