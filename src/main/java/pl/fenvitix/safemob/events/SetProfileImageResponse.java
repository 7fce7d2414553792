package pl.fenvitix.safemob.events;

/**
 * The backend's answer to a profile image upload, also posted on the EventBus. imageUuid names the
 * stored image on SUCCESS.
 */
public class SetProfileImageResponse {

    private final String status;
    private String imageUuid;

    public SetProfileImageResponse(String status) {
        this.status = status;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public String getStatus() {
        return status;
    }
}
