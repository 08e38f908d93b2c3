/*
 * Data binding base class that passes its first three constructor arguments to ViewDataBinding and
 * keeps the supplied TextView in the public nameTxt field for subclasses such as NameBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractNameBinding extends ViewDataBinding {

    public final TextView nameTxt;


    public AbstractNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView nameTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTxt = nameTxt;
    }
}
