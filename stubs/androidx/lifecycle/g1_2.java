// Stands for androidx.lifecycle.ViewModelProvider.Factory: e(Class) = create, f(Class, extras) and
// i(KClass, extras) = create with creation extras.
package androidx.lifecycle;

public interface g1_2 {
    default e1_2 e(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default e1_2 f(Class<?> modelClass, extras.ExtrasBase extras) { return e(modelClass); }

    default e1_2 i(kotlin.reflect.KClass<?> modelClass, extras.ExtrasBase extras) {
        return f(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
