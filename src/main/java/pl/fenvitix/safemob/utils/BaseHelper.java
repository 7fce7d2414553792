/*
 * Base for helper classes whose shared services are set by field injection. The constructor asks
 * the application's component to inject this object, so the fields are already filled when any
 * subclass constructor body runs.
 */
package pl.fenvitix.safemob.utils;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.ImageService;

public abstract class BaseHelper {

    @Inject
    public EventBus       eventBus;

    @Inject
    public EndpointService endpointService;

    @Inject
    public ImageService imageService;

    @Inject
    public Picasso picasso;

    @Inject
    public DateTimeFormatter dateTimeFormatter;

    public BaseHelper() {
        App.getInstance().getAppComponent().inject(this);
    }
}
