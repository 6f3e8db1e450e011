/*
 * Immutable configuration record for a loader: an application context, defaults, three lazy values
 * and a component registry. equals and hashCode cover all six fields. toString also prints a
 * shared default factory and a logger that is always null.
 */
package unnamed;

import android.content.Context;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderOptions {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            boolean result;

            if (object instanceof LoaderOptions) {
                LoaderOptions options = (LoaderOptions) object;

                // The main-context and disk-cache lazies compare by identity, so two options match
                // only when they hold those very instances. Application, memory cache and registry
                // compare null-safely, while defaults must be non-null because its equals is
                // called directly.
                if (Intrinsics.areEqual(this.application, options.application) && this.defaults.equals(options.defaults) && this.mainCoroutineContextLazy == options.mainCoroutineContextLazy && Intrinsics.areEqual(this.memoryCacheLazy, options.memoryCacheLazy) && this.diskCacheLazy == options.diskCacheLazy && Intrinsics.areEqual(this.componentRegistry, options.componentRegistry)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    public final ComponentConfig componentRegistry;
    public final Context application;
    public final RegistryDefaults defaults;
    public final LazyValue mainCoroutineContextLazy;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;

    @Override
    public final int hashCode() {
        // The three fields that equals lets be null hash as 0 when null. DEFAULT_FACTORY is one
        // shared constant, so it only shifts the result.
        return (Objects.hashCode(this.componentRegistry) + ((IllegalStateHelper.DEFAULT_FACTORY.hashCode() + ((this.diskCacheLazy.hashCode() + ((Objects.hashCode(this.memoryCacheLazy) + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (Objects.hashCode(this.application) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        Context context = this.application;
        RegistryDefaults registryDefaults = this.defaults;
        LazyValue delegate = this.mainCoroutineContextLazy;
        LazyValue delegate2 = this.memoryCacheLazy;
        LazyValue delegate3 = this.diskCacheLazy;
        Object obj = IllegalStateHelper.DEFAULT_FACTORY;
        StringBuilder sb = new StringBuilder();

        sb.append("Options(application=");
        sb.append(context);
        sb.append(", defaults=");
        sb.append(registryDefaults);
        sb.append(", mainCoroutineContextLazy=");
        sb.append(delegate);
        sb.append(", memoryCacheLazy=");
        sb.append(delegate2);
        sb.append(", diskCacheLazy=");
        sb.append(delegate3);
        // Neither the event listener factory nor the logger is a field, so every instance prints
        // the shared default and null for them.
        sb.append(", eventListenerFactory=");
        sb.append(obj);
        sb.append(", componentRegistry=");
        sb.append(this.componentRegistry);
        sb.append(", logger=");
        sb.append((Object) null);
        sb.append(')');

        return sb.toString();
    }

    /**
     * References are stored as given with no checks; equals and hashCode later need defaults,
     * mainCoroutineContextLazy and diskCacheLazy to be non-null.
     */
    public LoaderOptions(
        Context application,
        RegistryDefaults defaults,
        LazyValue mainCoroutineContextLazy,
        LazyValue memoryCacheLazy,
        LazyValue diskCacheLazy,
        ComponentConfig componentRegistry
    ) {
        super();
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
     }
}
