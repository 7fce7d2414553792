/*
 * Builds one toolbar button by inflating a layout into itself, then picks the title string and
 * icon from its MenuItemType. The choice is made once, in the constructor, after the child views
 * are looked up. Types outside the four handled cases keep whatever text and image the layout
 * defines.
 */
package pl.fenvitix.safemob.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.fenvitix.safemob.R;

/**
 * Class representing single option (button) on option toolbar.
 * <p>
 * Each item contains icon and text describing item, both chosen according to its {@link MenuItemType}.
 */
public class OptionElement extends LinearLayout {
    public static final String TAG = "OptionElement";
    MenuItemType type;
    ImageView icon;
    TextView title;

    public OptionElement(Context context, MenuItemType type) {
        super(context);
        this.type = type;

        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so findViewById below can find them.
        View.inflate(context, R.layout.option_toolbar_item, this);
        this.icon = findViewById(R.id.option_icon);
        this.title = findViewById(R.id.option_title);

        setupUI();
    }

    /**
     * Setup option ui according to type.
     */
    private void setupUI() {
        // Types not matched below fall through to default and leave the inflated views unchanged.
        if (getContext() != null) {
            switch (type) {
                case AUTO_HISTORY:
                    title.setText(R.string.routes_title);
                    icon.setImageResource(R.drawable.ic_baseline_route_24);
                    break;
                case AUTO_SPEED:
                    title.setText(R.string.max_speed);
                    icon.setImageResource(R.drawable.material_camera);
                    break;
                case ZONES:
                    title.setText(R.string.zones);
                    icon.setImageResource(R.drawable.ico_drawer_zones);
                    break;
                case WEEKLY:
                    title.setText(R.string.weekly_report);
                    icon.setImageResource(R.drawable.ic_baseline_query_stats_24);

                    // Only the WEEKLY option gives its icon this id, so a lookup by
                    // report_bottom_menu finds that one icon.
                    icon.setId(R.id.report_bottom_menu);
                    break;
                default:
                    break;
            }

        }
    }

    public MenuItemType getType() {
        return type;
    }

    /**
     * Only replaces the stored type; the title and icon chosen in the constructor are not redrawn.
     */
    public void setType(MenuItemType type) {
        this.type = type;
    }
}
