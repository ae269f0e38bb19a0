/*
 * Merges the app module's generated binding mapper into the root mapper, so layout bindings
 * resolve through this class.
 */
package androidx.databinding;

/**
 * The app's root data binding mapper, as data binding generates it: it registers the app module's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.teldezo.wscxz.DataBinderMapperImpl());
    }
}
