package pl.fenvitix.safemob.events;

import pl.fenvitix.data.models.Position;

/**
 * Posted by the tracking service for each stored position.
 */
public class LastLocation {

    private final Position position;

    public LastLocation(Position position) {
        this.position = position;
    }

    public Position getPosition() {
        return position;
    }
}
