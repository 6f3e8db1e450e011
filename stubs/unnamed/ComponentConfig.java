// Stand-in for coil's ComponentRegistry: interceptors, typed mappers, keyers, and the fetcher and
// decoder factories ((factory, type) pairs) of a loader.
package unnamed;

import java.util.List;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ComponentConfig {
    public final List<Object> interceptors;
    public final List<Object> typedInterceptors;
    public final List<Object> keyers;
    public final kotlin.Lazy<List<Object>> lazyFactories;
    public final kotlin.Lazy<List<Object>> lazyDecoders;

    public ComponentConfig(List<Object> interceptors, List<Object> typedInterceptors, List<Object> keyers,
            List<Object> factories, List<Object> decoders) {
        this.interceptors = interceptors;
        this.typedInterceptors = typedInterceptors;
        this.keyers = keyers;
        this.lazyFactories = LazyKt.lazyOf(factories);
        this.lazyDecoders = LazyKt.lazyOf(decoders);
    }

    /** Applies each mapper registered for the data's type, in order. */
    public Object mapData(Object data, FetchRequest options) {
        for (Object entry : typedInterceptors) {
            Pair<?, ?> pair = (Pair<?, ?>) entry;
            if (accepts(pair, data)) {
                Object mapped = ((Interceptor) pair.getFirst()).map(data, options);
                if (mapped != null) {
                    data = mapped;
                }
            }
        }
        return data;
    }

    /** The first fetcher, from startIndex on, whose factory takes the data; null if none. */
    public FetcherMatch createFetcher(Object data, FetchRequest options, ComponentImpl loader, int startIndex) {
        List<Object> factories = lazyFactories.getValue();
        for (int index = startIndex; index < factories.size(); index++) {
            Pair<?, ?> pair = (Pair<?, ?>) factories.get(index);
            if (accepts(pair, data)) {
                Fetcher fetcher = ((ComponentFactory) pair.getFirst()).create(data, options, loader);
                if (fetcher != null) {
                    return new FetcherMatch(fetcher, index);
                }
            }
        }
        return null;
    }

    private static boolean accepts(Pair<?, ?> pair, Object data) {
        return JvmClassMappingKt.getJavaClass((KClass<?>) pair.getSecond()).isInstance(data);
    }
}
