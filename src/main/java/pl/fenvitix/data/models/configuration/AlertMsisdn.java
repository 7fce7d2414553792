package pl.fenvitix.data.models.configuration;

/**
 * An alert phone number; name is its role, "PRIMARY" or "SECONDARY", and label a free text.
 */
public class AlertMsisdn {

    private String value;
    private String name;
    private String label;

    public AlertMsisdn(String value, String name, String label) {
        this.value = value;
        this.name = name;
        this.label = label;
    }

    public AlertMsisdn(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
