/*
 * Collects a profile name and vehicle details (make, model, year, company, fuel type, fuel
 * consumption and unit system) during the welcome flow, with the fuel and unit dropdowns backed by
 * lists of Item. onCreateView fills those lists, sets default values and attaches watchers that
 * enable the save button only while isFormValid holds. A draft of the form is written to
 * configurationManager and the "temp_name" preference in onPause, and loadData restores it in
 * onResume. The save button builds the final vehicle element, stores the name and opens
 * PermissionActivity; a name stored earlier under "Name" sends the user straight there.
 * selectedFuel and selectedUnit are indices into fuelList and unitsList, shared by the listeners,
 * the loader and both save paths.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.fenvitix.data.models.configuration.elements.ConfigurationElement;
import pl.fenvitix.data.models.configuration.elements.ConfigurationVehicleElement;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.PermissionActivity;
import pl.fenvitix.safemob.databinding.FragmentWelcomeProfileBinding;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.AppAnalytics;
import pl.fenvitix.safemob.utils.AutoUnitsUtils;
import pl.fenvitix.safemob.utils.ValidationHelper;

import timber.log.Timber;

public class WelcomeProfileFragment extends BaseWelcomeFragment {

    public static final String TAG = "WelcomeProfileFragment";

    @Inject
    EndpointService endpointService;
    @Inject
    ValidationHelper validationHelper;

    FragmentWelcomeProfileBinding binding;

    /**
     * Index into fuelList of the chosen fuel, or -1 before onCreateView sets it to 0. Both save
     * paths use it as a list index.
     */
    private int selectedFuel = -1;
    /**
     * Index into unitsList: 0 is metric and 1 is imperial, matching the order built in
     * onCreateView and assumed by loadData. It is -1 until onCreateView sets it.
     */
    private int selectedUnit = -1;

    ArrayList<Item> unitsList = new ArrayList<>();
    ArrayList<Item> fuelList = new ArrayList<>();

    /**
     * An empty field, or text that is not a number such as a lone decimal point, counts as 0.0.
     */
    private double getFuelDouble() {

        String fuel = binding.fuelCons.getText().toString();

        if (!fuel.equals("")) {
            try {
                return Double.parseDouble(binding.fuelCons.getText().toString());
            } catch (NumberFormatException e) {
                return 0.0;
            }
        } else return 0.0;
    }

    /**
     * Maps a stored fuel code to its display label and also sets selectedFuel to that code's
     * fuelList index, which loadData relies on. For example, "LPG" gives the fuel_lpg label and
     * sets selectedFuel to 3. Both "Electric" and "ELECTRIC" (and both "Other" and "OTHER") are
     * accepted. An unknown code returns "" and leaves selectedFuel unchanged.
     */
    private String getFuelTypeDesc(String code) {

        String ret = "";
        switch (code) {
            case "PB95":
                ret = getString(R.string.fuel_pb95);
                selectedFuel = 0;
                break;
            case "PB98":
                ret = getString(R.string.fuel_pb98);
                selectedFuel = 1;
                break;
            case "ON":
                ret = getString(R.string.fuel_on);
                selectedFuel = 2;
                break;
            case "LPG":
                ret = getString(R.string.fuel_lpg);
                selectedFuel = 3;
                break;
            case "CNG":
                ret = getString(R.string.fuel_cng);
                selectedFuel = 4;
                break;
            case "Electric":
            case "ELECTRIC":
                ret = getString(R.string.fuel_electric);
                selectedFuel = 5;
                break;
            case "Other":
            case "OTHER":
                ret = getString(R.string.fuel_other);
                selectedFuel = 6;
                break;
        }

        return ret;
    }


    /**
     * Checks only that each required field is non-empty. Company is optional, and year and
     * consumption are not checked for being numbers here. A non-numeric value only fails later,
     * when saveVehicleData parses it inside saveProfile's try block.
     */
    private boolean isFormValid() {

        return binding.profileName.getText().length() > 0
                && binding.make.getText().length() > 0
                && binding.autoModel.getText().length() > 0
                && binding.fuel.getText().length() > 0
                && binding.fuelCons.getText().length() > 0
                && binding.year.getText().length() > 0
                && binding.units.getText().length() > 0;
    }

    /**
     * Restores the draft written by saveDataAfterHideApp. Each field is set only when its stored
     * value is non-null, so the defaults from onCreateView stay in place otherwise. The fuel and
     * unit fields use setText with filtering turned off, so the dropdown list does not open. A
     * metric value of true maps to index 0 and false maps to index 1.
     */
    private void loadData() {

        ConfigurationVehicleElement vehicleElement = configurationManager.getConfigurationVehicleElement();

        if (vehicleElement != null) {
            if (vehicleElement.getMake() != null)
                binding.make.setText(vehicleElement.getMake());
            if (vehicleElement.getModel() != null)
                binding.autoModel.setText(vehicleElement.getModel());
            if (vehicleElement.getYear() != null)
                binding.year.setText(String.valueOf(vehicleElement.getYear()));
            if (vehicleElement.getCompany() != null)
                binding.company.setText(vehicleElement.getCompany());
            if (vehicleElement.getFuelType() != null)
                binding.fuel.setText(getFuelTypeDesc(vehicleElement.getFuelType()), false);
            if (vehicleElement.getFuelConsumption() != null)
                binding.fuelCons.setText(String.valueOf(vehicleElement.getFuelConsumption()));
            if (vehicleElement.getMetric() != null) {
                if (vehicleElement.getMetric()) {
                    binding.units.setText(unitsList.get(0).getName(), false);
                    selectedUnit = 0;
                } else {
                    binding.units.setText(unitsList.get(1).getName(), false);
                    selectedUnit = 1;
                }
            }
        }
        // The draft name is kept under "temp_name" rather than "Name", so that a draft does not
        // trigger the jump to PermissionActivity in onViewCreated.
        binding.profileName.setText(sharedPreferences.getString("temp_name", ""));
    }

    /**
     * Runs from onPause and stores the form as it stands, complete or not, so the input survives
     * leaving the screen. Fuel type and metric flag come from the selected indices, not from the
     * field text. The year is stored only when the field is non-empty. Consumption goes through
     * getFuelDouble, so text such as "." is stored as 0.0.
     */
    private void saveDataAfterHideApp() {

        ConfigurationVehicleElement configurationVehicleElement = new ConfigurationVehicleElement(ConfigurationElement.ConfigurationElementKey.VEHICLE);

        if (binding.make.getText() != null) {
            configurationVehicleElement.setMake(binding.make.getText().toString());
        }
        if (binding.autoModel.getText() != null) {
            configurationVehicleElement.setModel(binding.autoModel.getText().toString());
        }
        if ((binding.year.getText() != null) && (!binding.year.getText().toString().equals("")))
            configurationVehicleElement.setYear(Integer.parseInt(binding.year.getText().toString()));

        if (binding.company.getText() != null) {
            configurationVehicleElement.setCompany(binding.company.getText().toString());
        }
        if (binding.fuel.getText() != null) {
            configurationVehicleElement.setFuelType(fuelList.get(selectedFuel).getId());
        }
        if (binding.fuelCons.getText() != null && !binding.fuelCons.getText().toString().equals("")) {
            configurationVehicleElement.setFuelConsumption(getFuelDouble());
        }
        if (binding.units.getText() != null) {
            configurationVehicleElement.setMetric(unitsList.get(selectedUnit).getId().equals("METRIC"));
        }

        configurationManager.setConfigurationVehicleElement(configurationVehicleElement);

        sharedPreferences.edit()
                .putString("temp_name", binding.profileName.getText().toString())
                .apply();
    }

    /**
     * Returns without doing anything when the fragment is detached or the form is incomplete.
     * saveVehicleData runs first, so a parse failure (for example, a year of "12a") throws before
     * "Name" is written. That keeps the completion marker that onViewCreated checks unset. The
     * catch block re-enables the button and logs the error.
     */
    private void saveProfile() {
        Timber.d("Save all");

        if ((getActivity() == null) || !isFormValid()) {
            return;
        }
        try {
            saveVehicleData();
            sharedPreferences.edit()
                    .putString("Name", binding.profileName.getText().toString())
                    .apply();
            saveToConfig(binding.profileName.getText().toString());
            showPermissionFragment();
        } catch (Exception e) {
            binding.profileButton.setEnabled(true);
            Timber.e(e, "error validatePhoneNumber");
        }
    }

    /**
     * The name is set before saveConfiguration is called, so that call sees the name together with
     * the vehicle element stored just before it.
     */
    private void saveToConfig(String name) {

        configurationManager.setName(name);
        configurationManager.saveConfiguration();
    }

    /**
     * Unlike the draft save, this parses year and consumption strictly, so a non-numeric value
     * throws NumberFormatException to the caller. The metric flag is true only when the selected
     * unit id is "METRIC".
     */
    private void saveVehicleData() {
        Timber.d("saveVehicleData");

        ConfigurationVehicleElement configurationVehicleElement = new ConfigurationVehicleElement(ConfigurationElement.ConfigurationElementKey.VEHICLE,
                binding.make.getText().toString(),
                binding.autoModel.getText().toString(),
                Integer.parseInt(binding.year.getText().toString()),
                binding.company.getText().toString(),
                fuelList.get(selectedFuel).getId(),
                Double.parseDouble(binding.fuelCons.getText().toString()),
                unitsList.get(selectedUnit).getId().equals("METRIC"));

        configurationManager.setConfigurationVehicleElement(configurationVehicleElement);
    }


    /**
     * Sets prefs_is_auto_data, then starts PermissionActivity as a new task with an empty options
     * bundle. It finishes the host activity so the welcome screens are left behind. It does
     * nothing when the fragment is detached.
     */
    private void showPermissionFragment() {
        if (getActivity() != null) {

            sharedPreferences.edit()
                    .putBoolean("prefs_is_auto_data", true)
                    .apply();

            Intent intent = new Intent(getActivity(), PermissionActivity.class);
            Bundle bundle = new Bundle();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, bundle);
            getActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.profile_title);
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public boolean isBackPressable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView or any later callback reads the injected
        // fields.
        App.getInstance().getAppComponent().inject(this);
        AppAnalytics.send(requireContext(), "ctm_reg_input_screen_open");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to the container; the root is
        // returned at the end of this method.
        binding = FragmentWelcomeProfileBinding.inflate(getLayoutInflater());
        RelativeLayout v = binding.getRoot();
        setupPrivacyPolicyFooter(binding.privacyPolicyTut);

        // The order of this list sets the indices that getFuelTypeDesc assigns (PB95 is 0, up to
        // OTHER at 6), so reordering it means changing that switch too. The ids are the codes that
        // get saved.
        fuelList.add(new Item("PB95", getString(R.string.fuel_pb95)));
        fuelList.add(new Item("PB98", getString(R.string.fuel_pb98)));
        fuelList.add(new Item("ON", getString(R.string.fuel_on)));
        fuelList.add(new Item("LPG", getString(R.string.fuel_lpg)));
        fuelList.add(new Item("CNG", getString(R.string.fuel_cng)));
        fuelList.add(new Item("ELECTRIC", getString(R.string.fuel_electric)));
        fuelList.add(new Item("OTHER", getString(R.string.fuel_other)));

        // The adapter and the click listeners below use these arrays, so an adapter position
        // equals the index in fuelList.
        Item[] fuelItems = fuelList.toArray(new Item[fuelList.size()]);

        // Metric must stay at index 0 and imperial at index 1, because loadData picks units by
        // those fixed indices.
        unitsList.add(new Item("METRIC", getString(R.string.metric)));
        unitsList.add(new Item("IMPERIAL", getString(R.string.imperial)));

        Item[] unitsItems = unitsList.toArray(new Item[unitsList.size()]);

        ArrayAdapter<Item> autoFuelAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, fuelItems);

        binding.fuel.setAdapter(autoFuelAdapter);

        // Defaults: the first fuel, a consumption of 6 and the calendar year one year before now.
        // Any of these can be replaced by loadData in onResume.
        binding.fuel.setText(fuelList.get(0).getName(), false);
        selectedFuel = 0;

        binding.fuelCons.setText("6");

        Timber.tag("").d(String.valueOf((new DateTime().minusYears(1)).getYear()));
        binding.year.setText(String.valueOf((new DateTime().minusYears(1)).getYear()));

        // Selecting the already chosen fuel returns early. Otherwise only the suffix changes and
        // the entered value is kept. The suffix depends on both fuel and unit: metric with
        // ELECTRIC gives "kwh/100km", imperial with another fuel gives "mpg".
        binding.fuel.setOnItemClickListener((parent, view, position, id) -> {
            if (selectedFuel == position) return;

            if (selectedUnit == 0) {
                if (fuelItems[position].getId().equals("ELECTRIC")) {
                    binding.fuelConsInputLayout.setSuffixText("kwh/100km");
                } else {
                    binding.fuelConsInputLayout.setSuffixText("l/100km");
                }
            } else {
                if (fuelItems[position].getId().equals("ELECTRIC")) {
                    binding.fuelConsInputLayout.setSuffixText("mile/kwh");
                } else {
                    binding.fuelConsInputLayout.setSuffixText("mpg");
                }
            }

            selectedFuel = position;
        });

        ArrayAdapter<Item> autoUnitsAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, unitsItems);
        binding.units.setAdapter(autoUnitsAdapter);

        binding.units.setText(unitsList.get(0).getName(), false);
        selectedUnit = 0;

        // Switching units converts the current consumption value in place with AutoUnitsUtils,
        // choosing the electric or liquid-fuel pair of conversions from the selected fuel. For
        // example, with PB95 and the default 6, choosing imperial passes 6.0 to lkmToMpg and
        // writes the result into the field. An empty field converts from 0.0.
        binding.units.setOnItemClickListener((parent, view, position, id) -> {

            if (selectedUnit == position) return;

            if (selectedFuel == -1) {

                if (unitsItems[position].getId().equals("METRIC")) {
                    binding.fuelConsInputLayout.setSuffixText("l/100km");
                } else {
                    binding.fuelConsInputLayout.setSuffixText("mpg");
                }

            } else {
                // Converts the entered consumption to the newly selected unit system
                if (fuelList.get(selectedFuel).getId().equals("ELECTRIC")) {
                    if (unitsItems[position].getId().equals("METRIC")) {
                        binding.fuelConsInputLayout.setSuffixText("kwh/100km");
                        binding.fuelCons.setText(String.valueOf(AutoUnitsUtils.kwhToMetric(getFuelDouble())));
                    } else {
                        binding.fuelConsInputLayout.setSuffixText("mile/kwh");
                        binding.fuelCons.setText(String.valueOf(AutoUnitsUtils.kwhToImperial(getFuelDouble())));
                    }
                } else {
                    if (unitsItems[position].getId().equals("METRIC")) {
                        binding.fuelConsInputLayout.setSuffixText("l/100km");
                        binding.fuelCons.setText(String.valueOf(AutoUnitsUtils.mpgToKm(getFuelDouble())));
                    } else {
                        binding.fuelConsInputLayout.setSuffixText("mpg");
                        binding.fuelCons.setText(String.valueOf(AutoUnitsUtils.lkmToMpg(getFuelDouble())));
                    }
                }
            }
            // Updated only after the conversion, so the early return above always compares against
            // the previous unit.
            selectedUnit = position;
        });

        Timber.d("name: %s", configurationManager.getName());

        // Each required field gets a watcher like this one. On every change it re-evaluates
        // isFormValid for the save button. A one-space error puts the layout into its error state
        // with no visible message, and null clears it.
        binding.profileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.profileNameLayout.setError(" ");
                } else binding.profileNameLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The name, make and model fields start flagged because they start empty. Text set later
        // by loadData fires the watchers and clears the flag.
        binding.profileNameLayout.setError(" ");

        binding.make.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.makeLayout.setError(" ");
                } else binding.makeLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.makeLayout.setError(" ");

        binding.autoModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.autoModelLayout.setError(" ");
                } else binding.autoModelLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.autoModelLayout.setError(" ");

        binding.fuel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.fuelLayout.setError(" ");
                } else binding.fuelLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.fuelCons.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.fuelConsInputLayout.setError(" ");
                } else binding.fuelConsInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.yearLayout.setError(" ");
                } else binding.yearLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.units.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.profileButton.setEnabled(isFormValid());
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    binding.unitsLayout.setError(" ");
                } else binding.unitsLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.units.setId(R.id.units);

        // The watchers fire only on later changes, so the button state is checked once here after
        // the defaults are in place.
        if (isFormValid()) {
            binding.profileButton.setEnabled(true);
        }
        // Starts the license worker through App only when isConfigFinished reports true.
        if (isConfigFinished()) {
            App.getInstance().launchGetLicenseWorker();
        }

        return v;
    }

    /**
     * Pairs with onResume: the draft saved here is what loadData reads back.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveDataAfterHideApp();
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.d("WELCOME RESUME VIEW");

        // Runs after onCreateView has filled unitsList, which loadData indexes directly.
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // SET_PROFILE is written on every click, before saveProfile validates the form, so it is
        // set even when the save returns early or fails.
        binding.profileButton.setOnClickListener(button -> {
            Timber.d("Save button clicked.");
            sharedPreferences.edit()
                    .putBoolean("SET_PROFILE", true)
                    .apply();
            saveProfile();
        });
        // "Name" is written only by a successful saveProfile, so its presence means the profile
        // was finished earlier and this screen is skipped.
        if (sharedPreferences.getString("Name", null) != null) {
            showPermissionFragment();
        }
    }

    /**
     * Pairs a stored code (id) with its displayed label (name). toString returns the label, so
     * ArrayAdapter shows the label, while getId gives the code that gets saved.
     */
    public class Item {

        private String id;
        private String name;

        public Item(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
