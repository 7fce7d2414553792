/*
 * Checks ConfigurationManager through the data component. It covers whether saved values survive
 * into a new manager that reads the same preferences, how primary and secondary phone numbers and
 * e-mails are kept, and when a device id replacement takes effect. Saving is awaited with Wait,
 * because the preferences are written after saveConfiguration has returned.
 */
package pl.fenvitix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.Wait;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.configuration.elements.ConfigurationElement.ConfigurationElementKey;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private DataComponent component() {
        return DataComponent.Initializer.init(context);
    }

    @Test
    public void savedConfigurationIsReadBackByANewManager() throws Exception {
        DataComponent component = component();
        SharedPreferences preferences = component.provideSharedPreferences();
        ConfigurationManager manager = component.configurationManager();
        // With fresh preferences, the notify interval is 3600 and the device id is the one that
        // Utils derives.
        assertEquals(3600, manager.getNotifyLocationInterval());
        assertEquals(Utils.getDeviceId(context), manager.getDeviceId());

        manager.setName("Blue van");
        manager.setPrimaryEmail("parent@example.org");
        manager.setConfigurationVehicleElement(new ConfigurationVehicleElement(ConfigurationElementKey.VEHICLE,
                "Skoda", "Octavia", 2020, null, "PB95", 6.5, false));
        manager.saveConfiguration();
        // Both keys must be written before the second manager reads them: the configuration JSON
        // containing the name, and the vehicle text.
        Wait.until(() -> preferences.getString("configuration_key", "").contains("Blue van")
                && preferences.getString("temp_vehicle_info", null) != null);

        // A manager built directly on the same preferences shows that the values came from
        // storage, not from the first manager's memory.
        ConfigurationManager reread = new ConfigurationManager(context, component.gson(), preferences, component.eventbus());
        assertEquals("Blue van", reread.getName());
        assertEquals("parent@example.org", reread.getPrimaryEmail());
        assertEquals("Octavia", reread.getConfigurationVehicleElement().getModel());
        // The vehicle element was saved with false as its last argument, and the reread manager
        // reports that it is not metric.
        assertTrue(!reread.isMetric());
    }

    @Test
    public void primaryAndSecondaryContactsFollowTheirRules() {
        ConfigurationManager manager = component().configurationManager();
        // With no primary number set, getPrimaryMsisdn returns phone_number_register from the
        // preferences file.
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("phone_number_register", "+48000").apply();
        assertEquals("+48000", manager.getPrimaryMsisdn());
        assertNull(manager.getSecondaryMsisdn());

        manager.setSecondaryMsisdn("+48222");
        manager.setPrimaryMsisdn("+48111", "mum");
        // Setting a second primary replaces the first instead of adding one, so two numbers
        // remain: one primary and one secondary.
        manager.setPrimaryMsisdn("+48333", "dad");
        // the PRIMARY entry counts even behind the SECONDARY one
        assertEquals("+48333", manager.getPrimaryMsisdn());
        assertEquals("+48222", manager.getSecondaryMsisdn());
        assertEquals(2, manager.getMsisdns().size());

        // An empty secondary e-mail reads back as null, not as an empty string.
        manager.setSecondaryEmail("");
        assertNull(manager.getSecondaryEmail());
        manager.setSecondaryEmail("second@example.org");
        manager.setPrimaryEmail("first@example.org");
        // As with the numbers, the second primary e-mail replaces the first, leaving two alert
        // e-mails.
        manager.setPrimaryEmail("other@example.org");
        assertEquals("other@example.org", manager.getPrimaryEmail());
        assertEquals("second@example.org", manager.getSecondaryEmail());
        assertEquals(2, manager.getConfiguration().getAccount().getAlertEmail().size());
    }

    @Test
    public void replaceDeviceIdAppliesOnlyTheCurrentIdsKey() {
        ConfigurationManager manager = component().configurationManager();
        String own = Utils.getDeviceId(context);
        // A map keyed by some other id changes nothing. Only an entry keyed by the current id is
        // applied, and after that Utils returns the new id as well.
        manager.replaceDeviceId(Collections.singletonMap("someone-else", "X-1"));
        assertEquals(own, manager.getDeviceId());

        manager.replaceDeviceId(Collections.singletonMap(own, "CAR-42"));
        assertEquals("CAR-42", manager.getDeviceId());
        assertEquals("CAR-42", Utils.getDeviceId(context));
    }
}
