package pl.fenvitix.safemob.network;

/**
 * The login API of the backend. No screen of the app calls it yet.
 */
public interface EndpointLoginService {
}
