/*
 * A single provider class whose get builds a different object depending on the kind chosen at
 * construction. Most kinds take a value from the dependency provider and pair it with a value from
 * sourceFactory or with the shared executor from ExecutorPool. Kinds 0 to 6 construct a new object
 * on every call. The set kind returns whatever the module provides.
 */
package app.booster.core;

import android.content.Context;

import java.util.Set;

public final class ProviderFactory implements ProviderSource {
    public final int kind;
    public final Object sourceFactory;
    public final ProviderSource dependency;

    /**
     * Any kind other than 0 to 6 falls through to the set case, which needs sourceFactory to be a
     * SetModule. Kind 3 needs the factory to be a RendererModule, and kind 5 needs the dependency
     * to be a ContextModule, because those casts require it.
     */
    public ProviderFactory(ProviderSource source, ProviderSource factory, int kind) {
        this.kind = kind;
        this.dependency = source;
        this.sourceFactory = factory;
    }

    /**
     * Fixes kind at 7, which selects the default set branch.
     */
    public ProviderFactory(SetModule module, ProviderSource source) {
        this.kind = 7;
        this.sourceFactory = module;
        this.dependency = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ListenerTarget listenerTarget = (ListenerTarget) dependency.get();
                SharedExecutor executor = ExecutorPool.shared;
                FutureUtils.checkNotNull(executor);
                return new ExecutorBinding(listenerTarget, executor);
            case 1:
                StateTarget stateTarget = (StateTarget) dependency.get();
                SharedExecutor stateExecutor = ExecutorPool.shared;
                FutureUtils.checkNotNull(stateExecutor);
                return new ExecutorBinding(stateTarget, stateExecutor);
            case 2:
                SignalSource signalSource = (SignalSource) dependency.get();
                SignalConfig signalConfig = (SignalConfig) ((ProviderSource) sourceFactory).get();
                return new SignalPair(signalSource, signalConfig);
            case 3:
                RendererSource rendererSource = (RendererSource) dependency.get();
                // The config comes from the module's configProvider field, not from the module's
                // own get.
                RendererConfig rendererConfig = (RendererConfig) ((RendererModule) sourceFactory).configProvider.get();
                RendererConfigWrapper configWrapper = new RendererConfigWrapper(rendererConfig);
                return new RendererPair(rendererSource, configWrapper);
            case 4:
                LoaderSource loaderSource = (LoaderSource) dependency.get();
                LoaderConfig loaderConfig = (LoaderConfig) ((ProviderSource) sourceFactory).get();
                return new LoaderPair(loaderSource, loaderConfig);
            case 5:
                // Only this kind reads the dependency through getContext instead of get.
                Context context = ((ContextModule) dependency).getContext();
                SharedExecutor contextExecutor = ExecutorPool.shared;
                FutureUtils.checkNotNull(contextExecutor);
                return new ContextTask(context, contextExecutor);
            case 6:
                SharedExecutor taskExecutor = ExecutorPool.shared;
                FutureUtils.checkNotNull(taskExecutor);
                return new ExecutorTask(taskExecutor, (TaskInput) ((ProviderSource) sourceFactory).get());
            default:
                // The dependency supplies the SetConfig, and the module turns it into the returned
                // set, which is checked before returning.
                Set set = ((SetModule) sourceFactory).provideSet((SetConfig) dependency.get());
                FutureUtils.checkNotNull(set);
                return set;
        }
    }
}
