package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app's own mapper, which names the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrivel.monkingmeapp.DataBinderMapperImpl());
  }
}
