package app.injection

import android.content.Context
import app.remote.ApiClient
import com.lanmenia.app.app.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Gives the application context, not an activity context, so singletons that keep it hold no
     * activity alive.
     */
    @Provides
    @Singleton
    fun provideContext(app: App): Context = app.applicationContext
    /**
     * Provides one ApiClient shared across the whole graph.
     */
    @Provides
    @Singleton
    fun provideApiClient(): ApiClient = ApiClient()


}
