package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own bindings and the libraries' it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only androidx.databinding code such as DataBindingUtil can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.lorsalix.kannadapanchanga.DataBinderMapperImpl());
    }
}
