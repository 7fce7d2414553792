package pl.fenvitix.data.models.configuration;

/**
 * An alert address; name is its role, "PRIMARY" or "SECONDARY".
 */
public class AlertEmail {

    private String value;
    private String name;

    public AlertEmail(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
