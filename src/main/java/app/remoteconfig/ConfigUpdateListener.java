/*
 * Callback that receives either a Remote Config update or an error.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);
    void onError(FirebaseRemoteConfigException error);

}
