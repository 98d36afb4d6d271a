package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler writes it: the app module's mapper, whose
 * dependencies (xbqcore, base adapters) MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivinor.location.DataBinderMapperImpl());
  }
}
