/*
 * Caches serializers per Kotlin class and list of type arguments, computing a missing one through
 * the supplied function and storing success or failure as a Result. The first level holds one
 * entry per Java class; inside it a ConcurrentHashMap is keyed by the type arguments wrapped as
 * TypeKey. Concurrent callers may each compute, but putIfAbsent makes all of them return the value
 * stored first.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1;

public final class SerializerCache<T> implements ParametrizedCache<T> {
    public final SuspendFunction2<KotlinClass<Object>, List<? extends KotlinType>, KSerializer<T>> compute;
    public final ClassValueHolder<ParametrizedCacheEntry<T>> cache;

    public SerializerCache(SuspendFunction2<? super KotlinClass<Object>, ? super List<? extends KotlinType>, ? extends KSerializer<T>> suspendFunction2) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "compute");
        this.compute = (SuspendFunction2<KotlinClass<Object>, List<? extends KotlinType>, KSerializer<T>>) (SuspendFunction2) suspendFunction2;
        this.cache = new ClassValueHolder<>();
    }

    @Override
    public final Object get(KotlinClass kotlinClass, ArrayList arrayList) {
        Object obj2 = this.cache.get(SerializerUtils.getJavaClass(kotlinClass));
        Intrinsics.checkNotNullExpressionValue(obj2, "get(key)");
        LazyHolder holder = (LazyHolder) obj2;
        Object current = holder.current.get();
        // The per-class entry is created lazily; getOrSet runs only when the holder has no current
        // value.
        ParametrizedCacheEntry entry = (ParametrizedCacheEntry) (current == null ? holder.getOrSet(new ClassValueParametrizedCache$get_gIAlu_s$$inlined$getOrSet$1()) : current);
        // Each type argument is wrapped in a TypeKey, so map lookups compare through TypeKey's
        // equals and hashCode.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        for (KotlinType type : (ArrayList<KotlinType>) arrayList) {
            arrayList2.add(new TypeKey(type));
        }
        ConcurrentHashMap concurrentHashMap = entry.serializers;
        Object value = concurrentHashMap.get(arrayList2);
        if (value == null) {
            Object obj;
            try {
                obj = (KSerializer<T>) this.compute.invoke(kotlinClass, arrayList);
            } catch (Throwable th) {
                // A throwing compute is stored as a failed Result, so the failure is cached and
                // later calls do not compute again.
                obj = ResultKt.createFailure(th);
            }
            value = new Result<>(obj);
            // If another thread stored a Result first, that one wins and the one just computed is
            // discarded.
            Object previous = concurrentHashMap.putIfAbsent(arrayList2, value);
            if (previous != null) {
                value = previous;
            }
        }
        return ((Result) value).b();
    }
}
