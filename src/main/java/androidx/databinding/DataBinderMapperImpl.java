package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; it hands every layout of the app to the
 * app's own mapper, whose dependencies it adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velsavik.pdf2imageconverter.pdfreader.DataBinderMapperImpl());
  }
}
