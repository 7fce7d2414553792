package pl.fenvitix.safemob.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.models.ExternalIdLicense;
import pl.fenvitix.safemob.utils.Const;

import timber.log.Timber;

/**
 * Keeps the licence the backend granted, as JSON under Const.LICENSE. Only a licence saved from a
 * backend answer makes the app licensed, and only until its activation expiry date.
 */
public class LicenseManager {

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final EventBus eventBus;
    private final ConfigurationManager configurationManager;

    private ExternalIdLicense license;

    public LicenseManager(SharedPreferences sharedPreferences, Gson gson, EventBus eventBus, ConfigurationManager configurationManager) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.eventBus = eventBus;
        this.configurationManager = configurationManager;
        loadLicenseState();
    }

    /**
     * True while the stored licence is still valid, so the backend need not be asked.
     */
    public boolean checkLicenseState() {
        loadLicenseState();
        return isLicenseAvailable();
    }

    public boolean isLicenseAvailable() {
        if (license == null) {
            return false;
        }
        String expireDate = license.getActivationExpireDate();
        return expireDate == null || new DateTime(expireDate).isAfterNow();
    }

    public void loadLicenseState() {
        String stored = sharedPreferences.getString(Const.LICENSE, null);
        license = stored == null ? null : gson.fromJson(stored, ExternalIdLicense.class);
    }

    /**
     * A null licence (a SUCCESS without one) counts as none.
     */
    public void saveLicense(ExternalIdLicense license) {
        if (license == null) {
            noLicense();
            return;
        }
        Timber.d("licence saved, expires %s", license.getActivationExpireDate());
        this.license = license;
        sharedPreferences.edit().putString(Const.LICENSE, gson.toJson(license)).apply();
        configurationManager.startProtection();
    }

    public void noLicense() {
        Timber.d("no licence");
        license = null;
        sharedPreferences.edit().remove(Const.LICENSE).apply();
    }
}
