package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The parents' account the device reports to. Both alert lists start empty.
 */
public class Account {

    private String accountUuid;
    private List<AlertEmail> alertEmail = new ArrayList<>();
    private List<AlertMsisdn> alertMsisdn = new ArrayList<>();

    public String getAccountUuid() {
        return accountUuid;
    }

    public List<AlertEmail> getAlertEmail() {
        return alertEmail;
    }

    public List<AlertMsisdn> getAlertMsisdn() {
        return alertMsisdn;
    }
}
