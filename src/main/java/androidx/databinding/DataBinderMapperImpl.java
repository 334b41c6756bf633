package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks for every binding; it holds this module's mapper
 * and, through it, the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private; the data binding library creates this class itself.
   */
  DataBinderMapperImpl() {
    addMapper(new com.garvador.jingling.DataBinderMapperImpl());
  }
}
