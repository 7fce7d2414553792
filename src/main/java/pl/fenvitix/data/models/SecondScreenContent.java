package pl.fenvitix.data.models;

/**
 * Gson target for the remote-config JSON "second_screen_content"; its field names are the JSON
 * keys.
 */
public class SecondScreenContent {

    private String main_desc;
    private String policy_desc;
    private String policy_url;

    public SecondScreenContent(String main_desc, String policy_desc, String policy_url) {
        this.main_desc = main_desc;
        this.policy_desc = policy_desc;
        this.policy_url = policy_url;
    }

    public String getMain_desc() {
        return main_desc;
    }

    public String getPolicy_url() {
        return policy_url;
    }
}
