/*
 * Reply with a fixed status and an optional Configuration. The status is final and set once; the
 * one-argument constructor leaves configuration null, so callers check it before use.
 */
package pl.fenvitix.safemob.models.network;

import pl.fenvitix.data.models.configuration.Configuration;

public class GetConfigurationResponse {

    private final String status;
    private Configuration configuration;

    public GetConfigurationResponse(String status) {
        this.status = status;
    }

    public GetConfigurationResponse(String status, Configuration configuration) {
        this.status = status;
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public String getStatus() {
        return status;
    }
}
