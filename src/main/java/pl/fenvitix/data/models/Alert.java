package pl.fenvitix.data.models;

/**
 * An alert for the parents' account. alertSMSstat is boxed and no constructor sets it, so it is
 * sent as "null" unless set.
 */
public class Alert {

    private String type;
    private String value;
    private String createTime;
    private Boolean alertSMSstat;

    public Alert(String type, String value, String createTime) {
        this.type = type;
        this.value = value;
        this.createTime = createTime;
    }

    public Boolean getAlertSMSstat() {
        return alertSMSstat;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
