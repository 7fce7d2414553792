package pl.fenvitix.data.models.configuration;

/**
 * The device configuration kept by ConfigurationManager and exchanged with the backend as JSON.
 */
public class Configuration {

    private Profile profile;
    private Account account;

    public Account getAccount() {
        return account;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
