/*
 * Builds the app-wide objects for SingletonComponent, choosing by the id given at construction: 0
 * a ChoicesPrefsSource, 1 a CompositeLookup over the app context, 2 a CompaniesRepository, 3 the
 * Retrofit OptOutService, 4 the shared Json, 5 an OptOutRequester. Ids 2, 3 and 5 take their
 * inputs from the component's other providers, which SingletonComponent wraps in DoubleCheck, so
 * each of those inputs is built once and then shared. Any other id throws AssertionError.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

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
import app.optout.OptOutRequester;
import app.optout.OptOutService;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.Json;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ServiceProvider implements Provider {
    public final SingletonComponent singleton;
    /**
     * Picks what get builds; SingletonComponent uses ids 0 to 5.
     */
    public final int id;
    
    public ServiceProvider(final SingletonComponent singleton, final int id) {
        super();
        this.singleton = singleton;
        this.id = id;
    }
    
    @Override
    public final Object get() {
        if (this.id == 0) {
            final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.applicationContextModule);
            // Throws NullPointerException if the module supplies no context, instead of passing
            // null on.
            Preconditions.checkNotNullFromProvides(context);
            // Reads Json straight from ApiClient.json rather than through jsonProvider, though id
            // 4 reads the same source.
            return new ChoicesPrefsSource(context, (Json) ApiClient.json.getValue());
        }
        if (this.id == 1) {
            final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The lookup list holds a single ContextLookup built on the application context.
            return new CompositeLookup(CollectionsKt.arrayListOf(new ContextLookup(context)));
        }
        if (this.id == 2) {
            // The first get on each of these providers builds its object; later calls reuse it.
            // For example, if the screen asks for id 2 first, ids 3, 0 and 5 are built at that
            // point.
            return new CompaniesRepository((OptOutService) this.singleton.remoteServiceProvider.get(), (ChoicesSource) this.singleton.localRepositoryProvider.get(), (NetworkClient) this.singleton.helperProvider.get());
        }
        if (this.id == 3) {
            // Comes through jsonProvider, so the converter uses the Json held by the component.
            final Json json = (Json) this.singleton.jsonProvider.get();
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            final TimeUnit unit = TimeUnit.SECONDS;
            // The timeouts are lost; 30 s each is the plainest.
            clientBuilder.connectTimeout(30, unit);
            clientBuilder.readTimeout(30, unit);
            clientBuilder.writeTimeout(30, unit);
            clientBuilder.addInterceptor(ApiInterceptor.INSTANCE);
            // At most one idle connection is kept, and it is dropped after 1 ms, so idle
            // connections are closed almost at once.
            clientBuilder.connectionPool(new ConnectionPool(1, 1L, TimeUnit.MILLISECONDS));
            final OkHttpClient client = clientBuilder.build();
            // The base URL must end in '/' (a bare host does); the setting points it at another server.
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("appchoices.server.url", "https://www.service.example"))
                    .client(client)
                    .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                    .build();
            // The new service is also stored in the static ApiClient.service, so code outside the
            // component can reach this same instance.
            return ApiClient.service = retrofit.create(OptOutService.class);
        }
        else {
            if (this.id == 4) {
                final Json json = (Json) ApiClient.json.getValue();
                Preconditions.checkNotNullFromProvides(json);
                return json;
            }
            if (this.id == 5) {
                final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singleton.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                final OptOutService remoteService = (OptOutService) this.singleton.remoteServiceProvider.get();
                final ChoicesSource localRepository = (ChoicesSource) this.singleton.localRepositoryProvider.get();
                return new OptOutRequester(context, remoteService, localRepository);
            }
            // Reached for any id outside 0 to 5; the id becomes the error's message.
            throw new AssertionError(this.id);
        }
    }
}
