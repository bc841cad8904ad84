/*
 * Stand-in for the class that the data-binding compiler generates in each app: the merged mapper
 * that starts from the app module's own mapper (com.selvavio.chaozhi.DataBinderMapperImpl, which
 * lists the library modules' mappers in its collectDependencies).
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvavio.chaozhi.DataBinderMapperImpl());
    }
}
