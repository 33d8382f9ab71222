/*
 * Builds the three remote service proxies the app injects. Each is marked @Singleton, so one
 * instance is shared per object graph. The two transit proxies read their endpoint from the system
 * property "saebus.endpoint" and fall back to the fixed default URL when it is unset.
 */
package com.valrabex.cartagena.injection;

import com.valrabex.cartagena.data.GooglePlacesServiceProxy;
import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.SaeDispatcherServiceProxy;
import com.valrabex.cartagena.presentation.adapters.PlacesAutoCompleteAdapter;
import com.valrabex.cartagena.utils.AppConfig;
import com.valrabex.cartagena.utils.LocaleUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
* API service proxies
*/
@Module(library = true,
        complete = false,
        injects = {PlacesAutoCompleteAdapter.class})
public class DataModule {

	@Provides
	@Singleton
	SaeDatosServiceProxy provideDatosProxy(){
		// The property is read only when the graph first builds this proxy, so setting it later
		// does not change the cached instance.
		return new SaeDatosServiceProxy(System.getProperty("saebus.endpoint", "https://transit.example:4444/"),
				AppConfig.OPERATOR_ID, false, LocaleUtils.getCulture(), false);
	}

	@Provides
	@Singleton
	SaeDispatcherServiceProxy provideDispatcherProxy(){
		return new SaeDispatcherServiceProxy(System.getProperty("saebus.endpoint", "https://transit.example:4444/"), false, false);
	}
	
	@Provides
	@Singleton
	GooglePlacesServiceProxy provideGooglePlacesProxy(){
		return new GooglePlacesServiceProxy(false);
	}
}
