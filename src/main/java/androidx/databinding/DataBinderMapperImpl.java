/*
 * Adds one anonymous mapper to the merged mapper when the object is built, so DataBindingUtil asks
 * it for each layout id it binds. Only the single-view lookup answers, and only for two layout
 * ids.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.AssetDetailBinding;
import app.ui.binding.NameBinding;
import ir.lansavo.sahamedalat.R;

/**
 * The mapper DataBindingUtil loads, which the data-binding compiler would generate: it maps the
 * app's two item layouts to their hand-written bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                if (layoutId == R.layout.item_portfo) {
                    return new AssetDetailBinding(component, view);
                }
                if (layoutId == R.layout.item_brokers) {
                    return new NameBinding(component, view);
                }
                // Any other layout id gets null, so no binding comes from here for it.
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                // A layout with several root views is never bound through this mapper.
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
