package app.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.l3_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.choices.companies.ChoicesPrefsSource;
import app.choices.companies.ChoicesSource;
import app.choices.companies.CompaniesRepository;
import app.lookup.CompositeLookup;
import app.lookup.ContextLookup;
import app.optout.ApiClient;
import app.optout.ApiInterceptor;
import app.optout.NetworkClient;
import app.optout.NetworkClientImpl;
import app.optout.OptOutService;

import converter.SerializationConverterFactory;
import converter.StringSerializer;

import http.Durations;

import kotlinx.serialization.json.Json;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;

import ud.z_2;

import v4.MediaTypes;

import ze.r0_2;

/**
 * One class serves six bindings chosen by id. SingletonComponent wraps each one in DoubleCheck, so
 * each branch runs at most once per component.
 */
public final class ServiceProvider implements Provider {
    public final SingletonComponent singleton;
    public final int id;
    
    public ServiceProvider(final SingletonComponent singleton, final int id) {
        super();
        this.singleton = singleton;
        this.id = id;
    }
    
    @Override
    public final Object get() {
        // id 0: the local choices store, built on the application context and the shared Json.
        if (this.id == 0) {
            final Context context = this.singleton.applicationContextModule.applicationContext;
            z_2.checkNotNullFromProvides(context);
            return new ChoicesPrefsSource(context, (Json) ApiClient.json.getValue());
        }
        if (this.id == 1) {
            // id 1: a composite that holds exactly one context-based lookup.
            final ContextLookup[] lookups = new ContextLookup[1];
            final Context context = this.singleton.applicationContextModule.applicationContext;
            z_2.checkNotNullFromProvides(context);
            lookups[0] = new ContextLookup(context);
            final ArrayList list = l3_2.m(lookups);
            return new CompositeLookup(list);
        }
        if (this.id == 2) {
            // id 2: the repository takes the remote service, the local store and the network
            // client from their cached providers.
            return new CompaniesRepository((OptOutService) this.singleton.remoteServiceProvider.get(), (ChoicesSource) this.singleton.localRepositoryProvider.get(), (NetworkClient) this.singleton.helperProvider.get());
        }
        if (this.id == 3) {
            // id 3: builds the remote service. It reads jsonProvider, so that provider must be set
            // before this runs.
            final Json json = (Json) this.singleton.jsonProvider.get();
            final OptOutService cachedService = ApiClient.service;
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            final TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.r = Durations.toMillis(unit);
            clientBuilder.t = Durations.toMillis(unit);
            clientBuilder.s = Durations.toMillis(unit);
            final Interceptor interceptor = ApiInterceptor.INSTANCE;
            clientBuilder.interceptors.add(interceptor);
            // Keeps at most one idle connection, alive for 1 ms, so connections are almost never
            // reused.
            clientBuilder.connectionPool = new ConnectionPool(1, 1L, TimeUnit.MILLISECONDS);
            final OkHttpClient client = new OkHttpClient(clientBuilder);
            final Platform platform = Platform.PLATFORM;
            final ArrayList converterFactories = new ArrayList();
            final ArrayList callAdapterFactories = new ArrayList();
            final HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(null, "https://www.service.example");
            final HttpUrl baseUrl = urlBuilder.build();
            final List pathSegments = baseUrl.pathSegments;
            // A bare host parses to a single empty path segment and passes. A base path without a
            // trailing slash, such as /v1, ends in "v1" and is rejected.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            final MediaType contentType = MediaTypes.parse("application/json");
            converterFactories.add(new SerializationConverterFactory(contentType, new StringSerializer(json)));
            final Executor callbackExecutor = platform.defaultCallbackExecutor();
            final ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
            final DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
            final int java8Types = platform.hasJava8Types ? 1 : 0;
            // With Java 8 types, the CompletableFuture adapter comes before the default one, so it
            // is tried first.
            allCallAdapterFactories.addAll(java8Types != 0
                    ? Arrays.asList(new CallAdapter.Factory[] { CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory })
                    : Collections.singletonList(defaultCallAdapterFactory));
            // Capacity covers the built-in, JSON and Optional converters. For example, one JSON
            // factory with Java 8 types gives 1 + 1 + 1 = 3.
            final ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + java8Types);
            // Built-in converters go first and Optional goes last; Retrofit tries factories in
            // list order.
            allConverterFactories.add(new BuiltInConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(java8Types != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
            // false is passed for eager validation, so the per-method check below does not run.
            final Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
            if (!OptOutService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Rejects generic service interfaces, including inherited ones.
            final ArrayDeque interfaces = new ArrayDeque(1);
            interfaces.add(OptOutService.class);
            // Walks super-interfaces breadth-first. An interface reached twice is simply checked
            // again.
            while (!interfaces.isEmpty()) {
                final Class candidate = (Class) interfaces.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    final StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != OptOutService.class) {
                        message.append(" which is an interface of ");
                        message.append(OptOutService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(interfaces, candidate.getInterfaces());
            }
            if (retrofit.validateEagerly) {
                final Platform currentPlatform = Platform.PLATFORM;
                for (final Method method : OptOutService.class.getDeclaredMethods()) {
                    // Default methods, when Java 8 types exist, and static methods are not loaded.
                    if ((currentPlatform.hasJava8Types && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.loadServiceMethod(method);
                    }
                }
            }
            // Calls on the returned instance go to the invocation handler built on retrofit.
            final Object service = Proxy.newProxyInstance(OptOutService.class.getClassLoader(), new Class[] { OptOutService.class },
                    new r0_2(retrofit));
            // The instance is also stored in ApiClient.service, replacing any earlier one.
            return ApiClient.service = (OptOutService) service;
        }
        else {
            if (this.id == 4) {
                // id 4: the same Json instance that id 0 reads directly.
                final Json json = (Json) ApiClient.json.getValue();
                z_2.checkNotNullFromProvides(json);
                return json;
            }
            if (this.id == 5) {
                final Context context = this.singleton.applicationContextModule.applicationContext;
                z_2.checkNotNullFromProvides(context);
                // id 5: the network client shares the cached remote service and local store.
                final OptOutService remoteService = (OptOutService) this.singleton.remoteServiceProvider.get();
                final ChoicesSource localRepository = (ChoicesSource) this.singleton.localRepositoryProvider.get();
                return new NetworkClientImpl(context, remoteService, localRepository);
            }
            // Any other id is a wiring error and fails at once.
            throw new AssertionError(this.id);
        }
    }
}
