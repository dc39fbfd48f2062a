package androidx.databinding;

/** Normally generated: DataBindingUtil does "new DataBinderMapperImpl()" in this package. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new hu.peltafen.onkormanyzatom.DataBinderMapperImpl());
    }
}
