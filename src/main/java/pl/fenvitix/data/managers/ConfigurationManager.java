/*
 * Keeps one in-memory Configuration (profile, account, alert contacts, contact-control flags) and
 * stores it as JSON in SharedPreferences under "configuration_key". Construction loads that JSON
 * or builds and saves defaults, restores the dirty flag, and writes the device id into the
 * profile. While the "replace_device_id" flag is still unset, it also swaps the device id using
 * comma-separated pairs from the keys.txt asset. The profile and account setters change only the
 * in-memory object; saveConfiguration or updateConfiguration writes it, pushing ids to Firebase
 * first and serializing on an RxJava io thread. Smaller settings such as pin timeout, metric
 * units, vehicle info and protection flags use their own preference keys.
 */
package pl.fenvitix.data.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.models.configuration.Account;
import pl.fenvitix.data.models.configuration.AlertEmail;
import pl.fenvitix.data.models.configuration.AlertMsisdn;
import pl.fenvitix.data.models.configuration.Configuration;
import pl.fenvitix.data.models.configuration.Contact;
import pl.fenvitix.data.models.configuration.ContactControl;
import pl.fenvitix.data.models.configuration.Profile;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.utils.Utils;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class ConfigurationManager {

    private static final String TAG = "ConfigurationManager";

    private static final int DEFAULT_PERIOD_FROM = 0; //00.00.00
    /**
     * Seconds since midnight: 23 * 3600 + 59 * 60 = 86340.
     */
    private static final int DEFAULT_PERIOD_TO = 86340; //23.59.00

    private final Gson gson;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final EventBus eventBus;

    /**
     * Cached vehicle info, filled lazily from the "temp_vehicle_info" preference or by
     * setConfigurationVehicleElement.
     */
    private ConfigurationVehicleElement configurationVehicleElement;
    private Configuration configuration;
    /**
     * Mirrors the "is_dirty" preference; setDirty writes both.
     */
    private boolean dirty;
    /**
     * Read from Utils at construction and again after a keys.txt match in replaceDeviceId;
     * setDeviceId copies it into the profile.
     */
    private String deviceId;
    /**
     * Reused buffer for getMsisdns: every call clears and refills this same list, so a list
     * returned earlier changes with it.
     */
    private final List<String> msisdns = new ArrayList<>();

    public ConfigurationManager(final Context context, final Gson gson, final SharedPreferences sharedPreferences, final EventBus eventBus) {

        Timber.d("configuration manager woke up");

        this.context = context;
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        this.eventBus = eventBus;
        this.deviceId = Utils.getDeviceId(context);


        // A fresh object is needed before loading, because the default path fills this object in
        // place rather than replacing it.
        this.configuration = new Configuration();
        loadConfiguration();
        this.dirty = sharedPreferences.getBoolean("is_dirty", false);
        // Runs after loading because a loaded configuration replaces the object and would
        // otherwise lack this id.
        setDeviceId();

        // The flag defaults to true, so the keys.txt swap runs on the first construction and is
        // then switched off whether or not any key matched.
        if (sharedPreferences.getBoolean("replace_device_id", true)) {
            replaceDeviceId(readKeyValuePairs(context));
            sharedPreferences.edit().putBoolean("replace_device_id", false).apply();
        }
    }

    private void createDefaultConfiguration() {
        // Profile, account and contact control come first because every setter below dereferences
        // them.
        configuration.setProfile(new Profile());
        configuration.setAccount(new Account());
        configuration.getProfile().setContactControl(new ContactControl());
        addToStatistics("call");
        addToStatistics("sms");
        addToStatistics("www");
        setAlertMsisdnEnabled(true);
        setAccessTypeInExternal(true);
        setAccessTypeInBlocked(true);
        setNotifyLocationInterval(3600);
    }

    private void loadConfiguration() {

        // Null means nothing was ever saved; that path builds defaults and saves them, so later
        // starts parse the JSON instead.
        String configurationString = sharedPreferences.getString("configuration_key", null);
        if (configurationString != null) {
            setConfiguration(gson.fromJson(configurationString, Configuration.class));
        } else {
            createDefaultConfiguration();
            saveAndSendConfiguration();
        }

    }

    private void setDeviceId() {
        // Needs a non-null profile, which createDefaultConfiguration provides.
        configuration.getProfile().setDeviceId(deviceId);
    }

    public void addToStatistics(final String statistic) {
        // Checks for the name first, so adding the same statistic twice leaves one entry.
        if (!configuration.getProfile().getStatistics().contains(statistic)) {
            configuration.getProfile().getStatistics().add(statistic);
        }
    }

    public boolean canEnterPin() {
        // The timeout is epoch milliseconds; the default 0 is the epoch itself, which is before
        // now, so entry is allowed until setPinTimeout stores a later instant.
        DateTime startDate = new DateTime(getPinTimeout());
        return startDate.isBeforeNow();
    }

    public String getAccountUuid() {
        return configuration.getAccount().getAccountUuid();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public List<Contact> getConfigurationContacts() {
        return configuration.getProfile().getContactControl().getContact();
    }

    public ConfigurationVehicleElement getConfigurationVehicleElement() {
        // Reads the stored JSON only while nothing is cached; returns null when neither the setter
        // nor the preference supplied a value.
        if (configurationVehicleElement == null) {
            String vehicleInfo = sharedPreferences.getString("temp_vehicle_info", null);
            if (vehicleInfo != null) {
                configurationVehicleElement = gson.fromJson(vehicleInfo, ConfigurationVehicleElement.class);
            }
        }
        return configurationVehicleElement;
    }

    public String getDeviceId() {
        // Reads the profile's id, which matches the deviceId field only until setConfiguration
        // installs an object carrying a different id.
        return configuration.getProfile().getDeviceId();
    }

    public List<String> getMsisdns() {
        msisdns.clear();
        if (configuration != null && configuration.getAccount() != null &&
            configuration.getAccount().getAlertMsisdn() != null) {
            for (final AlertMsisdn alertMsisdn : configuration.getAccount().getAlertMsisdn()) {
                // Values are taken in list order regardless of name, so primary and secondary
                // numbers both appear; null or empty values are skipped.
                if (alertMsisdn.getValue() != null && !alertMsisdn.getValue().isEmpty()) {
                    msisdns.add(alertMsisdn.getValue());
                }
            }
        }
        return msisdns;
    }

    public String getName() {
        // Falls back to the name saved at registration, or "" when none was stored.
        if (configuration.getProfile().getName() != null) {
            return configuration.getProfile().getName();
        } else {
            return sharedPreferences.getString("profile_name_register", "");
        }
    }

    public int getNotifyLocationInterval() {
        return configuration.getProfile().getNotifyLocationInterval();
    }

    public Long getPinTimeout() {
        return sharedPreferences.getLong("pin_timeout", 0);
    }

    public String getPrimaryEmail() {
        // Takes the first PRIMARY entry even if its value is empty; null when the account has no
        // PRIMARY entry.
        for (final AlertEmail alertEmail : configuration.getAccount().getAlertEmail()) {
            if ("PRIMARY".equals(alertEmail.getName())) {
                return alertEmail.getValue();
            }
        }

        return null;
    }

    /**
     * Returns the first non-empty PRIMARY entry, wherever it stands in the list, and otherwise the
     * registered phone number (or "").
     */
    public String getPrimaryMsisdn() {
        if (configuration != null && configuration.getAccount() != null &&
            configuration.getAccount().getAlertMsisdn() != null) {
            for (final AlertMsisdn alertMsisdn : configuration.getAccount().getAlertMsisdn()) {
                if ("PRIMARY".equals(alertMsisdn.getName()) && !TextUtils.isEmpty(alertMsisdn.getValue())) {
                    if (alertMsisdn.getValue() != null) {
                        return alertMsisdn.getValue();
                    }
                }
            }
        }

        return sharedPreferences.getString("phone_number_register", "");
    }

    public ArrayList<String> getRemoteConfigAppUsageAlwaysCheck() {
        ArrayList<String> list = new ArrayList<>();
        try {
            // The TypeToken keeps the generic element type so Gson builds an ArrayList of String.
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Registers the bundled XML defaults on every call, so getString can fall back to them
            // when no fetched value exists.
            firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);
            String wordList = firebaseRemoteConfig.getString("app_usage_wordlist");
            // The value is parsed as a JSON array of strings, e.g. ["a","b"] gives a two-element
            // list; any exception leaves the empty list created above.
            list = new Gson().fromJson(wordList, type);
        } catch (Exception e) {
            Timber.e(e, "error with getRemoteConfig");
        }
        return list;
    }

    public String getSecondaryEmail() {
        for (final AlertEmail alertEmail : configuration.getAccount().getAlertEmail()) {
            if ("SECONDARY".equals(alertEmail.getName())) {
                return alertEmail.getValue();
            }
        }

        return null;
    }

    public String getSecondaryMsisdn() {
        // Unlike getPrimaryMsisdn there is no fallback: null when no non-empty SECONDARY entry
        // exists.
        if (configuration != null && configuration.getAccount() != null &&
            configuration.getAccount().getAlertMsisdn() != null) {
            for (final AlertMsisdn alertMsisdn : configuration.getAccount().getAlertMsisdn()) {
                if ("SECONDARY".equals(alertMsisdn.getName()) && !TextUtils.isEmpty(alertMsisdn.getValue())) {
                    return alertMsisdn.getValue();
                }
            }
        }
        return null;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isMetric() {
        return sharedPreferences.getBoolean("is_metric", true);
    }

    public boolean isUsageStatsPermissionOn() {
        return true;
    }

    public Map<String, String> readKeyValuePairs(Context context) {
        Map<String, String> map = new HashMap<String, String>();

        // Try-with-resources closes both the reader and the asset stream, even when reading fails.
        try (InputStream inputStream = context.getAssets().open("keys.txt");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Only lines with exactly one comma count: "a,b" maps a to b, while "a" or "a,b,c"
                // is skipped; a repeated key keeps its last value.
                String[] parts = line.split(","); // Split by comma
                if (parts.length == 2) {
                    String key = parts[0];
                    String value = parts[1];
                    map.put(key, value);
                }
            }

        } catch (IOException e) {
            // A missing asset or read error is only logged; pairs read before the error are still
            // returned.
            Timber.e(e);
        }

        return map;
    }

    public void replaceDeviceId(final Map<String, String> keys) {
            for (Map.Entry<String, String> entry : keys.entrySet()) {

                Timber.d("Key: " + entry.getKey() + ", Value: " + entry.getValue());

                // On the first key equal to the current id, its value is stored under "deviceId",
                // the id is read again from Utils, copied into the profile and saved, and the loop
                // stops.
                if (entry.getKey().equals(Utils.getDeviceId(context))) {
                    sharedPreferences.edit().putString("deviceId", entry.getValue()).apply();
                    deviceId = Utils.getDeviceId(context);
                    setDeviceId();
                    saveConfiguration();
                    break;
                }
        }
    }

    public void saveAndSendConfiguration() {
        saveConfiguration();
        sendConfiguration();
    }

    public void saveConfiguration() {
        // Firebase ids are set synchronously from the current configuration before the write is
        // scheduled.
        setFirebaseUserID();
        // Serialization runs later on an io thread, so it captures the configuration as it is then
        // rather than at call time, and this method returns before the preference is written.
        Observable.defer(() -> Observable.just(null).observeOn(Schedulers.io()))
                .subscribe(ignored -> {
                    String configurationString = gson.toJson(getConfiguration());
                    sharedPreferences.edit().putString("configuration_key", configurationString).apply();

                });
    }

    public void sendConfiguration() {
    }

    public void setAccessTypeInBlocked(final boolean isAccessTypeInBlocked) {
        configuration.getProfile().getContactControl().setAccessTypeInBlocked(isAccessTypeInBlocked);
    }

    public void setAccessTypeInExternal(final boolean isAccessTypeInExternal) {
        configuration.getProfile().getContactControl().setAccessTypeInExternal(isAccessTypeInExternal);
    }

    public void setAccessTypeOverride(final String accessTypeOverride) {
        configuration.getProfile().getContactControl().setAccessTypeOverride(accessTypeOverride);
    }

    public void setAlertEmailEnabled(final boolean isAlertEmailEnabled) {
        configuration.getProfile().setAlertEmailEnabled(isAlertEmailEnabled);
    }

    public void setAlertMsisdnEnabled(final boolean isAlertMsisdnEnabled) {
        configuration.getProfile().setAlertMsisdnEnabled(isAlertMsisdnEnabled);
    }

    public void setConfiguration(final Configuration configuration) {
        this.configuration = configuration;
    }

    public void setConfigurationContacts(final List<Contact> contacts) {
        // Replaces the whole contact list; profile and contact control must already exist.
        getConfiguration().getProfile().getContactControl().setContact(contacts);
    }

    public void setConfigurationVehicleElement(ConfigurationVehicleElement configurationVehicleElement) {
        this.configurationVehicleElement = configurationVehicleElement;
        // Metric units are written to their preference immediately, while the JSON copy of the
        // element is saved on an io thread.
        setMetric(configurationVehicleElement.getMetric());

        Observable.defer(() -> Observable.just(null).observeOn(Schedulers.io()))
                .subscribe(ignored -> {
                    String configurationVehicleElementString = gson.toJson(configurationVehicleElement);
                    sharedPreferences.edit().putString("temp_vehicle_info", configurationVehicleElementString).apply();
                });

    }

    public void setDirty(boolean isDirty) {
        this.dirty = isDirty;
        // Persisted so the next construction restores the flag.
        sharedPreferences.edit().putBoolean("is_dirty", dirty).apply();
    }

    public void setFirebaseUserID() {
        // Each id is sent only when non-null: the device id goes to both Crashlytics and
        // Analytics, the account uuid only to Analytics as the "uuid" user property.
        if (getDeviceId() != null) {
            FirebaseCrashlytics.getInstance().setUserId(getDeviceId());
            FirebaseAnalytics.getInstance(context).setUserId(getDeviceId());
            Timber.d("Set firebase id: %s", getDeviceId());

        }
        if (getAccountUuid() != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("uuid", getAccountUuid());
            Timber.d("Set firebase uuid: %s", getAccountUuid());
        }


    }

    public void setMetric(final boolean isMetric) {
        sharedPreferences.edit().putBoolean("is_metric", isMetric).apply();
    }

    public void setName(final String name) {
        configuration.getProfile().setName(name);
    }

    public void setNotifyLocationInterval(final int notifyLocationInterval) {
        configuration.getProfile().setNotifyLocationInterval(notifyLocationInterval);
    }

    public void setPinTimeout(final DateTime pinTimeout) {
        // Stored as epoch milliseconds, the form canEnterPin compares against now.
        sharedPreferences.edit().putLong("pin_timeout", pinTimeout.getMillis()).apply();
    }

    public void setPrimaryEmail(final String primaryEmail) {
        // Locks on the list object itself so setters sharing this list cannot interleave; an
        // existing PRIMARY entry is updated in place, otherwise one is appended.
        synchronized (configuration.getAccount().getAlertEmail()) {
            for (final AlertEmail alertEmail : configuration.getAccount().getAlertEmail()) {
                if ("PRIMARY".equals(alertEmail.getName())) {
                    alertEmail.setValue(primaryEmail);
                    return;
                }
            }
            configuration.getAccount().getAlertEmail().add(new AlertEmail(primaryEmail, "PRIMARY"));
        }
    }

    public void setPrimaryMsisdn(final String primaryMsisdn, final String primaryMsisdnLabel) {
        synchronized (configuration.getAccount().getAlertMsisdn()) {
            for (AlertMsisdn alertMsisdn : configuration.getAccount().getAlertMsisdn()) {
                if ("PRIMARY".equals(alertMsisdn.getName())) {
                    alertMsisdn.setValue(primaryMsisdn);
                    // Both value and label change on an existing PRIMARY entry; a new entry
                    // carries the label too.
                    alertMsisdn.setLabel(primaryMsisdnLabel);
                    return;
                }
            }
            configuration.getAccount().getAlertMsisdn().add(new AlertMsisdn(primaryMsisdn, "PRIMARY", primaryMsisdnLabel));
        }
    }

    public void setPrimaryProfileEmail(final String primaryEmail) {
        // Writes the profile's email list, not the account list that getPrimaryEmail reads.
        synchronized (configuration.getProfile().getAlertEmail()) {
            for (final AlertEmail alertEmail : configuration.getProfile().getAlertEmail()) {
                if ("PRIMARY".equals(alertEmail.getName())) {
                    alertEmail.setValue(primaryEmail);
                    return;
                }
            }

            configuration.getProfile().getAlertEmail().add(new AlertEmail(primaryEmail, "PRIMARY"));
        }
    }

    public void setSecondaryEmail(final String secondaryEmail) {
        synchronized (configuration.getAccount().getAlertEmail()) {
            for (final AlertEmail alertEmail : configuration.getAccount().getAlertEmail()) {
                if ("SECONDARY".equals(alertEmail.getName())) {
                    alertEmail.setValue(secondaryEmail);
                    return;
                }
            }
            // An empty value can overwrite an existing SECONDARY entry but never creates a new
            // one.
            if (!secondaryEmail.isEmpty()) {
                configuration.getAccount().getAlertEmail().add(new AlertEmail(secondaryEmail, "SECONDARY"));
            }
        }
    }

    public void setSecondaryMsisdn(String secondaryMsisdn) {
        // Does nothing without a configuration or account; unlike setSecondaryEmail, an empty
        // value is still appended, and a new entry gets no label.
        if (configuration != null && configuration.getAccount() != null) {
            synchronized (configuration.getAccount().getAlertMsisdn()) {
                for (AlertMsisdn alertMsisdn : configuration.getAccount().getAlertMsisdn()) {
                    if ("SECONDARY".equals(alertMsisdn.getName())) {
                        alertMsisdn.setValue(secondaryMsisdn);
                        return;
                    }
                }
                configuration.getAccount().getAlertMsisdn().add(new AlertMsisdn(secondaryMsisdn, "SECONDARY"));
            }
        }
    }

    public void startProtection() {

        Timber.d("start protection !");

        sharedPreferences.edit().putBoolean("stop_protection_no_license", false).apply();
        sharedPreferences.edit().remove("TEMP_DONT_SEND_IDS").apply();
        sharedPreferences.edit().putBoolean("IS_PROTECTED", true).apply();
        // The key defaults to true, so only the first call flips it to false.
        if (sharedPreferences.getBoolean("firstTimeProtection", true)) {

            sharedPreferences.edit().putBoolean("firstTimeProtection", false).apply();
        }

    }

    public void stopProtection(final boolean fromUser) {
        Timber.d("stop protection !");
    }

    public void stopProtectionKeepService() {
    }

    public void updateConfiguration(final Configuration configuration) {
        Timber.d("update configuration");

        // Stamps the local time as text in yyyy-MM-dd HH:mm:ss form before the configuration is
        // replaced and saved.
        sharedPreferences.edit().putString("updateDate", new DateTime().toString("yyyy-MM-dd HH:mm:ss")).apply();
        // The new object is saved as given; the device id set at construction is not reapplied to
        // it.
        setConfiguration(configuration);
        saveConfiguration();
    }

    public void updateConfigurationElements() {
        // Passes the current object back in, which refreshes the timestamp and saves it.
        updateConfiguration(configuration);
    }

}
