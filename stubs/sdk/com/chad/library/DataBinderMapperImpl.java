// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (absent from the served 3.0.14 AAR):
// that library has no binding layouts of its own, so it owns no layout and no BR id, like databinding-adapters.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
