package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

    public NameBinding(j.k.d bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private NameBinding(j.k.d bindingComponent, View root,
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
        root.setTag(j.k.g.a.dataBinding, this);

        markDirty();
    }

    // Collects the layout's views by their binding index.
    private static Object[] mapBindings(j.k.d bindingComponent,
                                        View root) {
        // Size 2 covers the root at index 0 plus nameTxt at index 1; it must exceed the largest
        // value put into viewIds.
        Object[] bindings = new Object[2];
        ViewDataBinding.a(bindingComponent, root, bindings, viewIds, true);
        return bindings;
    }

    // Resets the dirty flags.
    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is set.
    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before calling d() so that the pending work it schedules sees a dirty binding;
     * the flag update is done under the same lock used by a() and c().
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        d();
    }

}
