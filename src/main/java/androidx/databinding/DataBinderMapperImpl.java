/*
 * Adds one mapper at construction; the merged base class then asks it for each layout's binding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's top-level mapper, which brings in every
 * module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrilio.yptb.DataBinderMapperImpl());
  }
}
