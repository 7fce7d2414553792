package pl.fenvitix.safemob.fragments;

/**
 * A fragment that handles back itself while its BaseActivity host shows it.
 */
public interface BackPressable {
    boolean isBackPressable();

    void onBackPressed();
}
