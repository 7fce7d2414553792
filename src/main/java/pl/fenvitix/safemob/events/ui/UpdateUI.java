package pl.fenvitix.safemob.events.ui;

/**
 * The profile image changed: uuid names the new one.
 */
public class UpdateUI {

    private final String uuid;

    public UpdateUI(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
