/*
 * Builds JSON adapters on request for one of three type families chosen by $type: collections,
 * types annotated with BindAdapter, and maps. create receives the binder and a TypeKey, resolves
 * the element type or the key and value types, asks the binder for their adapters, and pairs them
 * with a constructor from the shared ConstructorLookup. It returns null when the requested raw
 * type falls outside its family. bindAdapter is static, so annotation handling can be used without
 * an instance.
 */
package y9;

import app.background.ConstructorLookup;
import ca.TypeKey;
import v9.AdapterFactory;
import v9.JsonBinder;
import v9.BuiltInAdapter;
import w9.BindAdapter;
import x9.ObjectFactory;
import x9.TypeUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class UserState implements AdapterFactory {
    /**
     * 0 selects collections, 1 selects the BindAdapter annotation, and any other value selects
     * maps.
     */
    public final int $type;
    public final ConstructorLookup constructors;

    public UserState(ConstructorLookup constructors, int type) {
        this.$type = type;
        this.constructors = constructors;
    }

    /**
     * Instantiates the annotation's class through the lookup; an adapter is used as is, a factory
     * is asked to create one for typeKey, and anything else throws.
     */
    public static BuiltInAdapter bindAdapter(ConstructorLookup constructors, JsonBinder binder, TypeKey typeKey, BindAdapter annotation) {
        Class adapterClass = annotation.value();
        Object instance = constructors.constructorFor(new TypeKey(adapterClass)).construct();
        boolean nullSafe = annotation.nullSafe();
        BuiltInAdapter adapter;
        if (instance instanceof BuiltInAdapter) {
            adapter = (BuiltInAdapter) instance;
        } else {
            if (!(instance instanceof AdapterFactory)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                        + " as a @JsonAdapter for " + TypeUtil.typeName(typeKey.type)
                        + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            adapter = ((AdapterFactory) instance).create(binder, typeKey);
        }
        // nullSafe wrapping applies only to a non-null adapter, so a factory that returns null
        // yields null either way.
        return adapter != null && nullSafe ? adapter.nullSafe() : adapter;
    }

    @Override
    public final BuiltInAdapter create(JsonBinder binder, TypeKey typeKey) {
        // Fallback element type: a raw or unparameterized collection, such as a plain List, gets
        // an adapter for Object.
        Type type = Object.class;
        ConstructorLookup constructors = this.constructors;
        BuiltInAdapter adapter = null;
        switch ($type) {
            case 0:
                {
                    // collections: resolve the element type and build a collection adapter
                    Type collectionType = typeKey.type;
                    Class rawType = typeKey.rawType;
                    if (Collection.class.isAssignableFrom(rawType)) {
                        // A wildcard is replaced by its first upper bound; for example, ? extends
                        // List<String> is treated as List<String>.
                        if (collectionType instanceof WildcardType) {
                            collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
                        }
                        TypeUtil.checkArgument(Collection.class.isAssignableFrom(rawType));
                        Type resolved = TypeUtil.resolve(collectionType, rawType,
                                TypeUtil.genericSupertype(collectionType, rawType, Collection.class), new HashMap<>());
                        // Only a parameterized resolution yields an element type; its first type
                        // argument replaces the Object fallback.
                        if (resolved instanceof ParameterizedType) {
                            type = ((ParameterizedType) resolved).getActualTypeArguments()[0];
                        }
                        BuiltInAdapter elementAdapter = binder.adapterFor(new TypeKey(type));
                        ObjectFactory constructor = constructors.constructorFor(typeKey);
                        adapter = new CollectionAdapter(binder, type, elementAdapter, constructor);
                    }
                    return adapter;
                }
            case 1:
                {
                    // types carrying the adapter annotation
                    BindAdapter annotation = (BindAdapter) typeKey.rawType.getAnnotation(BindAdapter.class);
                    return annotation != null ? bindAdapter(constructors, binder, typeKey, annotation) : adapter;
                }
            default:
                {
                    // maps: resolve key and value types and build a map adapter
                    Type mapType = typeKey.type;
                    Class rawType = typeKey.rawType;
                    if (Map.class.isAssignableFrom(rawType)) {
                        Type[] types;
                        // Matched by identity, so only Properties itself gets fixed String keys
                        // and values; subclasses take the generic path.
                        if (mapType == Properties.class) {
                            types = new Type[]{String.class, String.class};
                        } else {
                            if (mapType instanceof WildcardType) {
                                mapType = ((WildcardType) mapType).getUpperBounds()[0];
                            }
                            TypeUtil.checkArgument(Map.class.isAssignableFrom(rawType));
                            Type resolved = TypeUtil.resolve(mapType, rawType,
                                    TypeUtil.genericSupertype(mapType, rawType, Map.class), new HashMap<>());
                            if (resolved instanceof ParameterizedType) {
                                types = ((ParameterizedType) resolved).getActualTypeArguments();
                            } else {
                                // Key and value types that cannot be resolved fall back to Object.
                                types = new Type[]{Object.class, Object.class};
                            }
                        }
                        Type keyType = types[0];
                        // Both boolean and Boolean keys use the shared booleanKeyAdapter from
                        // ResponseBody instead of asking the binder.
                        BuiltInAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class
                                ? binder.adapterFor(new TypeKey(keyType))
                                : ResponseBody.booleanKeyAdapter;
                        Type valueType = types[1];
                        BuiltInAdapter valueAdapter = binder.adapterFor(new TypeKey(valueType));
                        ObjectFactory constructor = constructors.constructorFor(typeKey);
                        // This factory is passed along with both resolved types, their adapters
                        // and the constructor for the whole map type.
                        adapter = new MapAdapter(this, binder, types[0], keyAdapter, types[1], valueAdapter, constructor);
                    }
                    return adapter;
                }
        }
    }
}
