package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's mapper, which brings in the UI kit's mapper
 * and the library's adapters mapper as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanmenia.app.DataBinderMapperImpl());
    }
}
