/*
 * Firebase Provider whose get builds one of three values from the two stored objects, chosen by
 * kind. Kind 0 hands a RepositoryRequest to the repository's executor, and kind 1 wraps a Context
 * and a name in a ContextBinding. Any other kind reads the data-collection default into a new
 * DataCollectionConfig. Each call to get builds its result again; nothing is cached here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.firebase.inject.Provider;

public final class FactoryProvider implements Provider {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public FactoryProvider(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                SocketAddressFactory addressFactory = (SocketAddressFactory) primary;
                RequestRepository repo = (RequestRepository) secondary;

                // Returns whatever the executor's execute returns for the request, not the request
                // itself.
                return repo.executor.execute(new RepositoryRequest(repo, addressFactory));
            case 1:
                Context context = (Context) primary;
                String name = (String) secondary;
                return new ContextBinding(context, name);
            default:
                AppInstance app = (AppInstance) primary;
                Context appContext = (Context) secondary;

                // The persistence key is appended to the preferences file name, so each app
                // instance reads its own setting.
                String persistenceKey = app.persistenceKey();
                EventPublisher publisher = (EventPublisher) app.components.get(EventPublisher.class);
                DataCollectionConfig dataCollectionConfig = new DataCollectionConfig();
                // Device-protected storage keeps the preference readable before the user unlocks
                // the device.
                Context storageContext = appContext.createDeviceProtectedStorageContext();
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
                // Stays enabled when neither the preferences nor the manifest metadata set the
                // flag.
                boolean flag = true;
                // A stored preference takes precedence, and the manifest metadata is read only
                // when the key is absent.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    flag = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = storageContext.getPackageManager();
                        if (packageManager != null) {
                            // The value 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // Each object is checked for null, so a missing package manager,
                                // application info or bundle leaves the default of true.
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    flag = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // the default stays enabled when the package info can't be read
                    }
                }
                dataCollectionConfig.enabled = flag;
                return dataCollectionConfig;
        }
    }
}
