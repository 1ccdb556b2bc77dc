/*
 * Combines the data-binding mappers of ten modules into one, registering each with addMapper in
 * the constructor so that MergedDataBinderMapper can consult them.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.lanrotro.basicmodule.DataBinderMapperImpl());
    addMapper(new com.lanrotro.core.DataBinderMapperImpl());
    addMapper(new com.lanrotro.loginmodule.DataBinderMapperImpl());
    addMapper(new com.lanrotro.indexmodule.DataBinderMapperImpl());
    addMapper(new com.fenrovia.welfare.DataBinderMapperImpl());
    addMapper(new com.lanrotro.redenvelope.DataBinderMapperImpl());
    addMapper(new com.lanrotro.shareprize.DataBinderMapperImpl());
    addMapper(new com.lanrotro.winprize.DataBinderMapperImpl());
    addMapper(new com.lanrotro.welfaredetail.DataBinderMapperImpl());
    addMapper(new com.lanrotro.mymodule.DataBinderMapperImpl());
  }
}
